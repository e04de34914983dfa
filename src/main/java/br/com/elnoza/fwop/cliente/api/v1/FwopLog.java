package br.com.elnoza.fwop.cliente.api.v1;

/**
 * Classe para realizar o log da comunicacao realizada com o framework FWOP.
 * 
 */
public class FwopLog {

	/**
	 * Only the stack trace of e is printed, to standard error; the log text is not written.
	 */
	public void logErro(String log, Exception e) {
		e.printStackTrace();
	}

	public void logInfo(String log) {
	}
}
