package br.com.elnoza.fwop.cliente.api.v1.mensagem;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the generated package. 
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups.  Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	private final static QName _FrameworkRequest_QNAME = new QName("http://www.banco.example/fwop/schema/2012/03/28", "FrameworkRequest");

	/**
	 * Same pairing for FrameworkResponse and createFrameworkResponse.
	 */
	private final static QName _FrameworkResponse_QNAME = new QName("http://www.banco.example/fwop/schema/2012/03/28", "FrameworkResponse");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: br.com.elnoza.fwop.cliente.api.v1.mensagem
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link RequestHeaderType }
	 * 
	 * 
	 * @return the new instance as {@link RequestHeaderType }
	 * 
	 */
	public RequestHeaderType createRequestHeaderType() {
		// When a JAXB context is built from this package, the bound classes are found through this
		// @XmlRegistry class.
		return new RequestHeaderType();
	}

	/**
	 * Create an instance of {@link TipoListaErrosExecucaoFluxo }
	 * 
	 * 
	 * @return the new instance as {@link TipoListaErrosExecucaoFluxo }
	 * 
	 */
	public TipoListaErrosExecucaoFluxo createTipoListaErrosExecucaoFluxo() {
		return new TipoListaErrosExecucaoFluxo();
	}

	/**
	 * Create an instance of {@link ResponseType }
	 * 
	 * 
	 * @return the new instance as {@link ResponseType }
	 * 
	 */
	public ResponseType createResponseType() {
		return new ResponseType();
	}

	/**
	 * Create an instance of {@link TipoErro }
	 * 
	 * 
	 * @return the new instance as {@link TipoErro }
	 * 
	 */
	public TipoErro createTipoErro() {
		return new TipoErro();
	}

	/**
	 * Create an instance of {@link TipoListaMensagensErro }
	 * 
	 * 
	 * @return the new instance as {@link TipoListaMensagensErro }
	 * 
	 */
	public TipoListaMensagensErro createTipoListaMensagensErro() {
		return new TipoListaMensagensErro();
	}

	/**
	 * Create an instance of {@link RequestType }
	 * 
	 * 
	 * @return the new instance as {@link RequestType }
	 * 
	 */
	public RequestType createRequestType() {
		return new RequestType();
	}

	/**
	 * Create an instance of {@link RequestType.Parametro }
	 * 
	 * 
	 * @return the new instance as {@link RequestType.Parametro }
	 * 
	 */
	public RequestType.Parametro createRequestTypeParametro() {
		// Parametro is the nested anonymous type of RequestType. ResponseType has its own separate
		// Parametro class.
		return new RequestType.Parametro();
	}

	/**
	 * Create an instance of {@link ResponseType.Parametro }
	 * 
	 * 
	 * @return the new instance as {@link ResponseType.Parametro }
	 * 
	 */
	public ResponseType.Parametro createResponseTypeParametro() {
		return new ResponseType.Parametro();
	}

	/**
	 * Create an instance of {@link TipoFluxo }
	 * 
	 * 
	 * @return the new instance as {@link TipoFluxo }
	 * 
	 */
	public TipoFluxo createTipoFluxo() {
		return new TipoFluxo();
	}

	/**
	 * Create an instance of {@link TipoErroExecucaoFluxo }
	 * 
	 * 
	 * @return the new instance as {@link TipoErroExecucaoFluxo }
	 * 
	 */
	public TipoErroExecucaoFluxo createTipoErroExecucaoFluxo() {
		return new TipoErroExecucaoFluxo();
	}

	/**
	 * Create an instance of {@link TipoLocalizacaoServicoNegocio }
	 * 
	 * 
	 * @return the new instance as {@link TipoLocalizacaoServicoNegocio }
	 * 
	 */
	public TipoLocalizacaoServicoNegocio createTipoLocalizacaoServicoNegocio() {
		return new TipoLocalizacaoServicoNegocio();
	}

	/**
	 * Create an instance of {@link TipoMensagemErro }
	 * 
	 * 
	 * @return the new instance as {@link TipoMensagemErro }
	 * 
	 */
	public TipoMensagemErro createTipoMensagemErro() {
		return new TipoMensagemErro();
	}

	/**
	 * Create an instance of {@link ResponseHeaderType }
	 * 
	 * 
	 * @return the new instance as {@link ResponseHeaderType }
	 * 
	 */
	public ResponseHeaderType createResponseHeaderType() {
		return new ResponseHeaderType();
	}

	/**
	 * Create an instance of {@link TipoListaLocalizacaoServicoNegocio }
	 * 
	 * 
	 * @return the new instance as {@link TipoListaLocalizacaoServicoNegocio }
	 * 
	 */
	public TipoListaLocalizacaoServicoNegocio createTipoListaLocalizacaoServicoNegocio() {
		return new TipoListaLocalizacaoServicoNegocio();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link RequestType }{@code >}}
	 * 
	 * @param value Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link RequestType }{@code >}}
	 */
	@XmlElementDecl(namespace = "http://www.banco.example/fwop/schema/2012/03/28", name = "FrameworkRequest")
	public JAXBElement<RequestType> createFrameworkRequest(RequestType value) {
		// RequestType has no @XmlRootElement, so it must be wrapped in this element to be
		// marshalled as a document root. The null scope marks a global element declaration.
		return new JAXBElement<RequestType>(_FrameworkRequest_QNAME, RequestType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ResponseType }{@code >}}
	 * 
	 * @param value Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link ResponseType }{@code >}}
	 */
	@XmlElementDecl(namespace = "http://www.banco.example/fwop/schema/2012/03/28", name = "FrameworkResponse")
	public JAXBElement<ResponseType> createFrameworkResponse(ResponseType value) {
		// An unmarshalled FrameworkResponse root arrives as a JAXBElement, and the ResponseType is
		// read from it with getValue().
		return new JAXBElement<ResponseType>(_FrameworkResponse_QNAME, ResponseType.class, null, value);
	}

}
