package br.com.elnoza.fwop.cliente.api.v1.mensagem;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Classe Java de TipoLocalizacaoServicoNegocio complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TipoLocalizacaoServicoNegocio", namespace = "http://www.elnoza.com.br/fwop/schema/2012/03/28", propOrder = { "nome",
        "url" })
public class TipoLocalizacaoServicoNegocio {

    // No name is given, so the element names are "nome" and "url" in lowercase, taken from the
    // fields. Renaming either field changes the XML.
    @XmlElement(namespace = "http://www.elnoza.com.br/fwop/schema/2012/03/28", required = true)
    protected String nome;

    // The url is held as a plain String. It is not parsed or checked as a URI on unmarshal or in
    // the setter.
    @XmlElement(namespace = "http://www.elnoza.com.br/fwop/schema/2012/03/28", required = true)
    protected String url;

    /**
     * Obtem o valor da propriedade nome.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNome() {
        return nome;
    }

    /**
     * Define o valor da propriedade nome.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNome(String value) {
        this.nome = value;
    }

    /**
     * Obtem o valor da propriedade url.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUrl() {
        return url;
    }

    /**
     * Define o valor da propriedade url.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUrl(String value) {
        this.url = value;
    }

}
