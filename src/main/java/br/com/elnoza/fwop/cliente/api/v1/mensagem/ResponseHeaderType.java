package br.com.elnoza.fwop.cliente.api.v1.mensagem;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Classe Java de ResponseHeaderType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResponseHeaderType", namespace = "http://www.elnoza.com.br/fwop/schema/2012/03/28", propOrder = { "fluxo",
        "numeroOperacao", "empresaOperante", "dependenciaOperante", "codigoCanal", "identificadorPeriferico", "idioma", "dataHoraLocal",
        "ticketSeguranca", "dataExpiracaoTicketSeguranca", "codigoIdentificadorChaveCriptografia",
        "codigoIdentificadorSessao", "formatoUsuario", "codigoIdentificadorUsuario", "indicadorLogout",
        "codigoIdentificadorUsuarioAtribuido", "indicadorAutorizacaoAdicional", "servicos" })
public class ResponseHeaderType {

    // FIELD access binds the fields directly, so JAXB does not use the getters and setters below.
    // Marshalling writes elements in propOrder sequence. A field added here must also be listed in
    // propOrder, or JAXB rejects the class when building its context.
    @XmlElement(name = "Fluxo", namespace = "http://www.elnoza.com.br/fwop/schema/2012/03/28", required = true)
    protected TipoFluxo fluxo;

    // required = true only marks the element as mandatory in the schema. Nothing in this class
    // checks for null. A null field is left out on marshal, and a missing element unmarshals as
    // null.
    @XmlElement(name = "NumeroOperacao", namespace = "http://www.elnoza.com.br/fwop/schema/2012/03/28", required = true)
    protected String numeroOperacao;

    // This is a primitive int, like dependenciaOperante, codigoCanal, idioma and
    // codigoIdentificadorChaveCriptografia. A missing element unmarshals as 0, and the field is
    // always written on marshal, even if never set. A real 0 therefore cannot be told apart from
    // an absent value.
    @XmlElement(name = "EmpresaOperante", namespace = "http://www.elnoza.com.br/fwop/schema/2012/03/28")
    protected int empresaOperante;

    @XmlElement(name = "DependenciaOperante", namespace = "http://www.elnoza.com.br/fwop/schema/2012/03/28")
    protected int dependenciaOperante;

    @XmlElement(name = "CodigoCanal", namespace = "http://www.elnoza.com.br/fwop/schema/2012/03/28")
    protected int codigoCanal;

    @XmlElement(name = "IdentificadorPeriferico", namespace = "http://www.elnoza.com.br/fwop/schema/2012/03/28", required = true)
    protected String identificadorPeriferico;

    @XmlElement(name = "Idioma", namespace = "http://www.elnoza.com.br/fwop/schema/2012/03/28")
    protected int idioma;

