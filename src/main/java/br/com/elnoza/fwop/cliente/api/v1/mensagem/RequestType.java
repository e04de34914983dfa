package br.com.elnoza.fwop.cliente.api.v1.mensagem;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.w3c.dom.Element;

/**
 * <p>Java class for RequestType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RequestType", namespace = "http://www.banco.example/fwop/schema/2012/03/28", propOrder = {"header","parametro"})
public class RequestType {

	// required=true is not checked when marshalling, so a null header is simply left out.
	@XmlElement(name = "Header", namespace = "http://www.banco.example/fwop/schema/2012/03/28", required = true)
	protected RequestHeaderType header;

	// Optional. When null, no Parametro element is written.
	@XmlElement(name = "Parametro", namespace = "http://www.banco.example/fwop/schema/2012/03/28")
	protected Parametro parametro;

	/**
	 * Gets the value of the header property.
	 * 
	 * @return possible object is {@link RequestHeaderType }
	 * 
	 */
	public RequestHeaderType getHeader() {
		return header;
	}

	/**
	 * Sets the value of the header property.
	 * 
	 * @param value
	 *            allowed object is {@link RequestHeaderType }
	 * 
	 */
	public void setHeader(RequestHeaderType value) {
		this.header = value;
	}

	/**
	 * Gets the value of the parametro property.
	 * 
	 * @return possible object is {@link RequestType.Parametro }
	 * 
	 */
	public RequestType.Parametro getParametro() {
		return parametro;
	}

	/**
	 * Sets the value of the parametro property.
	 * 
	 * @param value
	 *            allowed object is {@link RequestType.Parametro }
	 * 
	 */
	public void setParametro(RequestType.Parametro value) {
		this.parametro = value;
	}


	/**
	 * <p>
	 * Java class for anonymous complex type holding any single element.
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {"any"})
	public static class Parametro {

		// Holds at most one arbitrary DOM element as the content of Parametro. The element is kept
		// by reference, not copied.
		@XmlAnyElement
		protected Element any;

		/**
		 * Gets the value of the any property.
		 * 
		 * @return possible object is {@link Element }
		 * 
		 */
		public Element getAny() {
			return any;
		}

		/**
		 * Sets the value of the any property.
		 * 
		 * @param value
		 *            allowed object is {@link Element }
		 * 
		 */
		public void setAny(Element value) {
			this.any = value;
		}

	}

}
