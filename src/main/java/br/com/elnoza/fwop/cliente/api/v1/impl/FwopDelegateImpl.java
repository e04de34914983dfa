/*
 * Sends a JAXB-bound input object to a named remote flow and version as a SOAP request, and maps
 * the reply back into an object of the requested output class. The public executar marshals the
 * input to DOM. The private executar then builds the SOAP message, using a Security header from
 * criarGsegHeader and a body from criarFwopRequest. It sends the message through FwopDispatch and
 * hands the reply to obterSaida. The shared FwopSessaoEstrutural is read to build each request and
 * overwritten from each parsed reply header, so ticket and session values carry forward between
 * calls. Each conversion step logs its failure and rethrows it as a FwopException built from the
 * matching FwopMensagens entry.
 */
package br.com.elnoza.fwop.cliente.api.v1.impl;

import br.com.elnoza.fwop.cliente.api.parametrizacao.servidor.LeitorArquivoServidor;
import br.com.elnoza.fwop.cliente.api.v1.FwopConfiguracao;
import br.com.elnoza.fwop.cliente.api.v1.FwopDelegate;
import br.com.elnoza.fwop.cliente.api.v1.FwopException;
import br.com.elnoza.fwop.cliente.api.v1.FwopLog;
import br.com.elnoza.fwop.cliente.api.v1.FwopMensagens;
import br.com.elnoza.fwop.cliente.api.v1.FwopSessaoEstrutural;
import br.com.elnoza.fwop.cliente.api.v1.FwopTimeOut;
import br.com.elnoza.fwop.cliente.api.v1.mensagem.ObjectFactory;
import br.com.elnoza.fwop.cliente.api.v1.mensagem.RequestHeaderType;
import br.com.elnoza.fwop.cliente.api.v1.mensagem.RequestType;
import br.com.elnoza.fwop.cliente.api.v1.mensagem.ResponseHeaderType;
import br.com.elnoza.fwop.cliente.api.v1.mensagem.ResponseType;
import br.com.elnoza.fwop.cliente.api.v1.mensagem.TipoFluxo;
import br.com.elnoza.fwop.cliente.api.v1.mensagem.TipoListaLocalizacaoServicoNegocio;
import br.com.elnoza.fwop.cliente.api.v1.mensagem.TipoListaMensagensErro;
import br.com.elnoza.fwop.cliente.api.v1.mensagem.TipoLocalizacaoServicoNegocio;
import br.com.elnoza.fwop.cliente.api.v1.mensagem.TipoMensagemErro;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;
import javax.xml.transform.dom.DOMResult;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Classe responsavel pela execucao do servico informada.
 * 
 * 
 */
public class FwopDelegateImpl implements FwopDelegate {
	/** Parametros de configuracao */
	private final FwopConfiguracao fwopConfiguracao;
    
    /** Leitor Servico Parametrizacao */
    private LeitorArquivoServidor leitorArquivoServidor = new LeitorArquivoServidor();
	
    /** Pojo com os dados do FwopRequest */
    private RequestType fwopRequest;
    
    /** Time out de conexao */
	private final FwopTimeOut fwopTimeOut;
	
	/**
	 * Shared session state. criarGsegHeader and criarFwopRequest read it to build each request,
	 * and obterSaida overwrites it from every reply header. Its getIndicadorPrimeiraTransacao flag
	 * chooses between password credentials and ticket credentials.
	 */
	private final FwopSessaoEstrutural fwopSessaoEstrutural;
	
	private final FwopLog log = new FwopLog();
	
	/**
	 * Cria uma nova instancia de Fwop Delegate configurado pelo parametro
	 * 
	 * @param fwopConfiguracao a configuracao
	 */
	public FwopDelegateImpl(FwopConfiguracao fwopConfiguracao,FwopSessaoEstrutural fwopSessaoEstrutural) {
		// Delegates to the three-argument constructor with a new default FwopTimeOutImpl.
		this(fwopConfiguracao,fwopSessaoEstrutural,new FwopTimeOutImpl());
	}

	/**
	 * Cria uma nova instancia de Fwop Delegate configurado pelo parametro
	 * 
	 * @param fwopConfiguracao a configuracao
	 * @param fwopTimeOut o timeout
	 */
	public FwopDelegateImpl(FwopConfiguracao fwopConfiguracao,FwopSessaoEstrutural fwopSessaoEstrutural,FwopTimeOut fwopTimeOut) {
		this.fwopSessaoEstrutural = fwopSessaoEstrutural;
		this.fwopConfiguracao = fwopConfiguracao;
		// A null timeout is replaced by the default, so getFwopTimeOut never returns null.
		// Configuration and session are stored unchecked; a null configuration fails only when the
		// private executar reads its base URL.
		this.fwopTimeOut = fwopTimeOut == null ? new FwopTimeOutImpl() : fwopTimeOut;
	}
	
