package br.com.elnoza.fwop.cliente.api.v1.mensagem;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Classe Java de TipoErroExecucaoFluxo complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TipoErroExecucaoFluxo", namespace = "http://www.elnoza.com.br/fwop/schema/2012/03/28", propOrder = { "mensagemErro",
        "indicadorErroServico", "listaMensagensErroServico" })
public class TipoErroExecucaoFluxo {

    // Mandatory in the schema only. It is null after unmarshal if the element was missing, so
    // check it before use.
    @XmlElement(name = "MensagemErro", namespace = "http://www.elnoza.com.br/fwop/schema/2012/03/28", required = true)
    protected TipoMensagemErro mensagemErro;

    // This is a primitive boolean: false when absent, and always written on marshal.
    @XmlElement(name = "IndicadorErroServico", namespace = "http://www.elnoza.com.br/fwop/schema/2012/03/28")
    protected boolean indicadorErroServico;

    // This is optional and null when absent. Its inner list is created lazily, so an empty wrapper
    // marshals with no children.
    @XmlElement(name = "ListaMensagensErroServico", namespace = "http://www.elnoza.com.br/fwop/schema/2012/03/28")
    protected TipoListaMensagensErro listaMensagensErroServico;

    /**
     * Obtem o valor da propriedade mensagemErro.
     * 
     * @return
     *     possible object is
     *     {@link TipoMensagemErro }
     *     
     */
    public TipoMensagemErro getMensagemErro() {
        return mensagemErro;
    }

    /**
     * Define o valor da propriedade mensagemErro.
     * 
     * @param value
     *     allowed object is
     *     {@link TipoMensagemErro }
     *     
     */
    public void setMensagemErro(TipoMensagemErro value) {
        this.mensagemErro = value;
    }

    /**
     * Obtem o valor da propriedade indicadorErroServico.
     * 
     */
    public boolean isIndicadorErroServico() {
        return indicadorErroServico;
    }

    /**
     * Define o valor da propriedade indicadorErroServico.
     * 
     */
    public void setIndicadorErroServico(boolean value) {
        this.indicadorErroServico = value;
    }

    /**
     * Obtem o valor da propriedade listaMensagensErroServico.
     * 
     * @return
     *     possible object is
     *     {@link TipoListaMensagensErro }
     *     
     */
    public TipoListaMensagensErro getListaMensagensErroServico() {
        return listaMensagensErroServico;
    }

    /**
     * Define o valor da propriedade listaMensagensErroServico.
     * 
     * @param value
     *     allowed object is
     *     {@link TipoListaMensagensErro }
     *     
     */
    public void setListaMensagensErroServico(TipoListaMensagensErro value) {
        this.listaMensagensErroServico = value;
    }

}
