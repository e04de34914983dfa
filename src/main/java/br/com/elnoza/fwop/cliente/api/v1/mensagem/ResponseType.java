package br.com.elnoza.fwop.cliente.api.v1.mensagem;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.w3c.dom.Element;

/**
 * <p>
 * Classe Java de ResponseType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResponseType", namespace = "http://www.elnoza.com.br/fwop/schema/2012/03/28", propOrder = { "header",
        "parametro", "erro" })
public class ResponseType {

    // Header is mandatory in the schema, while Parametro and Erro are optional. Any of the three
    // may still be null after unmarshal, since nothing here validates them, and null ones are
    // omitted on marshal.
    @XmlElement(name = "Header", namespace = "http://www.elnoza.com.br/fwop/schema/2012/03/28", required = true)
    protected ResponseHeaderType header;

    @XmlElement(name = "Parametro", namespace = "http://www.elnoza.com.br/fwop/schema/2012/03/28")
    protected ResponseType.Parametro parametro;

    @XmlElement(name = "Erro", namespace = "http://www.elnoza.com.br/fwop/schema/2012/03/28")
    protected TipoErro erro;

    /**
     * Obtem o valor da propriedade header.
     * 
     * @return
     *     possible object is
     *     {@link ResponseHeaderType }
     *     
     */
    public ResponseHeaderType getHeader() {
        return header;
    }

    /**
     * Define o valor da propriedade header.
     * 
     * @param value
     *     allowed object is
     *     {@link ResponseHeaderType }
     *     
     */
    public void setHeader(ResponseHeaderType value) {
        this.header = value;
    }

    /**
     * Obtem o valor da propriedade parametro.
     * 
     * @return
     *     possible object is
     *     {@link ResponseType.Parametro }
     *     
     */
    public ResponseType.Parametro getParametro() {
        return parametro;
    }

    /**
     * Define o valor da propriedade parametro.
     * 
     * @param value
     *     allowed object is
     *     {@link ResponseType.Parametro }
     *     
     */
    public void setParametro(ResponseType.Parametro value) {
        this.parametro = value;
    }

    /**
     * Obtem o valor da propriedade erro.
     * 
     * @return
     *     possible object is
     *     {@link TipoErro }
     *     
     */
    public TipoErro getErro() {
        return erro;
    }

    /**
     * Define o valor da propriedade erro.
     * 
     * @param value
     *     allowed object is
     *     {@link TipoErro }
     *     
     */
    public void setErro(TipoErro value) {
        this.erro = value;
    }


    /**
     * <p>
     * Classe Java de anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "any" })
    public static class Parametro {

        // Without lax, @XmlAnyElement keeps the single child as a raw DOM Element and does not
        // bind it to a Java class. Callers read it with the DOM API or unmarshal it separately.
        @XmlAnyElement
        protected Element any;

        /**
         * Obtem o valor da propriedade any.
         * 
         * @return
         *     possible object is
         *     {@link Element }
         *     
         */
        public Element getAny() {
            return any;
        }

        /**
         * Define o valor da propriedade any.
         * 
         * @param value
         *     allowed object is
         *     {@link Element }
         *     
         */
        public void setAny(Element value) {
            this.any = value;
        }

    }

}