    /**
     * Obtem o Fwop Request
     * @return
     */
    public RequestType getFwopRequest() {
        // Holds the RequestType built by the most recent criarFwopRequest call. It is null before
        // the first call and replaced on every call.
        return fwopRequest;
    }
    
    /**
     * Get o leitor do servico de parametrizacao de acordo com o ambiente.
     * @return leitor
     */
    public LeitorArquivoServidor getLeitorArquivoServidor() {
        // carregarParametrosDinamicos reaches the reader through this getter, so an override or a
        // replaced reader decides which services later requests carry.
        return leitorArquivoServidor;
    }

    /**
     * Define o leitor de acordo com o ambiente.
     * @param leitorArquivoServidor
     */
    public void setLeitorArquivoServidor(LeitorArquivoServidor leitorArquivoServidor) {
        // Affects only requests built after the call, because the service list is filled during
        // criarFwopRequest.
        this.leitorArquivoServidor = leitorArquivoServidor;
    }

	/**
	 * Obtem a configuracao
	 * @return a configuracao
	 */
	public FwopConfiguracao getFwopConfiguracao() {
		return fwopConfiguracao;
	}
	
	/**
	 * Obtem o timeout
	 * @return o timeout
	 */
	public FwopTimeOut getFwopTimeOut() {
	    return fwopTimeOut;
	}
	
	/* (non-Javadoc)
	 * @see br.com.elnoza.fwop.cliente.api.v1.FwopDelegate#executar(java.lang.String, int, java.lang.Object, java.lang.Class)
	 */
	public <S, E> S executar(String nomeFluxo, int versaoMaior, E entrada, Class<S> classeSaida)
			throws FwopException {
		JAXBContext contextoEntrada = null;
        DOMResult result = new DOMResult();
        JAXBContext contextoSaida = null;
        S saida = null;
        
        try{
        	// The context comes from the runtime class of entrada, so that class itself must be
        	// JAXB-bound. A null entrada raises NullPointerException here, and the catch does not
        	// wrap it.
        	contextoEntrada = JAXBContext.newInstance(entrada.getClass());
        }catch (JAXBException e1) {
        	log.logErro(FwopMensagens.ERROR_OBTER_CONTEXTO_JAXB_CLASSE_ENTRADA.getCodigoMensagem(), e1);
        	throw new FwopException(
        			FwopMensagens.ERROR_OBTER_CONTEXTO_JAXB_CLASSE_ENTRADA.getCodigoRetorno(), 
        			FwopMensagens.ERROR_OBTER_CONTEXTO_JAXB_CLASSE_ENTRADA.getCodigoRazao(),
        			FwopMensagens.ERROR_OBTER_CONTEXTO_JAXB_CLASSE_ENTRADA.getCodigoMensagem(),
        			FwopMensagens.ERROR_OBTER_CONTEXTO_JAXB_CLASSE_ENTRADA.toString(),
        			e1);
		}
        
        // Marshalling into the empty DOMResult leaves a new Document in result. The first child of
        // that Document, the input's root element, is what the private executar receives and later
        // casts to Element.
        try {
            // Converte o objeto de entrada em XML
            contextoEntrada.createMarshaller().marshal(entrada, result);
        }catch (JAXBException e1) {
        	log.logErro(FwopMensagens.ERROR_CONVERTER_OBJETO_ENTRADA_XML.getCodigoMensagem(), e1);
        	throw new FwopException(
        			FwopMensagens.ERROR_CONVERTER_OBJETO_ENTRADA_XML.getCodigoRetorno(), 
        			FwopMensagens.ERROR_CONVERTER_OBJETO_ENTRADA_XML.getCodigoRazao(),
        			FwopMensagens.ERROR_CONVERTER_OBJETO_ENTRADA_XML.getCodigoMensagem(),
        			FwopMensagens.ERROR_CONVERTER_OBJETO_ENTRADA_XML.toString(), 
        			e1);
		}
        
        // Executa requisicao
        Node saidaInterna = executar(nomeFluxo, versaoMaior, result.getNode().getFirstChild());
        
        try {
            // A new context is built on every call from classeSaida, which must be JAXB-bound to
            // read the node that obterSaida returns.
            contextoSaida = JAXBContext.newInstance(classeSaida);
        } catch (JAXBException e1) {
        	log.logErro(FwopMensagens.ERROR_OBTER_CONTEXTO_JAXB_CLASSE_SAIDA.getCodigoMensagem(), e1);
			throw new FwopException(
					FwopMensagens.ERROR_OBTER_CONTEXTO_JAXB_CLASSE_SAIDA.getCodigoRetorno(),
					FwopMensagens.ERROR_OBTER_CONTEXTO_JAXB_CLASSE_SAIDA.getCodigoRazao(),
					FwopMensagens.ERROR_OBTER_CONTEXTO_JAXB_CLASSE_SAIDA.getCodigoMensagem(),
					FwopMensagens.ERROR_OBTER_CONTEXTO_JAXB_CLASSE_SAIDA.toString(), 
					e1);
		}
        
        try {
            final Unmarshaller unmarshaller = contextoSaida.createUnmarshaller();
            
            // The cast to S is unchecked because of erasure. If the unmarshalled object is of
            // another type, the ClassCastException appears at the caller's assignment, not inside
            // this try.
            saida = (S) unmarshaller.unmarshal(saidaInterna);
            return saida;
            
        } catch (JAXBException e1) {
        	log.logErro(FwopMensagens.ERROR_CONVERTER_XML_OBJETO_SAIDA.getCodigoMensagem(), e1);
			throw new FwopException(
					FwopMensagens.ERROR_CONVERTER_XML_OBJETO_SAIDA.getCodigoRetorno(),
					FwopMensagens.ERROR_CONVERTER_XML_OBJETO_SAIDA.getCodigoRazao(),
					FwopMensagens.ERROR_CONVERTER_XML_OBJETO_SAIDA.getCodigoMensagem(),
					FwopMensagens.ERROR_CONVERTER_XML_OBJETO_SAIDA.toString(), 
					e1);
			
		}
	}
	

