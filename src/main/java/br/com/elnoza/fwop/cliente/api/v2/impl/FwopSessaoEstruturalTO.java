package br.com.elnoza.fwop.cliente.api.v2.impl;

import br.com.elnoza.fwop.cliente.api.log.JsonFormatter;

/**
 * 
 * Modelo de dados que caracteriza a sessao estrutural para invocacao de fluxo.
 *
 */
public class FwopSessaoEstruturalTO {
	
	/**
	 * codigoCanal defaults to int 0. The other numeric codes default to a boxed 0 and the
	 * identifiers to the text "0", so no field is null unless a setter passes null.
	 */
	private int codigoCanal;
	private Integer codigoDependenciaOperante = Integer.valueOf(0);
	private Integer codigoEmpresaOperante = Integer.valueOf(0);
	private String codigoIdentificadorPeriferico = "0";
	private String codigoIdentificadorUsuario = "0";
	private Integer codigoIdioma = Integer.valueOf(0);
	/**
	 * Created together with this object and has no setter. Callers fill it through the getter, and
	 * it is never null.
	 */
	private final GsegSessaoEstruturalTO gsegSessaoEstrutural =  new GsegSessaoEstruturalTO();
	
	/**
	 * Retorna codigo do canal.
	 * @return codigo do canal.
	 */
	public int getCodigoCanal() {
		return codigoCanal;
	}
	
	/**
	 * Estabelece codigo do canal.
	 * @param codigoCanal codigo do canal.
	 * @return Modelo de dados que caracteriza a sessao estrutural para invocacao de fluxo.
	 */
	public FwopSessaoEstruturalTO setCodigoCanal(int codigoCanal) {
		// Setters return this so calls can be chained.
		this.codigoCanal = codigoCanal;
		return this;
	}
	
	/**
	 * Retorna codigo da dependencia operante.
	 * @return codigo da dependencia operante.
	 */
	public Integer getCodigoDependenciaOperante() {
		return codigoDependenciaOperante;
	}
	
	/**
	 * Estabelece codigo da dependecia operante.
	 * @param codigoDependenciaOperante codigo da dependecia operante.
	 * @return Modelo de dados que caracteriza a sessao estrutural para invocacao de fluxo.
	 */
	public FwopSessaoEstruturalTO setCodigoDependenciaOperante(Integer codigoDependenciaOperante) {
		// The boxed setters accept null, which replaces the 0 default.
		this.codigoDependenciaOperante = codigoDependenciaOperante;
		return this;
	}
	
	/**
	 * Retorna codigo da empresa operante.
	 * @return codigo da empresa operante.
	 */
	public Integer getCodigoEmpresaOperante() {
		return codigoEmpresaOperante;
	}
	
	/**
	 * Estabelece codigo da empresa operante.
	 * @param codigoEmpresaOperante codigodigo da empresa operante.
	 * @return Modelo de dados que caracteriza a sessao estrutural para invocacao de fluxo.
	 */
	public FwopSessaoEstruturalTO setCodigoEmpresaOperante(Integer codigoEmpresaOperante) {
		this.codigoEmpresaOperante = codigoEmpresaOperante;
		return this;
	}
	
	/**
	 * Retorna codigo do identificador periferico.
	 * @return codigo do identificador periferico.
	 */
	public String getCodigoIdentificadorPeriferico() {
		return codigoIdentificadorPeriferico;
	}
	
	/**
	 * Estabelece codigo do identificador periferico.
	 * @param codigoIdentificadorPeriferico codigo do identificador periferico.
	 * @return Modelo de dados que caracteriza a sessao estrutural para invocacao de fluxo.
	 */
	public FwopSessaoEstruturalTO setCodigoIdentificadorPeriferico(String codigoIdentificadorPeriferico) {
		this.codigoIdentificadorPeriferico = codigoIdentificadorPeriferico;
		return this;
	}
	
	/**
	 * Retorna codigo do identificador de usuario.
	 * @return codigo do identificador de usuario.
	 */
	public String getCodigoIdentificadorUsuario() {
		return codigoIdentificadorUsuario;
	}
	
	/**
	 * Estabelece codigo do identificador de usuario.
	 * @param codigoIdentificadorUsuario codigo do identificador de usuario.
	 * @return Modelo de dados que caracteriza a sessao estrutural para invocacao de fluxo.
	 */
	public FwopSessaoEstruturalTO setCodigoIdentificadorUsuario(String codigoIdentificadorUsuario) {
		this.codigoIdentificadorUsuario = codigoIdentificadorUsuario;
		return this;
	}
	
	/**
	 * Retorna o codigo de idioma.
	 * @return o codigo de idioma.
	 */
	public Integer getCodigoIdioma() {
		return codigoIdioma;
	}
	
	/**
	 * Estabelece o codigo de ideioma.
	 * @param codigoIdioma o codigo de ideioma.
	 * @return Modelo de dados que caracteriza a sessao estrutural para invocacao de fluxo.
	 */
	public FwopSessaoEstruturalTO setCodigoIdioma(Integer codigoIdioma) {
		this.codigoIdioma = codigoIdioma;
		return this;
	}
	
	/**
	 * Retorna sessao estrutural.
	 * @return GsegSessaoEstruturalTO
	 */
	public GsegSessaoEstruturalTO getGsegSessaoEstrutural() {
		return gsegSessaoEstrutural;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Builds JSON-like text under a "fwopSessaoEstruturalTO" key. The nested session is
		// inserted through its own toString, which masks the password.
		StringBuffer out = new StringBuffer("{\"fwopSessaoEstruturalTO\":{");
				out.append(JsonFormatter.formatValue("codigoCanal", Integer.valueOf(codigoCanal))).append(",");
				out.append(JsonFormatter.formatValue("codigoDependenciaOperante", codigoDependenciaOperante)).append(",");
				out.append(JsonFormatter.formatValue("codigoEmpresaOperante", codigoEmpresaOperante)).append(",");
				out.append(JsonFormatter.formatValue("codigoIdentificadorPeriferico", codigoIdentificadorPeriferico)).append(",");
				out.append(JsonFormatter.formatValue("codigoIdentificadorUsuario", codigoIdentificadorUsuario)).append(",");
				out.append(JsonFormatter.formatValue("codigoIdioma", codigoIdioma)).append(",");
				// The last field, so no comma follows before the two closing braces.
				out.append("\"").append("gsegSessaoEstrutural").append("\"").append(":").append(gsegSessaoEstrutural.toString());
			out.append("}}");
		return out.toString();
	}
	
}
