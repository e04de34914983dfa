package br.com.elnoza.fwop.cliente.api.v2.impl;

import br.com.elnoza.fwop.cliente.api.log.JsonFormatter;

/**
 * 
 * 
 * Elemento do SOAP Response da Plataforma Bradesco Interativo
 * que contém as informações de segurança para uso subsequente do fluxo.
 *
 */
public class GsegResponse {
	
	/**
	 * Both fields stay null until code in this package sets them.
	 */
	private String dataExpiracaoTicketSeguranca;
	private String ticketSeguranca;

	/**
	 * Retorna a data de expiracao do ticket de seguranca.
	 * @return a data de expiracao do ticket de seguranca.
	 */
	public String getDataExpiracaoTicketSeguranca() {
		// The getters are public and the setters package-private, the reverse of GsegRequest. Only
		// this package fills a response; callers can only read it.
		return dataExpiracaoTicketSeguranca;
	}
	
	/**
	 * Estabelece a data de expiracao d oticket de seguranca.
	 * @param dataExpiracaoTicketSeguranca data de expiracao do ticket de seguranca.
	 * @return SOAP Response da Plataforma Bradesco Interativo
	 */
	GsegResponse setDataExpiracaoTicketSeguranca(String dataExpiracaoTicketSeguranca) {
		this.dataExpiracaoTicketSeguranca = dataExpiracaoTicketSeguranca;
		return this;
	}
	
	/**
	 * Retorna o ticket de seguranca da transacao.
	 * @return o ticket de seguranca da transacao.
	 */
	public String getTicketSeguranca() {
		return ticketSeguranca;
	}
	
	/**
	 * Estabelece o ticket de seguranca da transacao.
	 * @param ticketSeguranca o ticket de seguranca da transacao.
	 * @return SOAP Response da Plataforma Bradesco Interativo
	 */
	GsegResponse setTicketSeguranca(String ticketSeguranca) {
		this.ticketSeguranca = ticketSeguranca;
		return this;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Same layout as GsegRequest, without the authorization indicator.
		StringBuffer out = new StringBuffer("{");
				out.append(JsonFormatter.formatValue("dataExpiracaoTicketSeguranca", dataExpiracaoTicketSeguranca)).append(",");
				out.append(JsonFormatter.formatValue("ticketSeguranca", ticketSeguranca));
		out.append("}");
		return out.toString();
	}
	
}
