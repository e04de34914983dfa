package br.com.elnoza.fwop.cliente.api.v2.impl;

import br.com.elnoza.fwop.cliente.api.log.JsonFormatter;

/**
 * 
 * Elemento do SOAP Request da Plataforma Bradesco Interativo
 * que contém as informações de segurança para uso do fluxo.
 *
 */
public class GsegRequest {
	
	/**
	 * dataExpiracaoTicketSeguranca and ticketSeguranca start null; indicadorAutorizacaoAdicional
	 * starts at 0.
	 */
	private String dataExpiracaoTicketSeguranca;
	private Integer indicadorAutorizacaoAdicional = Integer.valueOf(0);
	private String ticketSeguranca;
	
	/**
	 * Retorna data de expiracao do ticket de seguranca.
	 * @return data de expiracao do ticket de seguranca.
	 */
	String getDataExpiracaoTicketSeguranca() {
		// The getters are package-private while the setters are public. Callers outside this
		// package can fill a request, but only this package reads it back.
		return dataExpiracaoTicketSeguranca;
	}
	
	/**
	 * Retorna indicador de autorizacao adicional da sessao estrutural.
	 * @return indicador de autorizacao adicional da sessao estrutural.
	 */
	Integer getIndicadorAutorizacaoAdicional() {
		return indicadorAutorizacaoAdicional;
	}
	
	/**
	 * Retorna o ticket de seguranca.
	 * @return o ticket de seguranca.
	 */
	String getTicketSeguranca() {
		return ticketSeguranca;
	}
	
	/**
	 * Estabelece a data de expiracao do ticket de seguranca.
	 * @param dataExpiracaoTicketSeguranca data de expiracao do ticket de seguranca.
	 * @return SOAP Request da Plataforma Bradesco Interativo
	 */
	public GsegRequest setDataExpiracaoTicketSeguranca(String dataExpiracaoTicketSeguranca) {
		// Setters return this so calls can be chained.
		this.dataExpiracaoTicketSeguranca = dataExpiracaoTicketSeguranca;
		return this;
	}
	
	/**
	 * Estabelece o indicador de autorizacao adicional da sessao estrutural.
	 * @param indicadorAutorizacaoAdicional indicador de autorizacao adicional da sessao estrutural.
	 * @return SOAP Request da Plataforma Bradesco Interativo
	 */
	public GsegRequest setIndicadorAutorizacaoAdicional(Integer indicadorAutorizacaoAdicional) {
		this.indicadorAutorizacaoAdicional = indicadorAutorizacaoAdicional;
		return this;
	}
	
	/**
	 * Estabelece o ticket de seguranca.
	 * @param ticketSeguranca o ticket de seguranca.
	 * @return SOAP Request da Plataforma Bradesco Interativo
	 */
	public GsegRequest setTicketSeguranca(String ticketSeguranca) {
		this.ticketSeguranca = ticketSeguranca;
		return this;
	}
	
	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Fields are written in a fixed order, and the last one has no trailing comma before the
		// closing brace.
		StringBuffer out = new StringBuffer("{");
				out.append(JsonFormatter.formatValue("dataExpiracaoTicketSeguranca", dataExpiracaoTicketSeguranca)).append(",");
				out.append(JsonFormatter.formatValue("indicadorAutorizacaoAdicional", indicadorAutorizacaoAdicional)).append(",");
				out.append(JsonFormatter.formatValue("ticketSeguranca", ticketSeguranca));
		out.append("}");
		return out.toString();
	}
	
}