	/**
     * 
     * Executa fluxo via delegate repassando node de entrada e recebendo node de saida<br><br> 
     *
     */
	private Node executar(String nomeFluxo, int versaoMaior, Node entrada)
			throws FwopException {
	    // Steps run in a fixed order: create the message, build and append the Security header,
	    // write the request into the body, dispatch, and read the reply. Each step before dispatch
	    // has its own FwopMensagens code, so the code reported names the step that failed.
	    SOAPMessage soapMessageRequest = null;
	    Node headerGseg = null;
	    SOAPBody body = null;
	    Node fwopResponse = null;
	    Node saida = null;
	    

	    try {
	    	 // Uses the default SAAJ message factory, which yields an empty envelope with header
	    	 // and body ready to fill.
	    	 soapMessageRequest = MessageFactory.newInstance().createMessage();
	    } catch (SOAPException e) {
	    	log.logErro(FwopMensagens.ERROR_CRIAR_MENSAGEM_SOAP.getCodigoMensagem(), e);
			throw new FwopException(
					FwopMensagens.ERROR_CRIAR_MENSAGEM_SOAP.getCodigoRetorno(),
					FwopMensagens.ERROR_CRIAR_MENSAGEM_SOAP.getCodigoRazao(),
					FwopMensagens.ERROR_CRIAR_MENSAGEM_SOAP.getCodigoMensagem(),
					FwopMensagens.ERROR_CRIAR_MENSAGEM_SOAP.toString(),e);
		}
        
	    try {
			// The header nodes are created on the owner document of the SOAP header, so they can
			// be appended to that header without importing them. Any exception while building them
			// is reported as ERROR_CRIAR_NODE_HEADER_GSEG.
			headerGseg = criarGsegHeader(soapMessageRequest.getSOAPHeader().getOwnerDocument());
		} catch (Exception e) {
			log.logErro(FwopMensagens.ERROR_CRIAR_NODE_HEADER_GSEG.getCodigoMensagem(), e);
			throw new FwopException(
					FwopMensagens.ERROR_CRIAR_NODE_HEADER_GSEG.getCodigoRetorno(),
					FwopMensagens.ERROR_CRIAR_NODE_HEADER_GSEG.getCodigoRazao(),
					FwopMensagens.ERROR_CRIAR_NODE_HEADER_GSEG.getCodigoMensagem(),
					FwopMensagens.ERROR_CRIAR_NODE_HEADER_GSEG.toString(),e);
		}
        
	    try {
        	// Appending is kept separate from building so that its failure carries its own code,
        	// ERROR_ADICIONAR_HEADER_MENSAGEM_SOAP.
        	soapMessageRequest.getSOAPHeader().appendChild(headerGseg);
		} catch (Exception e) {
			log.logErro(FwopMensagens.ERROR_ADICIONAR_HEADER_MENSAGEM_SOAP.getCodigoMensagem(), e);
			throw new FwopException(
					FwopMensagens.ERROR_ADICIONAR_HEADER_MENSAGEM_SOAP.getCodigoRetorno(),
					FwopMensagens.ERROR_ADICIONAR_HEADER_MENSAGEM_SOAP.getCodigoRazao(),
					FwopMensagens.ERROR_ADICIONAR_HEADER_MENSAGEM_SOAP.getCodigoMensagem(),
					FwopMensagens.ERROR_ADICIONAR_HEADER_MENSAGEM_SOAP.toString(),e);
		}
	    
        try {
            
            body = soapMessageRequest.getSOAPBody();
            // Marshals the framework request straight into the SOAP body and, as a side effect,
            // stores it in the fwopRequest field. Any error inside, such as an unparsable key id
            // or date, is reported as ERROR_CRIAR_REQUISICAO_FWOP_NODE.
            criarFwopRequest(nomeFluxo, versaoMaior, entrada, body);
        	
        }catch(Exception e) {
        	log.logErro(FwopMensagens.ERROR_CRIAR_REQUISICAO_FWOP_NODE.getCodigoMensagem(), e);
        	throw new FwopException(
        			FwopMensagens.ERROR_CRIAR_REQUISICAO_FWOP_NODE.getCodigoRetorno(),
        			FwopMensagens.ERROR_CRIAR_REQUISICAO_FWOP_NODE.getCodigoRazao(),
        			FwopMensagens.ERROR_CRIAR_REQUISICAO_FWOP_NODE.getCodigoMensagem(),
        			FwopMensagens.ERROR_CRIAR_REQUISICAO_FWOP_NODE.toString(),e);
        }
        
        // Dispacha
        FwopDispatch fwop = new FwopDispatch(nomeFluxo, versaoMaior, fwopConfiguracao.getFwopWebServiceBaseUrl(), getFwopTimeOut());
        
        // Unlike the steps around it, the dispatch is not wrapped, so whatever
        // FwopDispatch.executar throws reaches the caller without logging here.
        SOAPMessage soapMessageResponse = fwop.executar(soapMessageRequest);
        
        try {
            // Retorna saida do servico
            fwopResponse = soapMessageResponse.getSOAPBody().getFirstChild();
            // The first child of the reply body is taken as the framework response element and
            // handed to obterSaida.
            saida = obterSaida(fwopResponse);
            
        }catch(FwopException e) {
        	// A FwopException from obterSaida already carries the server's return, reason and
        	// message codes. It is rethrown unchanged so that the generic
        	// ERROR_OBTER_RESPOSTA_FWOP_NODE code does not replace them.
        	throw e;
        }catch(Exception e) {
        	log.logErro(FwopMensagens.ERROR_OBTER_RESPOSTA_FWOP_NODE.getCodigoMensagem(), e);
        	throw new FwopException(
        			FwopMensagens.ERROR_OBTER_RESPOSTA_FWOP_NODE.getCodigoRetorno(), 
        			FwopMensagens.ERROR_OBTER_RESPOSTA_FWOP_NODE.getCodigoRazao(),
        			FwopMensagens.ERROR_OBTER_RESPOSTA_FWOP_NODE.getCodigoMensagem(),
        			FwopMensagens.ERROR_OBTER_RESPOSTA_FWOP_NODE.toString(),e);
        }
        
        return saida;
    }
	
