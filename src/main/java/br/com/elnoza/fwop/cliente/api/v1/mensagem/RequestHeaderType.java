package br.com.elnoza.fwop.cliente.api.v1.mensagem;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for RequestHeaderType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RequestHeaderType", namespace = "http://www.banco.example/fwop/schema/2012/03/28", propOrder = {
	"fluxo",
	"numeroOperacao",
	"empresaOperante",
	"dependenciaOperante",
	"codigoCanal",
	"identificadorPeriferico",
	"idioma",
	"dataHoraLocal",
	"ticketSeguranca",
	"dataExpiracaoTicketSeguranca",
	"codigoIdentificadorChaveCriptografia",
	"codigoIdentificadorSessao",
	"formatoUsuario",
	"codigoIdentificadorUsuario",
	"indicadorLogout",
	"codigoIdentificadorUsuarioAtribuido",
	"indicadorAutorizacaoAdicional",
	"servicos"
})
public class RequestHeaderType {

	// Access is by field, so getters and setters take no part in binding. propOrder must list
	// every bound field by its field name and fixes the element order, so renaming or adding a
	// field means updating propOrder too.
	@XmlElement(name = "Fluxo", namespace = "http://www.banco.example/fwop/schema/2012/03/28", required = true)
	protected TipoFluxo fluxo;

	// required=true only shapes a generated schema. The marshaller does not enforce it, so a null
	// value here is simply left out of the XML.
	@XmlElement(name = "NumeroOperacao", namespace = "http://www.banco.example/fwop/schema/2012/03/28", required = true)
	protected String numeroOperacao;

	// Primitive int fields are always written, as 0 when never set. They stay 0 when the element
	// is missing from incoming XML.
	@XmlElement(name = "EmpresaOperante", namespace = "http://www.banco.example/fwop/schema/2012/03/28")
	protected int empresaOperante;

	@XmlElement(name = "DependenciaOperante", namespace = "http://www.banco.example/fwop/schema/2012/03/28")
	protected int dependenciaOperante;

	@XmlElement(name = "CodigoCanal", namespace = "http://www.banco.example/fwop/schema/2012/03/28")
	protected int codigoCanal;

	@XmlElement(name = "IdentificadorPeriferico", namespace = "http://www.banco.example/fwop/schema/2012/03/28", required = true)
	protected String identificadorPeriferico;
	
	@XmlElement(name = "Idioma", namespace = "http://www.banco.example/fwop/schema/2012/03/28")
	protected int idioma;
	
