package br.com.elnoza.fwop.cliente.api.v1.mensagem;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Classe Java de TipoFluxo complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TipoFluxo", namespace = "http://www.elnoza.com.br/fwop/schema/2012/03/28", propOrder = { "nomeFluxo", "versaoMaior" })
public class TipoFluxo {

    // This name is mandatory in the schema but unchecked here. It is null if the element was
    // missing.
    @XmlElement(name = "NomeFluxo", namespace = "http://www.elnoza.com.br/fwop/schema/2012/03/28", required = true)
    protected String nomeFluxo;

    // This is a primitive int. It reads 0 when absent and is always written, so version 0 and a
    // missing version look the same.
    @XmlElement(name = "VersaoMaior", namespace = "http://www.elnoza.com.br/fwop/schema/2012/03/28")
    protected int versaoMaior;

    /**
     * Obtem o valor da propriedade nomeFluxo.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNomeFluxo() {
        return nomeFluxo;
    }

    /**
     * Define o valor da propriedade nomeFluxo.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNomeFluxo(String value) {
        this.nomeFluxo = value;
    }

    /**
     * Obtem o valor da propriedade versaoMaior.
     * 
     */
    public int getVersaoMaior() {
        return versaoMaior;
    }

    /**
     * Define o valor da propriedade versaoMaior.
     * 
     */
    public void setVersaoMaior(int value) {
        this.versaoMaior = value;
    }

}
