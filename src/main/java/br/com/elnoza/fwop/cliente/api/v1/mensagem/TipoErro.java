package br.com.elnoza.fwop.cliente.api.v1.mensagem;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Classe Java de TipoErro complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TipoErro", namespace = "http://www.elnoza.com.br/fwop/schema/2012/03/28", propOrder = { "erroExecucaoFluxo",
        "indicadorErroDesfazimento", "listaErrosExecucaoDesfazimento" })
public class TipoErro {

    // This element is mandatory in the schema but is not checked here. The getter returns null if
    // the XML lacked it.
    @XmlElement(name = "ErroExecucaoFluxo", namespace = "http://www.elnoza.com.br/fwop/schema/2012/03/28", required = true)
    protected TipoErroExecucaoFluxo erroExecucaoFluxo;

    // This is a primitive boolean. An absent element reads as false, and the field is always
    // written on marshal, so false and missing look the same.
    @XmlElement(name = "IndicadorErroDesfazimento", namespace = "http://www.elnoza.com.br/fwop/schema/2012/03/28")
    protected boolean indicadorErroDesfazimento;

    // This is optional and null when the element is absent. When present, it is a list wrapper
    // whose getter never returns null.
    @XmlElement(name = "ListaErrosExecucaoDesfazimento", namespace = "http://www.elnoza.com.br/fwop/schema/2012/03/28")
    protected TipoListaErrosExecucaoFluxo listaErrosExecucaoDesfazimento;

    /**
     * Obtem o valor da propriedade erroExecucaoFluxo.
     * 
     * @return
     *     possible object is
     *     {@link TipoErroExecucaoFluxo }
     *     
     */
    public TipoErroExecucaoFluxo getErroExecucaoFluxo() {
        return erroExecucaoFluxo;
    }

    /**
     * Define o valor da propriedade erroExecucaoFluxo.
     * 
     * @param value
     *     allowed object is
     *     {@link TipoErroExecucaoFluxo }
     *     
     */
    public void setErroExecucaoFluxo(TipoErroExecucaoFluxo value) {
        this.erroExecucaoFluxo = value;
    }

    /**
     * Obtem o valor da propriedade indicadorErroDesfazimento.
     * 
     */
    public boolean isIndicadorErroDesfazimento() {
        return indicadorErroDesfazimento;
    }

    /**
     * Define o valor da propriedade indicadorErroDesfazimento.
     * 
     */
    public void setIndicadorErroDesfazimento(boolean value) {
        this.indicadorErroDesfazimento = value;
    }

    /**
     * Obtem o valor da propriedade listaErrosExecucaoDesfazimento.
     * 
     * @return
     *     possible object is
     *     {@link TipoListaErrosExecucaoFluxo }
     *     
     */
    public TipoListaErrosExecucaoFluxo getListaErrosExecucaoDesfazimento() {
        return listaErrosExecucaoDesfazimento;
    }

    /**
     * Define o valor da propriedade listaErrosExecucaoDesfazimento.
     * 
     * @param value
     *     allowed object is
     *     {@link TipoListaErrosExecucaoFluxo }
     *     
     */
    public void setListaErrosExecucaoDesfazimento(TipoListaErrosExecucaoFluxo value) {
        this.listaErrosExecucaoDesfazimento = value;
    }

}