	/**
	 * 
	 * Monta node Header GSEG.<br><br> 
	 *
	 * @param documento
	 * @return
	 * @throws ParserConfigurationException
	 * @throws DOMException
	 * @throws DatatypeConfigurationException
	 */
	private Node criarGsegHeader(Document documento)
	  throws ParserConfigurationException, DOMException, DatatypeConfigurationException {
	    //Constantes para auxiliar a criacao dos elementos de GSEG	    
	    
	    //Nome dos elementos
	    final String NOME_ELEMENTO_GSEG = "Security";
	    final String NOME_ELEMENTO_GSEG_ELEMENTO_USER_TOKEN = "UsernameToken";
	    final String NOME_ELEMENTO_GSEG_ELEMENTO_USER_TOKEN_ELEMENTO_USERNAME = "Username";
	    final String NOME_ELEMENTO_GSEG_ELEMENTO_USER_TOKEN_ELEMENTO_PASSWORD = "Password";
	    //Atributos 
	    final String NOME_ELEMENTO_GSEG_ELEMENTO_USER_TOKEN_ELEMENTO_PASSWORD_TYPE = "Type";
	     
	    final String VALOR_ELEMENTO_GSEG_ELEMENTO_USER_TOKEN_ELEMENTO_PASSWORD_TYPE_PASSWORD = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-username-token-profile-1.0#PasswordText";
	    final String VALOR_ELEMENTO_GSEG_ELEMENTO_USER_TOKEN_ELEMENTO_PASSWORD_TYPE_TICKET  = "TicketGseg";
	    //Name Space
	    final String PREFIXO_ELEMENTO_GSEG = "wsse";
	    final String URI_ELEMENTO_GSEG = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd";
	    
	    // Both branches build the same Security, UsernameToken and Username structure, with the
	    // username always taken from codigoIdentificadorUsuario. They differ only in the Password
	    // element. On the first transaction it holds the user's password with the WS-Security
	    // PasswordText type; afterwards it holds the session's security ticket with the type
	    // TicketGseg.
	    if (fwopSessaoEstrutural.getIndicadorPrimeiraTransacao()) {
	    // Every element is created in the same namespace with the wsse prefix written into its
	    // qualified name.
	    Element elementoSecurity = documento.createElementNS(URI_ELEMENTO_GSEG, PREFIXO_ELEMENTO_GSEG + ":" + NOME_ELEMENTO_GSEG);
		Element elementoUserNameToken = documento.createElementNS(URI_ELEMENTO_GSEG, PREFIXO_ELEMENTO_GSEG + ":" + NOME_ELEMENTO_GSEG_ELEMENTO_USER_TOKEN);

		Element elementoUserName = documento.createElementNS(URI_ELEMENTO_GSEG, PREFIXO_ELEMENTO_GSEG + ":" +  NOME_ELEMENTO_GSEG_ELEMENTO_USER_TOKEN_ELEMENTO_USERNAME);
		elementoUserName.setTextContent(fwopSessaoEstrutural.getCodigoIdentificadorUsuario());
		elementoUserNameToken.appendChild(elementoUserName);

		Element elementoUserPassword = documento.createElementNS(URI_ELEMENTO_GSEG, PREFIXO_ELEMENTO_GSEG + ":" +  NOME_ELEMENTO_GSEG_ELEMENTO_USER_TOKEN_ELEMENTO_PASSWORD);
		// setAttribute without a namespace, so Type is written as an unqualified attribute.
		elementoUserPassword.setAttribute(NOME_ELEMENTO_GSEG_ELEMENTO_USER_TOKEN_ELEMENTO_PASSWORD_TYPE, VALOR_ELEMENTO_GSEG_ELEMENTO_USER_TOKEN_ELEMENTO_PASSWORD_TYPE_PASSWORD);
		elementoUserPassword.setTextContent(fwopSessaoEstrutural.getSenhaUsuario());
		elementoUserNameToken.appendChild(elementoUserPassword);

		elementoSecurity.appendChild(elementoUserNameToken);
		return elementoSecurity;
	    }else {
		    Element elementoSecurity = documento.createElementNS(URI_ELEMENTO_GSEG, PREFIXO_ELEMENTO_GSEG + ":" + NOME_ELEMENTO_GSEG);
			Element elementoUserNameToken = documento.createElementNS(URI_ELEMENTO_GSEG, PREFIXO_ELEMENTO_GSEG + ":" + NOME_ELEMENTO_GSEG_ELEMENTO_USER_TOKEN);

			Element elementoUserName = documento.createElementNS(URI_ELEMENTO_GSEG, PREFIXO_ELEMENTO_GSEG + ":" +  NOME_ELEMENTO_GSEG_ELEMENTO_USER_TOKEN_ELEMENTO_USERNAME);
			elementoUserName.setTextContent(fwopSessaoEstrutural.getCodigoIdentificadorUsuario());
			elementoUserNameToken.appendChild(elementoUserName);

			Element elementoUserPassword = documento.createElementNS(URI_ELEMENTO_GSEG, PREFIXO_ELEMENTO_GSEG + ":" +  NOME_ELEMENTO_GSEG_ELEMENTO_USER_TOKEN_ELEMENTO_PASSWORD);
			// The ticket placed here is the one obterSaida stored from the previous reply.
			elementoUserPassword.setAttribute(NOME_ELEMENTO_GSEG_ELEMENTO_USER_TOKEN_ELEMENTO_PASSWORD_TYPE, VALOR_ELEMENTO_GSEG_ELEMENTO_USER_TOKEN_ELEMENTO_PASSWORD_TYPE_TICKET);
			elementoUserPassword.setTextContent(fwopSessaoEstrutural.getTicketSeguranca());
			elementoUserNameToken.appendChild(elementoUserPassword);

			elementoSecurity.appendChild(elementoUserNameToken);

			return elementoSecurity;
	    }
	  }  

