package br.com.elnoza.fwop.cliente.api.v1.mensagem;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Classe Java de TipoListaLocalizacaoServicoNegocio complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TipoListaLocalizacaoServicoNegocio", namespace = "http://www.elnoza.com.br/fwop/schema/2012/03/28", propOrder = { "servico" })
public class TipoListaLocalizacaoServicoNegocio {

    // No name is given, so each repeated element is named "servico" after the field, and each
    // becomes one entry in document order.
    @XmlElement(namespace = "http://www.elnoza.com.br/fwop/schema/2012/03/28")
    protected List<TipoLocalizacaoServicoNegocio> servico;

    /**
     * Gets the value of the servico property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is no <CODE>set</CODE> method for the servico property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getServico().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TipoLocalizacaoServicoNegocio }
     * 
     * 
     */
    public List<TipoLocalizacaoServicoNegocio> getServico() {
        // The list is created lazily, so this getter never returns null. An empty list writes no
        // elements on marshal.
        if (servico == null) {
            servico = new ArrayList<TipoLocalizacaoServicoNegocio>();
        }
        return this.servico;
    }

}
