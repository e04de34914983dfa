/*
 * Carries an FWOP error as a return code, a reason code and a message code, plus an optional
 * descriptive text, and folds them all into the exception message.
 */
package br.com.elnoza.fwop.cliente.api.v1;

/**
 * Exception para erros do FWOP.
 *
 */
public class FwopException extends Exception {

	private static final long serialVersionUID = 2828421694013325460L;
	
	private String codigoMensagem;
	private int codigoRazao;
	private int codigoRetorno;
	private String mensagem;

	/**
	 * Leaves mensagem null and labels the code itself as Mensagem, e.g. 8, 100, "FWOP0100" gives
	 * "Erro FWOP. Retorno: 8 Razao: 100 Mensagem: FWOP0100".
	 */
	public FwopException(int codigoRetorno, int codigoRazao, String codigoMensagem) {
		super("Erro FWOP. "
				+ "Retorno: " + codigoRetorno
				+ " Razao: " + codigoRazao
				+ " Mensagem: " + codigoMensagem);
		this.codigoRetorno = codigoRetorno;
		this.codigoRazao = codigoRazao;
		this.codigoMensagem = codigoMensagem;
	}

	/**
	 * Labels the code as Codigo, appends the text as Mensagem and keeps causa as the cause.
	 */
	public FwopException(int codigoRetorno, int codigoRazao, String codigoMensagem, String mensagem, Throwable causa) {
		super("Erro FWOP. "
				+ "Retorno: " + codigoRetorno
				+ " Razao: " + codigoRazao
				+ " Codigo: " + codigoMensagem
				+ " Mensagem: " + mensagem, causa);
		this.codigoRetorno = codigoRetorno;
		this.codigoRazao = codigoRazao;
		this.codigoMensagem = codigoMensagem;
		this.mensagem = mensagem;
	}

	public String getCodigoMensagem() {
		return codigoMensagem;
	}

	/**
	 * Setters change only the fields; the message text given to super at construction stays as it
	 * was.
	 */
	public void setCodigoMensagem(String codigoMensagem) {
		this.codigoMensagem = codigoMensagem;
	}

	public int getCodigoRazao() {
		return codigoRazao;
	}

	public void setCodigoRazao(int codigoRazao) {
		this.codigoRazao = codigoRazao;
	}

	public int getCodigoRetorno() {
		return codigoRetorno;
	}

	public void setCodigoRetorno(int codigoRetorno) {
		this.codigoRetorno = codigoRetorno;
	}

	public String getMensagem() {
		return mensagem;
	}

	public void setMensagem(String mensagem) {
		this.mensagem = mensagem;
	}
	
}