	// Written in xs:dateTime lexical form. The calendar's timezone, if set, goes into the text.
	@XmlElement(name = "DataHoraLocal", namespace = "http://www.banco.example/fwop/schema/2012/03/28", required = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar dataHoraLocal;

	@XmlElement(name = "TicketSeguranca", namespace = "http://www.banco.example/fwop/schema/2012/03/28", required = true)
	protected String ticketSeguranca;

	// Unlike dataHoraLocal this is plain text, so no date format is applied and the caller
	// supplies the exact string.
	@XmlElement(name = "DataExpiracaoTicketSeguranca", namespace = "http://www.banco.example/fwop/schema/2012/03/28", required = true)
	protected String dataExpiracaoTicketSeguranca;

	@XmlElement(name = "CodigoIdentificadorChaveCriptografia", namespace = "http://www.banco.example/fwop/schema/2012/03/28")
	protected int codigoIdentificadorChaveCriptografia;

	@XmlElement(name = "CodigoIdentificadorSessao", namespace = "http://www.banco.example/fwop/schema/2012/03/28", required = true)
	protected String codigoIdentificadorSessao;

	@XmlElement(name = "FormatoUsuario", namespace = "http://www.banco.example/fwop/schema/2012/03/28", required = true)
	protected String formatoUsuario;

	@XmlElement(name = "CodigoIdentificadorUsuario", namespace = "http://www.banco.example/fwop/schema/2012/03/28", required = true)
	protected String codigoIdentificadorUsuario;

	@XmlElement(name = "IndicadorLogout", namespace = "http://www.banco.example/fwop/schema/2012/03/28", required = true)
	protected String indicadorLogout;

	// Optional. A null value is left out of the XML.
	@XmlElement(name = "CodigoIdentificadorUsuarioAtribuido", namespace = "http://www.banco.example/fwop/schema/2012/03/28")
	protected String codigoIdentificadorUsuarioAtribuido;

	// Integer rather than int, so absence stays distinct from 0. A null value omits the element.
	@XmlElement(name = "IndicadorAutorizacaoAdicional", namespace = "http://www.banco.example/fwop/schema/2012/03/28")
	protected Integer indicadorAutorizacaoAdicional;

	// No name is given, so the element name defaults to the field name "servicos", lowercase
	// unlike the other elements. Renaming the field changes the XML.
	@XmlElement(namespace = "http://www.banco.example/fwop/schema/2012/03/28")
	protected TipoListaLocalizacaoServicoNegocio servicos;

	/**
	 * Gets the value of the fluxo property.
	 * 
	 * @return possible object is {@link TipoFluxo }
	 * 
	 */
	public TipoFluxo getFluxo() {
		return fluxo;
	}

	/**
	 * Sets the value of the fluxo property.
	 * 
	 * @param value
	 *            allowed object is {@link TipoFluxo }
	 * 
	 */
	public void setFluxo(TipoFluxo value) {
		// Stores the reference, so later changes to the TipoFluxo show in this header.
		this.fluxo = value;
	}

	/**
	 * Gets the value of the numeroOperacao property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNumeroOperacao() {
		return numeroOperacao;
	}

	/**
	 * Sets the value of the numeroOperacao property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNumeroOperacao(String value) {
		this.numeroOperacao = value;
	}

	/**
	 * Gets the value of the empresaOperante property.
	 * 
	 */
	public int getEmpresaOperante() {
		return empresaOperante;
	}

	/**
	 * Sets the value of the empresaOperante property.
	 * 
	 */
	public void setEmpresaOperante(int value) {
		this.empresaOperante = value;
	}

	/**
	 * Gets the value of the dependenciaOperante property.
	 * 
	 */
	public int getDependenciaOperante() {
		return dependenciaOperante;
	}

	/**
	 * Sets the value of the dependenciaOperante property.
	 * 
	 */
	public void setDependenciaOperante(int value) {
		this.dependenciaOperante = value;
	}

	/**
	 * Gets the value of the codigoCanal property.
	 * 
	 */
	public int getCodigoCanal() {
		return codigoCanal;
	}

	/**
	 * Sets the value of the codigoCanal property.
	 * 
	 */
	public void setCodigoCanal(int value) {
		this.codigoCanal = value;
	}

	/**
	 * Gets the value of the identificadorPeriferico property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIdentificadorPeriferico() {
		return identificadorPeriferico;
	}

	/**
	 * Sets the value of the identificadorPeriferico property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setIdentificadorPeriferico(String value) {
		this.identificadorPeriferico = value;
	}

	/**
	 * @return the idioma
	 */
	public int getIdioma() {
		return idioma;
	}

	/**
	 * @param idioma the idioma to set
	 */
	public void setIdioma(int idioma) {
		this.idioma = idioma;
	}

	/**
	 * Gets the value of the dataHoraLocal property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getDataHoraLocal() {
		return dataHoraLocal;
	}

	/**
	 * Sets the value of the dataHoraLocal property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setDataHoraLocal(XMLGregorianCalendar value) {
		this.dataHoraLocal = value;
	}

	/**
	 * Gets the value of the ticketSeguranca property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTicketSeguranca() {
		return ticketSeguranca;
	}

	/**
	 * Sets the value of the ticketSeguranca property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTicketSeguranca(String value) {
		this.ticketSeguranca = value;
	}

	/**
	 * Gets the value of the dataExpiracaoTicketSeguranca property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDataExpiracaoTicketSeguranca() {
		return dataExpiracaoTicketSeguranca;
	}

	/**
	 * Sets the value of the dataExpiracaoTicketSeguranca property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDataExpiracaoTicketSeguranca(String value) {
		this.dataExpiracaoTicketSeguranca = value;
	}

	/**
	 * Gets the value of the codigoIdentificadorChaveCriptografia property.
	 * 
	 */
	public int getCodigoIdentificadorChaveCriptografia() {
		return codigoIdentificadorChaveCriptografia;
	}

	/**
	 * Sets the value of the codigoIdentificadorChaveCriptografia property.
	 * 
	 */
	public void setCodigoIdentificadorChaveCriptografia(int value) {
		this.codigoIdentificadorChaveCriptografia = value;
	}

	/**
	 * Gets the value of the codigoIdentificadorSessao property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCodigoIdentificadorSessao() {
		return codigoIdentificadorSessao;
	}

	/**
	 * Sets the value of the codigoIdentificadorSessao property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCodigoIdentificadorSessao(String value) {
		this.codigoIdentificadorSessao = value;
	}

	/**
	 * Gets the value of the formatoUsuario property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFormatoUsuario() {
		return formatoUsuario;
	}

	/**
	 * Sets the value of the formatoUsuario property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFormatoUsuario(String value) {
		this.formatoUsuario = value;
	}

	/**
	 * Gets the value of the codigoIdentificadorUsuario property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCodigoIdentificadorUsuario() {
		return codigoIdentificadorUsuario;
	}

	/**
	 * Sets the value of the codigoIdentificadorUsuario property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCodigoIdentificadorUsuario(String value) {
		this.codigoIdentificadorUsuario = value;
	}

	/**
	 * @return the indicadorLogout
	 */
	public String getIndicadorLogout() {
		return indicadorLogout;
	}

	/**
	 * @param indicadorLogout the indicadorLogout to set
	 */
	public void setIndicadorLogout(String indicadorLogout) {
		this.indicadorLogout = indicadorLogout;
	}

	/**
	 * Gets the value of the codigoIdentificadorUsuarioAtribuido property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCodigoIdentificadorUsuarioAtribuido() {
		return codigoIdentificadorUsuarioAtribuido;
	}

	/**
	 * Sets the value of the codigoIdentificadorUsuarioAtribuido property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCodigoIdentificadorUsuarioAtribuido(String value) {
		this.codigoIdentificadorUsuarioAtribuido = value;
	}

	/**
	 * Gets the value of the indicadorAutorizacaoAdicional property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getIndicadorAutorizacaoAdicional() {
		return indicadorAutorizacaoAdicional;
	}

	/**
	 * Sets the value of the indicadorAutorizacaoAdicional property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setIndicadorAutorizacaoAdicional(Integer value) {
		this.indicadorAutorizacaoAdicional = value;
	}

	/**
	 * Gets the value of the servicos property.
	 * 
	 * @return possible object is {@link TipoListaLocalizacaoServicoNegocio }
	 * 
	 */
	public TipoListaLocalizacaoServicoNegocio getServicos() {
		return servicos;
	}

	/**
	 * Sets the value of the servicos property.
	 * 
	 * @param value
	 *            allowed object is {@link TipoListaLocalizacaoServicoNegocio }
	 * 
	 */
	public void setServicos(TipoListaLocalizacaoServicoNegocio value) {
		this.servicos = value;
	}

}
