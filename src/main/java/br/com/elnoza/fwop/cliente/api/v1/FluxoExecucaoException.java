package br.com.elnoza.fwop.cliente.api.v1;

/**
 * Classe de excecao utilizada para simbolizar uma exception fatal.
 *
 */
public class FluxoExecucaoException extends Exception {

	/**
	 * Only the no-argument constructor exists, so there is no message or cause.
	 */
	private static final long serialVersionUID = 4514770820852908048L;

}
