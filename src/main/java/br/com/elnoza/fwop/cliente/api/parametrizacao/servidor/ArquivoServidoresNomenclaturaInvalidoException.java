package br.com.elnoza.fwop.cliente.api.parametrizacao.servidor;

/**
 * Exceção que indica que o nome associado a uma URL de serviço
 * é invalida.
 *
 */
public class ArquivoServidoresNomenclaturaInvalidoException extends Exception {

	private static final long serialVersionUID = -331328748084925372L;

	/**
	 * Checked exception that keeps only a message, with no cause.
	 */
	public ArquivoServidoresNomenclaturaInvalidoException(String msg) {
		super(msg);
	}
}