    // Bound as xs:dateTime. If the XML value carries no offset, the calendar's timezone stays
    // undefined, so converting it to an instant needs an explicit zone.
    @XmlElement(name = "DataHoraLocal", namespace = "http://www.elnoza.com.br/fwop/schema/2012/03/28", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dataHoraLocal;

    @XmlElement(name = "TicketSeguranca", namespace = "http://www.elnoza.com.br/fwop/schema/2012/03/28", required = true)
    protected String ticketSeguranca;

    // The expiry is a plain String, not a date type. No format is checked on unmarshal, and
    // callers must parse the text in whatever form the sender used.
    @XmlElement(name = "DataExpiracaoTicketSeguranca", namespace = "http://www.elnoza.com.br/fwop/schema/2012/03/28", required = true)
    protected String dataExpiracaoTicketSeguranca;

    // This is an int like the fields above: 0 when absent, and always written on marshal.
    @XmlElement(name = "CodigoIdentificadorChaveCriptografia", namespace = "http://www.elnoza.com.br/fwop/schema/2012/03/28")
    protected int codigoIdentificadorChaveCriptografia;

    @XmlElement(name = "CodigoIdentificadorSessao", namespace = "http://www.elnoza.com.br/fwop/schema/2012/03/28", required = true)
    protected String codigoIdentificadorSessao;

    @XmlElement(name = "FormatoUsuario", namespace = "http://www.elnoza.com.br/fwop/schema/2012/03/28", required = true)
    protected String formatoUsuario;

    @XmlElement(name = "CodigoIdentificadorUsuario", namespace = "http://www.elnoza.com.br/fwop/schema/2012/03/28", required = true)
    protected String codigoIdentificadorUsuario;

    // This indicator is a String, not a boolean. Any text is accepted, so compare it exactly as it
    // arrives.
    @XmlElement(name = "IndicadorLogout", namespace = "http://www.elnoza.com.br/fwop/schema/2012/03/28", required = true)
    protected String indicadorLogout;

    @XmlElement(name = "CodigoIdentificadorUsuarioAtribuido", namespace = "http://www.elnoza.com.br/fwop/schema/2012/03/28")
    protected String codigoIdentificadorUsuarioAtribuido;

    // This is the only Integer wrapper among the numeric fields. Null means the element was
    // absent, and a null value is not written on marshal.
    @XmlElement(name = "IndicadorAutorizacaoAdicional", namespace = "http://www.elnoza.com.br/fwop/schema/2012/03/28")
    protected Integer indicadorAutorizacaoAdicional;

    // No name is given, so the element takes the field name "servicos" in lowercase, unlike its
    // siblings. Renaming the field renames the XML element.
    @XmlElement(namespace = "http://www.elnoza.com.br/fwop/schema/2012/03/28")
    protected TipoListaLocalizacaoServicoNegocio servicos;

    /**
     * Obtem o valor da propriedade fluxo.
     * 
     * @return
     *     possible object is
     *     {@link TipoFluxo }
     *     
     */
    public TipoFluxo getFluxo() {
        return fluxo;
    }

    /**
     * Define o valor da propriedade fluxo.
     * 
     * @param value
     *     allowed object is
     *     {@link TipoFluxo }
     *     
     */
    public void setFluxo(TipoFluxo value) {
        // The setter stores the reference as given and does no null or content check.
        this.fluxo = value;
    }

    /**
     * Obtem o valor da propriedade numeroOperacao.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNumeroOperacao() {
        return numeroOperacao;
    }

    /**
     * Define o valor da propriedade numeroOperacao.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNumeroOperacao(String value) {
        this.numeroOperacao = value;
    }

    /**
     * Obtem o valor da propriedade empresaOperante.
     * 
     */
    public int getEmpresaOperante() {
        return empresaOperante;
    }

    /**
     * Define o valor da propriedade empresaOperante.
     * 
     */
    public void setEmpresaOperante(int value) {
        this.empresaOperante = value;
    }

    /**
     * Obtem o valor da propriedade dependenciaOperante.
     * 
     */
    public int getDependenciaOperante() {
        return dependenciaOperante;
    }

    /**
     * Define o valor da propriedade dependenciaOperante.
     * 
     */
    public void setDependenciaOperante(int value) {
        this.dependenciaOperante = value;
    }

    /**
     * Obtem o valor da propriedade codigoCanal.
     * 
     */
    public int getCodigoCanal() {
        return codigoCanal;
    }

    /**
     * Define o valor da propriedade codigoCanal.
     * 
     */
    public void setCodigoCanal(int value) {
        this.codigoCanal = value;
    }

    /**
     * Obtem o valor da propriedade identificadorPeriferico.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdentificadorPeriferico() {
        return identificadorPeriferico;
    }

    /**
     * Define o valor da propriedade identificadorPeriferico.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdentificadorPeriferico(String value) {
        this.identificadorPeriferico = value;
    }

    /**
     * Obtem o valor da propriedade idioma.
     * 
     */
    public int getIdioma() {
        return idioma;
    }

    /**
     * Define o valor da propriedade idioma.
     * 
     */
    public void setIdioma(int value) {
        this.idioma = value;
    }

    /**
     * Obtem o valor da propriedade dataHoraLocal.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getDataHoraLocal() {
        return dataHoraLocal;
    }

    /**
     * Define o valor da propriedade dataHoraLocal.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setDataHoraLocal(XMLGregorianCalendar value) {
        this.dataHoraLocal = value;
    }

    /**
     * Obtem o valor da propriedade ticketSeguranca.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTicketSeguranca() {
        return ticketSeguranca;
    }

    /**
     * Define o valor da propriedade ticketSeguranca.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTicketSeguranca(String value) {
        this.ticketSeguranca = value;
    }

    /**
     * Obtem o valor da propriedade dataExpiracaoTicketSeguranca.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDataExpiracaoTicketSeguranca() {
        return dataExpiracaoTicketSeguranca;
    }

    /**
     * Define o valor da propriedade dataExpiracaoTicketSeguranca.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDataExpiracaoTicketSeguranca(String value) {
        this.dataExpiracaoTicketSeguranca = value;
    }

    /**
     * Obtem o valor da propriedade codigoIdentificadorChaveCriptografia.
     * 
     */
    public int getCodigoIdentificadorChaveCriptografia() {
        return codigoIdentificadorChaveCriptografia;
    }

    /**
     * Define o valor da propriedade codigoIdentificadorChaveCriptografia.
     * 
     */
    public void setCodigoIdentificadorChaveCriptografia(int value) {
        this.codigoIdentificadorChaveCriptografia = value;
    }

    /**
     * Obtem o valor da propriedade codigoIdentificadorSessao.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodigoIdentificadorSessao() {
        return codigoIdentificadorSessao;
    }

    /**
     * Define o valor da propriedade codigoIdentificadorSessao.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodigoIdentificadorSessao(String value) {
        this.codigoIdentificadorSessao = value;
    }

    /**
     * Obtem o valor da propriedade formatoUsuario.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFormatoUsuario() {
        return formatoUsuario;
    }

    /**
     * Define o valor da propriedade formatoUsuario.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFormatoUsuario(String value) {
        this.formatoUsuario = value;
    }

    /**
     * Obtem o valor da propriedade codigoIdentificadorUsuario.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodigoIdentificadorUsuario() {
        return codigoIdentificadorUsuario;
    }

    /**
     * Define o valor da propriedade codigoIdentificadorUsuario.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodigoIdentificadorUsuario(String value) {
        this.codigoIdentificadorUsuario = value;
    }

    /**
     * Obtem o valor da propriedade indicadorLogout.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIndicadorLogout() {
        return indicadorLogout;
    }

    /**
     * Define o valor da propriedade indicadorLogout.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIndicadorLogout(String value) {
        this.indicadorLogout = value;
    }

    /**
     * Obtem o valor da propriedade codigoIdentificadorUsuarioAtribuido.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodigoIdentificadorUsuarioAtribuido() {
        return codigoIdentificadorUsuarioAtribuido;
    }

    /**
     * Define o valor da propriedade codigoIdentificadorUsuarioAtribuido.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodigoIdentificadorUsuarioAtribuido(String value) {
        this.codigoIdentificadorUsuarioAtribuido = value;
    }

    /**
     * Obtem o valor da propriedade indicadorAutorizacaoAdicional.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getIndicadorAutorizacaoAdicional() {
        return indicadorAutorizacaoAdicional;
    }

    /**
     * Define o valor da propriedade indicadorAutorizacaoAdicional.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setIndicadorAutorizacaoAdicional(Integer value) {
        this.indicadorAutorizacaoAdicional = value;
    }

    /**
     * Obtem o valor da propriedade servicos.
     * 
     * @return
     *     possible object is
     *     {@link TipoListaLocalizacaoServicoNegocio }
     *     
     */
    public TipoListaLocalizacaoServicoNegocio getServicos() {
        return servicos;
    }

    /**
     * Define o valor da propriedade servicos.
     * 
     * @param value
     *     allowed object is
     *     {@link TipoListaLocalizacaoServicoNegocio }
     *     
     */
    public void setServicos(TipoListaLocalizacaoServicoNegocio value) {
        this.servicos = value;
    }

}
