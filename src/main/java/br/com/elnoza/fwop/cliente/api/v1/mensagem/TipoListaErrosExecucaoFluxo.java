package br.com.elnoza.fwop.cliente.api.v1.mensagem;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Classe Java de TipoListaErrosExecucaoFluxo complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TipoListaErrosExecucaoFluxo", namespace = "http://www.elnoza.com.br/fwop/schema/2012/03/28", propOrder = { "erroExecucaoFluxo" })
public class TipoListaErrosExecucaoFluxo {

    // Each ErroExecucaoFluxo element becomes one entry, kept in document order.
    @XmlElement(name = "ErroExecucaoFluxo", namespace = "http://www.elnoza.com.br/fwop/schema/2012/03/28", required = true)
    protected List<TipoErroExecucaoFluxo> erroExecucaoFluxo;

    /**
     * Gets the value of the erroExecucaoFluxo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is no <CODE>set</CODE> method for the erroExecucaoFluxo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getErroExecucaoFluxo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TipoErroExecucaoFluxo }
     * 
     * 
     */
    public List<TipoErroExecucaoFluxo> getErroExecucaoFluxo() {
        // The list is created lazily, so this getter never returns null. An empty list marshals no
        // elements at all, so required = true is not enforced and empty looks the same as absent.
        if (erroExecucaoFluxo == null) {
            erroExecucaoFluxo = new ArrayList<TipoErroExecucaoFluxo>();
        }
        return this.erroExecucaoFluxo;
    }

}