	/**
	 * Metodo para verificar se uma String e ou nao nulo ou vazio(branco).
	 * 
	 * @param texto
	 *            o texto.
	 * @return boolean indicando se o parametro e nulo ou nao.
	 */
	private boolean isVazio(String texto) {
		// Whitespace counts as empty, so " " returns true, just like null and "".
		return texto == null || "".equals(texto.trim());
	}

	/**
	 * Se o texto for null ou nao um numero sera retornado null..
	 * 
	 * @param texto
	 *            o texto
	 * @return o numero ou null
	 */
	private Integer obterNumero(String texto) {
		// Parses without trimming. For example, "12" gives 12, while " 7 " passes isVazio but
		// makes Integer.valueOf throw, so it yields null. Null, blank and non-numeric text also
		// yield null, and the callers then leave the header field unset.
		Integer retorno = null;
		
		if (!isVazio(texto)) {
			try {
				retorno = Integer.valueOf(texto);
			} catch (NumberFormatException nfe) {
				// A parse failure returns null instead of propagating.
				return retorno;
			}
		}

		return retorno;
	}
	

    /**
     * Builds the request header from the session, attaches the marshalled input as the parameter,
     * records the request in the fwopRequest field, adds the services, and marshals the result as
     * a child of elemento. Optional numeric and text fields are set only when the session holds a
     * usable value.
     */
    protected void criarFwopRequest (String nomeFluxo, int versaoMaior, Node entrada, Element elemento)
    throws JAXBException, DatatypeConfigurationException,Exception {
 
		// Pegando as informações do header
		ObjectFactory fabricaFwopRequest = new ObjectFactory();
		RequestHeaderType fwopRequestHeader = fabricaFwopRequest.createRequestHeaderType();
		
		// Codigo Canal
		Integer codigoCanal = obterNumero(fwopSessaoEstrutural.getCodigoCanal());
		// The channel is set only when the session's text parses as an integer; otherwise the
		// header keeps its unset value.
		if (codigoCanal != null) {
			fwopRequestHeader.setCodigoCanal(codigoCanal);
		}
		// Código Dependencia Operante
		Integer codigoDependenciaOperante = obterNumero(fwopSessaoEstrutural.getCodigoDependenciaOperante());
		if (codigoDependenciaOperante != null) {
			fwopRequestHeader.setDependenciaOperante(codigoDependenciaOperante);
		}
		// Código Empresa Operante
		Integer codigoEmpresaOperante = obterNumero(fwopSessaoEstrutural.getCodigoEmpresaOperante());
		if (codigoEmpresaOperante != null) {
			fwopRequestHeader.setEmpresaOperante(codigoEmpresaOperante);
		}
		// Código Formato Usuario
		if (!isVazio(fwopSessaoEstrutural.getCodigoFormatoUsuario())) {
			// Format, user id and assigned user id are sent only when non-blank. Peripheral id,
			// operation number, session id and logout indicator are copied as they are.
			fwopRequestHeader.setFormatoUsuario(fwopSessaoEstrutural.getCodigoFormatoUsuario());
		}
		// Código Identificador Periférico
		fwopRequestHeader.setIdentificadorPeriferico(fwopSessaoEstrutural.getCodigoIdentificadorPeriferico());
		// Em alguns casos o ID do usuario pode ser nulo
		if (!isVazio(fwopSessaoEstrutural.getCodigoIdentificadorUsuario())) {
			fwopRequestHeader.setCodigoIdentificadorUsuario(fwopSessaoEstrutural.getCodigoIdentificadorUsuario());
		}
		// Codigo Usuario Atribuido
		if (!isVazio(fwopSessaoEstrutural.getCodigoIdentificadorUsuarioAtribuido())) {
			fwopRequestHeader.setCodigoIdentificadorUsuarioAtribuido(fwopSessaoEstrutural.getCodigoIdentificadorUsuarioAtribuido());
		}
		// Código Idioma
		Integer codigoIdioma = obterNumero(fwopSessaoEstrutural.getCodigoIdioma());
		if (codigoIdioma != null) {
			fwopRequestHeader.setIdioma(codigoIdioma);
		}
		// Data Hora Local
		if (!isVazio(fwopSessaoEstrutural.getDataHoraLocal())) {
			// The text must be in XML dateTime form, which obterSaida writes back through
			// toXMLFormat. Other text makes newXMLGregorianCalendar throw
			// IllegalArgumentException, which the caller wraps.
			fwopRequestHeader.setDataHoraLocal(DatatypeFactory.newInstance().newXMLGregorianCalendar(fwopSessaoEstrutural.getDataHoraLocal()));
		}
		// Indicativo Autorização
		Integer indicadorAutorizacaoAdicional = obterNumero(fwopSessaoEstrutural.getIndicadorAutorizacaoAdicional());
		if (indicadorAutorizacaoAdicional != null) {
			fwopRequestHeader.setIndicadorAutorizacaoAdicional(indicadorAutorizacaoAdicional);
		}

		// Códio Operação
		fwopRequestHeader.setNumeroOperacao(fwopSessaoEstrutural.getNumeroOperacao());
		// Código Identificador Sessão
		fwopRequestHeader.setCodigoIdentificadorSessao(fwopSessaoEstrutural.getCodigoIdentificadorSessao());
		// Indicador Logout
		fwopRequestHeader.setIndicadorLogout(fwopSessaoEstrutural.getIndicadorLogout());

		// A first transaction has no ticket from an earlier reply, so a constant ticket, key id 0
		// and an expiry formatted from the current local time as fourteen digits (year down to
		// second) are sent. Later transactions copy all three from the session.
		if (fwopSessaoEstrutural.getIndicadorPrimeiraTransacao()) {
			fwopRequestHeader.setTicketSeguranca("000000000000000000000000000000000000000000000000");
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
			fwopRequestHeader.setDataExpiracaoTicketSeguranca(sdf.format(new Date()));
			fwopRequestHeader.setCodigoIdentificadorChaveCriptografia(0);
		} else {
			// Ticket Segurança
			fwopRequestHeader.setTicketSeguranca(fwopSessaoEstrutural.getTicketSeguranca());
			// DataExpiracao Ticket Seguranca
			fwopRequestHeader.setDataExpiracaoTicketSeguranca(fwopSessaoEstrutural.getDataExpiracaoTicketSeguranca());
			// Codigo Identificador Chave Criptografia
			int codigoIdentificadorChaveCriptografia = Integer.parseInt(fwopSessaoEstrutural.getCodigoIdentificadorChaveCriptografia());
			// The key id comes from Integer.parseInt, not obterNumero, so a null or non-numeric
			// value throws NumberFormatException and aborts request building instead of being
			// skipped.
			fwopRequestHeader.setCodigoIdentificadorChaveCriptografia(codigoIdentificadorChaveCriptografia);
		}
		// Nome Fluxo e Versão
		TipoFluxo tipoFluxo = new TipoFluxo();
		tipoFluxo.setNomeFluxo(nomeFluxo);
		tipoFluxo.setVersaoMaior(versaoMaior);
		fwopRequestHeader.setFluxo(tipoFluxo);

		// Associa node a entrada
		RequestType.Parametro fwopRequestBody = fabricaFwopRequest.createRequestTypeParametro();
		// The node is cast to Element. The public executar passes the marshalled root element, and
		// any other kind of node would raise ClassCastException.
		fwopRequestBody.setAny((Element) entrada);
		
		RequestType fwopRequest = fabricaFwopRequest.createRequestType();
		fwopRequest.setHeader(fwopRequestHeader);
		fwopRequest.setParametro(fwopRequestBody);
		// Armazena no Obj Fwop Request
		this.fwopRequest = fwopRequest;
		
		// This call must come after the field is assigned, because carregarParametrosDinamicos
		// reaches the header through getFwopRequest and not through its parameter. The services it
		// adds are still sent, because marshalling happens afterwards.
		carregarParametrosDinamicos(fwopRequestHeader);
		
		// The ObjectFactory wrapper supplies the root element name that RequestType, a plain type,
		// lacks. Without it, marshalling the object directly would not produce a named root.
		JAXBElement<RequestType> elementoFwopRequest = fabricaFwopRequest
				.createFrameworkRequest(fwopRequest);

		JAXBContext contextoFwopRequest = JAXBContext
				.newInstance(RequestType.class);

		Marshaller marshaller = contextoFwopRequest.createMarshaller();

		// The marshaller appends the request as a child of elemento, which here is the SOAP body.
		marshaller.marshal(elementoFwopRequest, elemento);
	}


