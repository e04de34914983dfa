package br.com.elnoza.fwop.cliente.api.v2;

/**
 * 
 * Exceção a ser disparada a partir da utilização da API.
 *
 */
public class FwopException extends Exception {

	private static final long serialVersionUID = 2828421694013325460L;
	
	/**
	 * mensagem is set only by the five-argument constructor or its setter; otherwise it stays
	 * null.
	 */
	private int codigoRetorno;
	private int codigoRazao;
	private String codigoMensagem;
	private String mensagem;

	/**
	 * Disparador de Exceção a partir da utilização da API.
	 * 
	 * @param codigoRetorno
	 * @param codigoRazao
	 * @param codigoMensagem
	 */
	public FwopException (int codigoRetorno, int codigoRazao, String codigoMensagem) {
		// The message text is fixed here, and the setters below change the fields but not
		// getMessage(). Example: (8, 4, "X") gives "Erro FWOP. Retorno: 8 Razao: 4 Mensagem: X".
		super("Erro FWOP. Retorno: " + codigoRetorno + " Razao: " + 
				codigoRazao +" Mensagem: " + codigoMensagem);
		this.codigoRetorno = codigoRetorno;
		this.codigoRazao = codigoRazao;
		this.codigoMensagem = codigoMensagem;
	}

	/**
	 * Disparador de Exceção a partir da utilização da API.
	 * 
	 * @param codigoRetorno
	 * @param codigoRazao
	 * @param codigoMensagem
	 * @param t
	 */
	public FwopException (int codigoRetorno, int codigoRazao, String codigoMensagem, Throwable t) {
		// Unlike the first constructor, this one labels the message code "Codigo" in the text.
		super("Erro FWOP. Retorno: " + codigoRetorno + " Razao: " + 
				codigoRazao +" Codigo: " + codigoMensagem, t);
		this.codigoRetorno = codigoRetorno;
		this.codigoRazao = codigoRazao;
		this.codigoMensagem = codigoMensagem;
	}
	
	/**
	 * Disparador de Exceção a partir da utilização da API.
	 * 
	 * @param codigoRetorno
	 * @param codigoRazao
	 * @param codigoMensagem
	 * @param mensagem
	 * @param t
	 */
	public FwopException (int codigoRetorno, int codigoRazao, String codigoMensagem, String mensagem, Throwable t) {
		super("Erro FWOP. Retorno: " + codigoRetorno + " Razao: " + 
				codigoRazao +" Codigo: " + codigoMensagem + " Mensagem: " + mensagem, t);
		this.codigoRetorno = codigoRetorno;
		this.codigoRazao = codigoRazao;
		this.codigoMensagem = codigoMensagem;
		this.mensagem = mensagem;
	}
	
	public String getCodigoMensagem() {
		return codigoMensagem;
	}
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
