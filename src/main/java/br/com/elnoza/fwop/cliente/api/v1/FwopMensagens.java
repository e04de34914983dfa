/*
 * Lists each FWOP client error with the same three values FwopException takes: return code, reason
 * code and message code.
 */
package br.com.elnoza.fwop.cliente.api.v1;

/**
 * Enum que encapsula os detalhes de cada mensagem de erro do FWOP
 *
 */
public enum FwopMensagens {

	/**
	 * The first nine use return code 8 and the last three use 12; reason codes run from 100 to
	 * 111, and each message code is FWOP0 followed by its reason.
	 */
	ERROR_OBTER_CONTEXTO_JAXB_CLASSE_ENTRADA(8,100,"FWOP0100"),
	ERROR_CONVERTER_OBJETO_ENTRADA_XML(8,101,"FWOP0101"),
	ERROR_OBTER_CONTEXTO_JAXB_CLASSE_SAIDA(8,102,"FWOP0102"),
	ERROR_CONVERTER_XML_OBJETO_SAIDA(8,103,"FWOP0103"),
	ERROR_CRIAR_MENSAGEM_SOAP(8,104,"FWOP0104"),
	ERROR_CRIAR_NODE_HEADER_GSEG(8,105,"FWOP0105"),
	ERROR_ADICIONAR_HEADER_MENSAGEM_SOAP(8,106,"FWOP0106"),
	ERROR_CRIAR_REQUISICAO_FWOP_NODE(8,107,"FWOP0107"),
	ERROR_OBTER_RESPOSTA_FWOP_NODE(8,108,"FWOP0108"),
	ERROR_WEBSERVICE_FWOP(12,109,"FWOP0109"),
	ERROR_INFRAESTRUTURA(12,110,"FWOP0110"),
	ERROR_WEBSERVICE_EXCEPTION(12,111,"FWOP0111");

	FwopMensagens(int codigoRetorno, int codigoRazao, String codigoMensagem) {
		this.codigoRetorno = codigoRetorno;
		this.codigoRazao = codigoRazao;
		this.codigoMensagem = codigoMensagem;
	}

	private final int codigoRetorno;

	private final int codigoRazao;
	
	private final String codigoMensagem;

	public String getCodigoMensagem() {
		return this.codigoMensagem;
	}

	public int getCodigoRazao() {
		return this.codigoRazao;
	}

	public int getCodigoRetorno() {
		return this.codigoRetorno;
	}

}
