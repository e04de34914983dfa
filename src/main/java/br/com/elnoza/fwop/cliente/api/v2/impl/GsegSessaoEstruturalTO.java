package br.com.elnoza.fwop.cliente.api.v2.impl;

import br.com.elnoza.fwop.cliente.api.log.JsonFormatter;

/**
 * 
 * Modelo de dados que caracteriza a sessao estrutural de acesso na Plataforma Bradesco Interativo.
 *
 */
public class GsegSessaoEstruturalTO {
	
	/**
	 * The explicit null matches the default, so both fields start null.
	 */
	private String codigoFormatoUsuario = null;
	private String senhaUsuario;
	
	/**
	 * Retorna o codigo de formato do usuario.
	 * @return o codigo de formato do usuario.
	 */
	public String getCodigoFormatoUsuario() {
		return codigoFormatoUsuario;
	}
	
	/**
	 * Estabelece o codigo de formato do usuario.
	 * @param codigoFormatoUsuario o codigo de formato do usuario.
	 * @return Modelo de dados que caracteriza a sessao estrutural de acesso na Plataforma Bradesco Interativo.
	 */
	public GsegSessaoEstruturalTO setCodigoFormatoUsuario(String codigoFormatoUsuario) {
		this.codigoFormatoUsuario = codigoFormatoUsuario;
		return this;
	}
	
	/**
	 * Retorna a senha do usuario.
	 * @return a senha do usuario.
	 */
	public String getSenhaUsuario() {
		return senhaUsuario;
	}
	
	/**
	 * Estabelece a senha do usuario.
	 * @param senhaUsuario a senha do usuario.
	 * @return Modelo de dados que caracteriza a sessao estrutural de acesso na Plataforma Bradesco Interativo.
	 */
	public GsegSessaoEstruturalTO setSenhaUsuario(String senhaUsuario) {
		this.senhaUsuario = senhaUsuario;
		return this;
	}
	
	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuffer out = new StringBuffer("{");
				out.append(JsonFormatter.formatValue("codigoFormatoUsuario", codigoFormatoUsuario)).append(",");
				// Any non-null password, even an empty one, prints as eight asterisks, and null
				// stays null. Logs show whether a password is set, but never its content or
				// length.
				out.append(JsonFormatter.formatValue("senhaUsuario", (senhaUsuario == null ? null : "********")));
		out.append("}");
		return out.toString();
	}
	
}
