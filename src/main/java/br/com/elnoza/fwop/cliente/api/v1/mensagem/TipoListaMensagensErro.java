package br.com.elnoza.fwop.cliente.api.v1.mensagem;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Classe Java de TipoListaMensagensErro complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TipoListaMensagensErro", namespace = "http://www.elnoza.com.br/fwop/schema/2012/03/28", propOrder = { "mensagemErro" })
public class TipoListaMensagensErro {

    // Each MensagemErro element becomes one entry in document order. required = true is only a
    // schema mark.
    @XmlElement(name = "MensagemErro", namespace = "http://www.elnoza.com.br/fwop/schema/2012/03/28", required = true)
    protected List<TipoMensagemErro> mensagemErro;

    /**
     * Gets the value of the mensagemErro property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is no <CODE>set</CODE> method for the mensagemErro property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMensagemErro().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TipoMensagemErro }
     * 
     * 
     */
    public List<TipoMensagemErro> getMensagemErro() {
        // The list is created lazily, so this getter never returns null. An empty list marshals
        // nothing, so absent and empty cannot be told apart.
        if (mensagemErro == null) {
            mensagemErro = new ArrayList<TipoMensagemErro>();
        }
        return this.mensagemErro;
    }

}