    /**
     * Carrega servicos de parametrizacao atraves do leitor de arquivo do servidor.
     * 
     * @param fwopRequestHeader
     * @throws Exception
     */
    private void carregarParametrosDinamicos(RequestHeaderType fwopRequestHeader) throws Exception {
        // Replaces any existing service container with a new empty one, then passes its list to
        // the reader to fill. The header reached this way is the one criarFwopRequest has just
        // built.
        getFwopRequest().getHeader().setServicos(new TipoListaLocalizacaoServicoNegocio());
        List<TipoLocalizacaoServicoNegocio> servicos = getFwopRequest().getHeader().getServicos().getServico();
        getLeitorArquivoServidor().popularServicos(servicos);
    }

	/**
	 * Metodo para obter o node retirnos do node FWOP. 
	 * 
	 * @param fwopResponseNode
	 *            o node
	 * @return o node de retorno.
	 * @throws JAXBException
	 *             erro na criacao
	 */
	private Node obterSaida(Node fwopResponseNode) throws JAXBException, FwopException {
		// Unmarshals by declared type ResponseType, so the reply's root element name is not
		// matched against a registered element.
		JAXBContext contextoSaida = JAXBContext
				.newInstance(ResponseType.class);
		
		JAXBElement<ResponseType> fwopResponse = contextoSaida
				.createUnmarshaller().unmarshal(fwopResponseNode,
						ResponseType.class);

		ResponseHeaderType fwopResponseHeader = fwopResponse
				.getValue().getHeader();

		// The whole session is overwritten before any error check, so even a reply that carries an
		// error updates the ticket, session id and other values. Numeric fields are stored as
		// decimal text, which obterNumero parses back on the next request.
		fwopSessaoEstrutural.setCodigoCanal(Integer.toString(fwopResponseHeader.getCodigoCanal()));
		fwopSessaoEstrutural.setCodigoDependenciaOperante(Integer.toString(fwopResponseHeader.getDependenciaOperante()));
		fwopSessaoEstrutural.setCodigoEmpresaOperante(Integer.toString(fwopResponseHeader.getEmpresaOperante()));
		fwopSessaoEstrutural.setCodigoFormatoUsuario(fwopResponseHeader.getFormatoUsuario());
		fwopSessaoEstrutural.setCodigoIdentificadorChaveCriptografia(Integer.toString(fwopResponseHeader.getCodigoIdentificadorChaveCriptografia()));
		fwopSessaoEstrutural.setCodigoIdentificadorPeriferico(fwopResponseHeader.getIdentificadorPeriferico());
		fwopSessaoEstrutural.setCodigoIdentificadorSessao(fwopResponseHeader.getCodigoIdentificadorSessao());
		fwopSessaoEstrutural.setCodigoIdentificadorUsuario(fwopResponseHeader.getCodigoIdentificadorUsuario());
		fwopSessaoEstrutural.setCodigoIdentificadorUsuarioAtribuido(fwopResponseHeader.getCodigoIdentificadorUsuarioAtribuido());
		fwopSessaoEstrutural.setCodigoIdioma(Integer.toString(fwopResponseHeader.getIdioma()));
		fwopSessaoEstrutural.setDataExpiracaoTicketSeguranca(fwopResponseHeader.getDataExpiracaoTicketSeguranca());
		// toXMLFormat produces the lexical form that criarFwopRequest feeds back into
		// newXMLGregorianCalendar.
		fwopSessaoEstrutural.setDataHoraLocal(fwopResponseHeader.getDataHoraLocal().toXMLFormat());
		fwopSessaoEstrutural.setIndicadorAutorizacaoAdicional(Integer.toString(fwopResponseHeader.getIndicadorAutorizacaoAdicional().intValue()));
		fwopSessaoEstrutural.setIndicadorLogout(fwopResponseHeader.getIndicadorLogout());
		fwopSessaoEstrutural.setNumeroOperacao(fwopResponseHeader.getNumeroOperacao());
		// The new ticket is what the next non-first request sends both in the header and in the
		// Security Password element. The first-transaction flag is not changed here.
		fwopSessaoEstrutural.setTicketSeguranca(fwopResponseHeader.getTicketSeguranca());
		
        
		// Only the first service error message is thrown; with an empty or absent list, the single
		// flow error message is used instead. When the error or the flow error is null, no
		// exception is thrown and the parameter content is returned.
		if (fwopResponse.getValue().getErro() != null &&  fwopResponse.getValue().getErro().getErroExecucaoFluxo() != null &&  
				fwopResponse.getValue().getErro().getErroExecucaoFluxo().getListaMensagensErroServico() != null) {
			
	        TipoListaMensagensErro lista = fwopResponse.getValue().getErro().getErroExecucaoFluxo().getListaMensagensErroServico();
	        
	        if (lista.getMensagemErro() != null) {
	        	List<TipoMensagemErro> listaErroServico = lista.getMensagemErro();
	        	
	        	if (listaErroServico.size() > 0) {
	        		Iterator<TipoMensagemErro> iterador = listaErroServico.iterator();
	        		
	        		if (iterador.hasNext()) {
	        			TipoMensagemErro mensagem = iterador.next();
	        			
	        			// The server's own codes are used, and this exception is not logged here;
	        			// the private executar rethrows it unchanged.
	        			throw new FwopException(
		                    mensagem.getCodigoRetorno(), mensagem.getCodigoRazao(), mensagem.getCodigoGmsg());
	        		}
	        	}
	        }
		}
		// With no service error message, the flow error message is thrown.
		if (fwopResponse.getValue().getErro() != null && fwopResponse.getValue().getErro().getErroExecucaoFluxo() != null) {
			// Reached when an error is present with no service message to throw, so the flow-level
			// message's codes are thrown instead.
			TipoMensagemErro mensagem = fwopResponse.getValue().getErro().getErroExecucaoFluxo().getMensagemErro();
			throw new FwopException(mensagem.getCodigoRetorno(), mensagem.getCodigoRazao(), mensagem.getCodigoGmsg());
		}
        // Returns the parameter's any content, the node that the public executar unmarshals into
        // classeSaida.
        return fwopResponse.getValue().getParametro().getAny();
	}
}
