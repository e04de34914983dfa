package br.com.elnoza.fwop.cliente.api.v1.mensagem;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Classe Java de TipoMensagemErro complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TipoMensagemErro", namespace = "http://www.elnoza.com.br/fwop/schema/2012/03/28", propOrder = { "codigoRetorno",
        "codigoRazao", "codigoGmsg", "parametro" })
public class TipoMensagemErro {

    // codigoRetorno and codigoRazao are primitive ints. They read 0 when absent and are always
    // written on marshal, so a 0 code is indistinguishable from a missing one.
    @XmlElement(name = "CodigoRetorno", namespace = "http://www.elnoza.com.br/fwop/schema/2012/03/28")
    protected int codigoRetorno;

    @XmlElement(name = "CodigoRazao", namespace = "http://www.elnoza.com.br/fwop/schema/2012/03/28")
    protected int codigoRazao;

    // This is the only mandatory element in this type, but it is unchecked here and null if the
    // element was missing.
    @XmlElement(name = "CodigoGmsg", namespace = "http://www.elnoza.com.br/fwop/schema/2012/03/28", required = true)
    protected String codigoGmsg;

    // Each repeated Parametro element becomes one String, kept in document order. Code that reads
    // parameters by position depends on that order being preserved.
    @XmlElement(name = "Parametro", namespace = "http://www.elnoza.com.br/fwop/schema/2012/03/28")
    protected List<String> parametro;

    /**
     * Obtem o valor da propriedade codigoRetorno.
     * 
     */
    public int getCodigoRetorno() {
        return codigoRetorno;
    }

    /**
     * Define o valor da propriedade codigoRetorno.
     * 
     */
    public void setCodigoRetorno(int value) {
        this.codigoRetorno = value;
    }

    /**
     * Obtem o valor da propriedade codigoRazao.
     * 
     */
    public int getCodigoRazao() {
        return codigoRazao;
    }

    /**
     * Define o valor da propriedade codigoRazao.
     * 
     */
    public void setCodigoRazao(int value) {
        this.codigoRazao = value;
    }

    /**
     * Obtem o valor da propriedade codigoGmsg.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodigoGmsg() {
        return codigoGmsg;
    }

    /**
     * Define o valor da propriedade codigoGmsg.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodigoGmsg(String value) {
        this.codigoGmsg = value;
    }

    /**
     * Gets the value of the parametro property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is no <CODE>set</CODE> method for the parametro property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getParametro().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getParametro() {
        // The list is created lazily, so this getter never returns null. An empty list writes no
        // Parametro elements.
        if (parametro == null) {
            parametro = new ArrayList<String>();
        }
        return this.parametro;
    }

}
