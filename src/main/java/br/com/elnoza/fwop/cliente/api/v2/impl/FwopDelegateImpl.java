package br.com.elnoza.fwop.cliente.api.v2.impl;

import br.com.elnoza.fwop.cliente.api.log.Logger;
import br.com.elnoza.fwop.cliente.api.parametrizacao.servidor.LeitorArquivoServidor;
import br.com.elnoza.fwop.cliente.api.v1.FwopMensagens;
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
import br.com.elnoza.fwop.cliente.api.v2.FwopConfiguracao;
import br.com.elnoza.fwop.cliente.api.v2.FwopDelegate;
import br.com.elnoza.fwop.cliente.api.v2.FwopException;
import br.com.elnoza.fwop.cliente.api.v2.FwopSessaoEstrutural;
import br.com.elnoza.fwop.cliente.api.v2.FwopTimeOut;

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
 * Implementação para o Delegate do FWOP-API
 * 
 */
public class FwopDelegateImpl implements FwopDelegate {

	/**
	 * Atributo que define o objeto de configuração da FWOP-API
	 */
	private final FwopConfiguracao fwopConfiguracao;

	/**
	 * Atributo que define o objeto da sessão estrutural
	 */
	private final FwopSessaoEstrutural fwopSessaoEstrutural;

	/**
	 * Atributo que define objeto responsavel pelo log
	 */
	private final Logger logger;

	/**
	 * Atributo que define o objeto que fara a leitura do arquivo Localizacao
	 * Servicos
	 */
	private LeitorArquivoServidor leitorArquivoServidor;

	/**
	 * Atributo que define o objeto do FWOP Request
	 */
	private RequestType fwopRequest;

	/**
	 * A duração por chamada a serviços
	 */
	private final FwopTimeOut fwopTimeOut;

	/**
	 * Construtor definido para atribuicao dos parametros
	 * 
	 * @param fwopConfiguracao
	 *            o objeto de configuracao
	 * @param fwopSessaoEstrutural
	 *            o objeto de sessao estrutural
	 * @param logger
	 *            o objeto de log
	 * @param fwopTimeOut
	 *            A duração por chamada a serviços
	 */
	public FwopDelegateImpl(final FwopConfiguracao fwopConfiguracao, final FwopSessaoEstrutural fwopSessaoEstrutural,
			final Logger logger, final FwopTimeOut fwopTimeOut) {
		super();

		// The reader is created before the argument checks, so a constructor that fails still
		// builds one.
		leitorArquivoServidor = new LeitorArquivoServidor();

		if (fwopConfiguracao == null) {
			throw new IllegalArgumentException("FwopConfiguracao n\u00e3o pode ser nulo!");
		}

		if (fwopSessaoEstrutural == null) {
			throw new IllegalArgumentException("FwopSessaoEstrutural n\u00e3o pode ser nulo!");
		}

		if (logger == null) {
			throw new IllegalArgumentException("Logger n\u00e3o pode ser nulo!");
		}

		this.fwopSessaoEstrutural = fwopSessaoEstrutural;
		this.fwopConfiguracao = fwopConfiguracao;
		this.logger = logger;

		if (this.logger.isDebugEnable()) {
			this.logger.debug(this.getClass() + " criado.");
		}

		// Only the timeout may be null, and it defaults to FwopTimeOutImpl. The other arguments
		// are rejected above.
		this.fwopTimeOut = (fwopTimeOut == null) ? new FwopTimeOutImpl() : fwopTimeOut;

	}

	public RequestType getFwopRequest() {
		return fwopRequest;
	}

	public LeitorArquivoServidor getLeitorArquivoServidor() {
		return leitorArquivoServidor;
	}

	public void setLeitorArquivoServidor(final LeitorArquivoServidor leitorArquivoServidor) {
		this.leitorArquivoServidor = leitorArquivoServidor;
	}

	public FwopConfiguracao getFwopConfiguracao() {
		return fwopConfiguracao;
	}

	public FwopTimeOut getFwopTimeOut() {
		return fwopTimeOut;
	}

	/**
	 * Marshals the input, sends it through the private executar, and unmarshals the returned
	 * parameter into classeSaida. Each JAXB failure is logged and rethrown as a FwopException with
	 * its own message code.
	 */
	public <S, E> Response<S> executar(final Request<E> request, final Class<S> classeSaida)
			throws FwopException {

		if (request == null) {
			throw new IllegalArgumentException("request n\u00e3o pode ser nulo!");
		}
		if (classeSaida == null) {
			throw new IllegalArgumentException("classeSaida n\u00e3o pode ser nulo!");
		}

		JAXBContext contextoEntrada = null;
		DOMResult result = new DOMResult();
		JAXBContext contextoSaida = null;
		S conteudoSaida = null;
		E conteudoEntrada = request.getConteudo();
		Response<S> response = new Response<S>();
		Node saidaInterna;
		// Taken before any JAXB work, so the elapsed time covers marshalling, the remote call and
		// unmarshalling.
		Date beginRequest = new Date();

		if (logger.isDebugEnable()) {
			logger.debug("Inicio da execucao da requisicao pela FWOP-API. " + beginRequest.toString());
			logger.debug(fwopSessaoEstrutural.getFwopSessaoEstruturalTO().toString());
			logger.debug(request.toString());
		}

		// Criação do contexto do JAXB
		try {
			if (logger.isDebugEnable()) {
				logger.debug("Criacao do JAXBContext para a classe " + conteudoEntrada.getClass().getCanonicalName()
						+ " de entrada.");
			}

			// The context comes from the runtime class of the content. A null content throws
			// NullPointerException here, or in the debug line above, and not FwopException,
			// because only JAXBException is caught.
			contextoEntrada = JAXBContext.newInstance(conteudoEntrada.getClass());
		} catch (JAXBException e) {
			if (logger.isErrorEnable())
				logger.error(FwopMensagens.ERROR_OBTER_CONTEXTO_JAXB_CLASSE_ENTRADA.getCodigoMensagem(), e);
			throw new FwopException(FwopMensagens.ERROR_OBTER_CONTEXTO_JAXB_CLASSE_ENTRADA.getCodigoRetorno(),
					FwopMensagens.ERROR_OBTER_CONTEXTO_JAXB_CLASSE_ENTRADA.getCodigoRazao(),
					FwopMensagens.ERROR_OBTER_CONTEXTO_JAXB_CLASSE_ENTRADA.getCodigoMensagem(), e);
		}

		// Marshalling.
		try {

			if (logger.isDebugEnable()) {
				logger.debug("Marshalling.");
			}

			contextoEntrada.createMarshaller().marshal(conteudoEntrada, result);
		} catch (JAXBException e) {
			if (logger.isErrorEnable())
				logger.error(FwopMensagens.ERROR_CONVERTER_OBJETO_ENTRADA_XML.getCodigoMensagem(), e);
			throw new FwopException(FwopMensagens.ERROR_CONVERTER_OBJETO_ENTRADA_XML.getCodigoRetorno(),
					FwopMensagens.ERROR_CONVERTER_OBJETO_ENTRADA_XML.getCodigoRazao(),
					FwopMensagens.ERROR_CONVERTER_OBJETO_ENTRADA_XML.getCodigoMensagem(), e);
		}

		// The DOMResult holds a Document, and its first child is the root element of the
		// marshalled input. criarFwopRequest casts this node to Element, so the input class must
		// marshal to a single root element. Any other node type fails there and is reported as
		// ERROR_CRIAR_REQUISICAO_FWOP_NODE.
		saidaInterna = executar(request, result.getNode().getFirstChild(), response);

		// Criação do contexto do JAXB
		try {
			if (logger.isDebugEnable()) {
				logger.debug("Criacao do JAXBContext para a classe " + classeSaida.getCanonicalName() + " de saida.");
			}

			contextoSaida = JAXBContext.newInstance(classeSaida);
		} catch (JAXBException e) {
			if (logger.isErrorEnable())
				logger.error(FwopMensagens.ERROR_OBTER_CONTEXTO_JAXB_CLASSE_SAIDA.getCodigoMensagem(), e);
			throw new FwopException(FwopMensagens.ERROR_OBTER_CONTEXTO_JAXB_CLASSE_SAIDA.getCodigoRetorno(),
					FwopMensagens.ERROR_OBTER_CONTEXTO_JAXB_CLASSE_SAIDA.getCodigoRazao(),
					FwopMensagens.ERROR_OBTER_CONTEXTO_JAXB_CLASSE_SAIDA.getCodigoMensagem(), e);
		}

		// Unmarshalling.
		try {
			if (logger.isDebugEnable()) {
				logger.debug("Unmarshalling.");
			}

			Unmarshaller unmarshaller = contextoSaida.createUnmarshaller();

			// The cast is unchecked because of erasure. If classeSaida does not match the returned
			// root, the mismatch shows up as a ClassCastException later, where the caller uses the
			// content.
			conteudoSaida = (S) unmarshaller.unmarshal(saidaInterna);

			if (logger.isDebugEnable()) {
				logger.debug("Adicao do conteudo da saida.");
			}

			response.setConteudo(conteudoSaida);
		} catch (JAXBException e) {
			if (logger.isErrorEnable())
				logger.error(FwopMensagens.ERROR_CONVERTER_XML_OBJETO_SAIDA.getCodigoMensagem(), e);
			throw new FwopException(FwopMensagens.ERROR_CONVERTER_XML_OBJETO_SAIDA.getCodigoRetorno(),
					FwopMensagens.ERROR_CONVERTER_XML_OBJETO_SAIDA.getCodigoRazao(),
					FwopMensagens.ERROR_CONVERTER_XML_OBJETO_SAIDA.getCodigoMensagem(), e);
		}

		if (this.logger.isDebugEnable()) {
			Date endRequest = new Date();
			this.logger.debug("Fim da execucao da requisicao pela FWOP-API. " + endRequest.toString());
			// Difference in milliseconds. For example, a start of 1000 and an end of 1350 log 350.
			this.logger.debug("Tempo gasto (ms): " + (endRequest.getTime() - beginRequest.getTime()));
			this.logger.debug(response.toString());
		}

		return response;
	}

	/**
	 * Este metodo é responsável por efetuar o processamento da requisicao e
	 * resposta
	 * 
	 * @param request
	 *            objeto contendo as informacoes necessarias para a requisicao
	 * @param entrada
	 *            objeto de entrada
	 * @param response
	 *            objeto da resposta
	 * @return objeto das informacoes vindas do servidor
	 * @throws FwopException
	 *             Lancada quando alguma operacao ao efetuar a requisicao falha
	 */
	private Node executar(final Request<?> request, final Node entrada, final Response<?> response)
			throws FwopException {

		SOAPMessage soapMessageRequest = null;
		Node headerGseg = null;
		SOAPBody body = null;
		Node fwopResponse = null;
		Node saida = null;

		try {
			if (this.logger.isDebugEnable()) {
				this.logger.debug("Criacao do SOAPMessage.");
			}

			soapMessageRequest = MessageFactory.newInstance().createMessage();
		} catch (SOAPException e) {
			if (this.logger.isErrorEnable())
				this.logger.error(FwopMensagens.ERROR_CRIAR_MENSAGEM_SOAP.getCodigoMensagem(), e);
			throw new FwopException(FwopMensagens.ERROR_CRIAR_MENSAGEM_SOAP.getCodigoRetorno(),
					FwopMensagens.ERROR_CRIAR_MENSAGEM_SOAP.getCodigoRazao(),
					FwopMensagens.ERROR_CRIAR_MENSAGEM_SOAP.getCodigoMensagem(), e);
		}

		try {
			// The header is built from the SOAP message's own document, so it can be appended to
			// the SOAP header without being imported. A node owned by another document would raise
			// a DOMException when appended.
			headerGseg = criarGsegHeader(request, soapMessageRequest.getSOAPHeader().getOwnerDocument());
		} catch (Exception e) {
			if (this.logger.isErrorEnable())
				this.logger.error(FwopMensagens.ERROR_CRIAR_NODE_HEADER_GSEG.getCodigoMensagem(), e);
			throw new FwopException(FwopMensagens.ERROR_CRIAR_NODE_HEADER_GSEG.getCodigoRetorno(),
					FwopMensagens.ERROR_CRIAR_NODE_HEADER_GSEG.getCodigoRazao(),
					FwopMensagens.ERROR_CRIAR_NODE_HEADER_GSEG.getCodigoMensagem(), e);
		}

		try {
			if (this.logger.isDebugEnable()) {
				this.logger.debug("Adicao do cabecalho do GSEG no SOAPMessage.");
			}
			soapMessageRequest.getSOAPHeader().appendChild(headerGseg);
		} catch (Exception e) {
			if (this.logger.isErrorEnable())
				this.logger.error(FwopMensagens.ERROR_ADICIONAR_HEADER_MENSAGEM_SOAP.getCodigoMensagem(), e);
			throw new FwopException(FwopMensagens.ERROR_ADICIONAR_HEADER_MENSAGEM_SOAP.getCodigoRetorno(),
					FwopMensagens.ERROR_ADICIONAR_HEADER_MENSAGEM_SOAP.getCodigoRazao(),
					FwopMensagens.ERROR_ADICIONAR_HEADER_MENSAGEM_SOAP.getCodigoMensagem(), e);
		}

		try {
			if (this.logger.isDebugEnable()) {
				this.logger.debug("Obtencao do SOAPBody.");
			}

			body = soapMessageRequest.getSOAPBody();

			criarFwopRequest(request, entrada, body);
		} catch (Exception e) {
			if (logger.isErrorEnable())
				logger.error(FwopMensagens.ERROR_CRIAR_REQUISICAO_FWOP_NODE.getCodigoMensagem(), e);
			throw new FwopException(FwopMensagens.ERROR_CRIAR_REQUISICAO_FWOP_NODE.getCodigoRetorno(),
					FwopMensagens.ERROR_CRIAR_REQUISICAO_FWOP_NODE.getCodigoRazao(),
					FwopMensagens.ERROR_CRIAR_REQUISICAO_FWOP_NODE.getCodigoMensagem(), e);
		}

		if (this.logger.isDebugEnable()) {
			this.logger.debug("Criacao do FwopDispatch para url " + this.fwopConfiguracao.getFwopWebServiceBaseUrl());
		}

		FwopDispatch fwop = new FwopDispatch(request, this.fwopConfiguracao.getFwopWebServiceBaseUrl(), this.logger,
				getFwopTimeOut());

		if (this.logger.isDebugEnable()) {
			this.logger.debug("Execucao do FwopDispatch.");
		}

		// Exceptions from the dispatch are not wrapped here and reach the caller as thrown.
		SOAPMessage soapMessageResponse = fwop.executar(soapMessageRequest);

		try {
			if (this.logger.isDebugEnable()) {
				this.logger.debug("Obtencao do primeiro elemento da resposta da requisicao.");
			}

			fwopResponse = soapMessageResponse.getSOAPBody().getFirstChild();
			saida = obterSaida(response, fwopResponse);
		} catch (FwopException fe) {
			throw fe;
		} catch (Exception e) {
			if (logger.isErrorEnable())
				logger.error(FwopMensagens.ERROR_OBTER_RESPOSTA_FWOP_NODE.getCodigoMensagem(), e);
			throw new FwopException(FwopMensagens.ERROR_OBTER_RESPOSTA_FWOP_NODE.getCodigoRetorno(),
					FwopMensagens.ERROR_OBTER_RESPOSTA_FWOP_NODE.getCodigoRazao(),
					FwopMensagens.ERROR_OBTER_RESPOSTA_FWOP_NODE.getCodigoMensagem(), e);
		}

		return saida;
	}

	/**
	 * Este metodo é responsável por criar o GSEG Header utilizado na
	 * requisicao
	 * 
	 * @param request
	 *            requisicao
	 * @param documento
	 *            O objeto referente ao documento da requisicao
	 * @return Node referente ao Cabecalho do Request (<code>HEADER</code>).
	 * @throws ParserConfigurationException
	 *             Lancada quando um erro ocorre durante o processamento
	 * @throws DOMException
	 *             Lancada quando um erro ocorre durante o processamento
	 * @throws DatatypeConfigurationException
	 *             Lancada quando um erro ocorre durante o processamento
	 */
	private Node criarGsegHeader(final Request<?> request, final Document documento)
			throws ParserConfigurationException, DOMException, DatatypeConfigurationException {

		// TAG WSSE:SECURITY
		String NOME_ELEMENTO_GSEG = "Security";

		// TAG WSSE:USERNAMETOKEN
		String NOME_ELEMENTO_GSEG_ELEMENTO_USER_TOKEN = "UsernameToken";

		// TAG WSSE:USERNAME
		String NOME_ELEMENTO_GSEG_ELEMENTO_USER_TOKEN_ELEMENTO_USERNAME = "Username";

		// TAG WSSE:PASSWORD
		String NOME_ELEMENTO_GSEG_ELEMENTO_USER_TOKEN_ELEMENTO_PASSWORD = "Password";

		// tag WSSE:PASSWORD com atributo do tipo TYPE
		String NOME_ELEMENTO_GSEG_ELEMENTO_USER_TOKEN_ELEMENTO_PASSWORD_TYPE = "Type";

		// Valor da tag WSSE:PASSWORD com atributo do tipo TYPE PASSWORD
		String VALOR_ELEMENTO_GSEG_ELEMENTO_USER_TOKEN_ELEMENTO_PASSWORD_TYPE_PASSWORD = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-username-token-profile-1.0#PasswordText";

		// Valor da tag WSSE:PASSWORD com atributo do tipo TYPE TICKET
		// utilizado para as transacoes subsequentes
		String VALOR_ELEMENTO_GSEG_ELEMENTO_USER_TOKEN_ELEMENTO_PASSWORD_TYPE_TICKET = "TicketGseg";

		// PREFIXO DA TAG
		String PREFIXO_ELEMENTO_GSEG = "wsse";

		// URI DA TAG
		String URI_ELEMENTO_GSEG = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd";

		// An empty, null or blank ticket marks the first transaction, so the user password is sent
		// with the PasswordText type. Any other value sends the ticket itself with the TicketGseg
		// type. criarFwopRequest makes the same test, so the SOAP security header and the FWOP
		// header always agree on which case applies.
		if (isVazio(request.getGsegRequest().getTicketSeguranca())) {

			if (this.logger.isDebugEnable()) {
				this.logger.debug("Criacao do cabecalho GSEG para primeira transacao.");
			}

			// criar WSSE:SECURITY
			Element elementoSecurity = documento.createElementNS(URI_ELEMENTO_GSEG,
					PREFIXO_ELEMENTO_GSEG + ":" + NOME_ELEMENTO_GSEG);

			// criar WSSE:USERNAMETOKEN
			Element elementoUserNameToken = documento.createElementNS(URI_ELEMENTO_GSEG,
					PREFIXO_ELEMENTO_GSEG + ":" + NOME_ELEMENTO_GSEG_ELEMENTO_USER_TOKEN);

			// WSSE:USERNAME
			Element elementoUserName = documento.createElementNS(URI_ELEMENTO_GSEG,
					PREFIXO_ELEMENTO_GSEG + ":" + NOME_ELEMENTO_GSEG_ELEMENTO_USER_TOKEN_ELEMENTO_USERNAME);
			elementoUserName
					.setTextContent(fwopSessaoEstrutural.getFwopSessaoEstruturalTO().getCodigoIdentificadorUsuario());
			elementoUserNameToken.appendChild(elementoUserName);

			// WSSE:PASSWORD TYPE=PASSWORD
			Element elementoUserPassword = documento.createElementNS(URI_ELEMENTO_GSEG,
					PREFIXO_ELEMENTO_GSEG + ":" + NOME_ELEMENTO_GSEG_ELEMENTO_USER_TOKEN_ELEMENTO_PASSWORD);
			elementoUserPassword.setAttribute(NOME_ELEMENTO_GSEG_ELEMENTO_USER_TOKEN_ELEMENTO_PASSWORD_TYPE,
					VALOR_ELEMENTO_GSEG_ELEMENTO_USER_TOKEN_ELEMENTO_PASSWORD_TYPE_PASSWORD);
			elementoUserPassword.setTextContent(fwopSessaoEstrutural.getFwopSessaoEstruturalTO()
					.getGsegSessaoEstrutural().getSenhaUsuario());

			elementoUserNameToken.appendChild(elementoUserPassword);

			elementoSecurity.appendChild(elementoUserNameToken);

			return elementoSecurity;
		} else {

			if (this.logger.isDebugEnable()) {
				this.logger.debug("Criacao do cabecalho para transacao n + 1, onde n > 0.");
			}

			// WSSE:SECURITY
			Element elementoSecurity = documento.createElementNS(URI_ELEMENTO_GSEG,
					PREFIXO_ELEMENTO_GSEG + ":" + NOME_ELEMENTO_GSEG);

			// WSSE:USERNAMETOKEN
			Element elementoUserNameToken = documento.createElementNS(URI_ELEMENTO_GSEG,
					PREFIXO_ELEMENTO_GSEG + ":" + NOME_ELEMENTO_GSEG_ELEMENTO_USER_TOKEN);

			// WSSE:USERNAME
			Element elementoUserName = documento.createElementNS(URI_ELEMENTO_GSEG,
					PREFIXO_ELEMENTO_GSEG + ":" + NOME_ELEMENTO_GSEG_ELEMENTO_USER_TOKEN_ELEMENTO_USERNAME);
			elementoUserName
					.setTextContent(fwopSessaoEstrutural.getFwopSessaoEstruturalTO().getCodigoIdentificadorUsuario());
			elementoUserNameToken.appendChild(elementoUserName);

			// WSSE:PASSWORD TYPE=TICKET
			Element elementoUserPassword = documento.createElementNS(URI_ELEMENTO_GSEG,
					PREFIXO_ELEMENTO_GSEG + ":" + NOME_ELEMENTO_GSEG_ELEMENTO_USER_TOKEN_ELEMENTO_PASSWORD);
			elementoUserPassword.setAttribute(NOME_ELEMENTO_GSEG_ELEMENTO_USER_TOKEN_ELEMENTO_PASSWORD_TYPE,
					VALOR_ELEMENTO_GSEG_ELEMENTO_USER_TOKEN_ELEMENTO_PASSWORD_TYPE_TICKET);
			elementoUserPassword.setTextContent(request.getGsegRequest().getTicketSeguranca());

			elementoUserNameToken.appendChild(elementoUserPassword);

			elementoSecurity.appendChild(elementoUserNameToken);

			return elementoSecurity;
		}

	}

	/**
	 * Este metodo é responsável por validar o valor informado
	 * 
	 * @param texto
	 *            valor a ser validado
	 * @return false quando texto for diferente de nulo ou em branco, caso
	 *         contrario true
	 */
	private boolean isVazio(final String texto) {
		// Null, "" and whitespace-only text such as "   " all count as empty.
		return (texto == null) || ("".equals(texto.trim()));
	}

	/**
	 * Este metodo é responsável por criar o FWOP Request Node.
	 * 
	 * @param request
	 *            requisicao
	 * @param entrada
	 *            objeto de entrada
	 * @param elemento
	 *            elemento criado
	 * @throws JAXBException
	 *             Lancada quando um erro ocorre durante o processamento
	 * @throws DatatypeConfigurationException
	 *             Lancada quando um erro ocorre durante o processamento
	 * @throws Exception
	 *             Lancada quando um erro ocorre durante o processamento
	 */
	protected void criarFwopRequest(final Request<?> request, final Node entrada,
			final Element elemento) throws JAXBException, DatatypeConfigurationException, Exception {

		if (logger.isDebugEnable()) {
			logger.debug("Populando o FwopDispatch.");
		}

		ObjectFactory fabricaFwopRequest = new ObjectFactory();

		// Criacao do Header do FwopRequest
		RequestHeaderType fwopRequestHeader = fabricaFwopRequest.createRequestHeaderType();
		fwopRequestHeader.setCodigoCanal(fwopSessaoEstrutural.getFwopSessaoEstruturalTO().getCodigoCanal());
		fwopRequestHeader
				.setDependenciaOperante(fwopSessaoEstrutural.getFwopSessaoEstruturalTO().getCodigoDependenciaOperante());
		fwopRequestHeader.setEmpresaOperante(fwopSessaoEstrutural.getFwopSessaoEstruturalTO().getCodigoEmpresaOperante());
		// Optional fields are set only when not blank. Otherwise they are left unset in the header
		// instead of being sent as empty text.
		if (!isVazio(fwopSessaoEstrutural.getFwopSessaoEstruturalTO().getGsegSessaoEstrutural()
				.getCodigoFormatoUsuario()))
			fwopRequestHeader.setFormatoUsuario(
					fwopSessaoEstrutural.getFwopSessaoEstruturalTO().getGsegSessaoEstrutural().getCodigoFormatoUsuario());
		fwopRequestHeader.setIdentificadorPeriferico(
				fwopSessaoEstrutural.getFwopSessaoEstruturalTO().getCodigoIdentificadorPeriferico());
		if (!isVazio(fwopSessaoEstrutural.getFwopSessaoEstruturalTO().getCodigoIdentificadorUsuario()))
			fwopRequestHeader.setCodigoIdentificadorUsuario(
					fwopSessaoEstrutural.getFwopSessaoEstruturalTO().getCodigoIdentificadorUsuario());
		fwopRequestHeader.setIdioma(fwopSessaoEstrutural.getFwopSessaoEstruturalTO().getCodigoIdioma());

		// The value must be in a lexical XML date/time form. Otherwise DatatypeFactory throws
		// IllegalArgumentException, which executar wraps as ERROR_CRIAR_REQUISICAO_FWOP_NODE.
		if (!isVazio(request.getDataHoraLocal()))
			fwopRequestHeader
					.setDataHoraLocal(DatatypeFactory.newInstance().newXMLGregorianCalendar(request.getDataHoraLocal()));

		if (!isVazio(request.getCodigoIdentificadorUsuarioAtribuido())) {
			fwopRequestHeader
					.setCodigoIdentificadorUsuarioAtribuido(request.getCodigoIdentificadorUsuarioAtribuido());
		}

		// The session identifier "0" and logout flag "N" are sent on every request, whatever the
		// session holds.
		fwopRequestHeader.setCodigoIdentificadorSessao("0");
		fwopRequestHeader.setIndicadorAutorizacaoAdicional(request.getGsegRequest().getIndicadorAutorizacaoAdicional());
		fwopRequestHeader.setNumeroOperacao(request.getNumeroOperacao());
		fwopRequestHeader.setIndicadorLogout("N");


		// dados do ticket GSEG
		if (isVazio(request.getGsegRequest().getTicketSeguranca())) {
			fwopRequestHeader
					.setTicketSeguranca("000000000000000000000000000000000000000000000000");
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");

			fwopRequestHeader.setDataExpiracaoTicketSeguranca(sdf.format(new Date()));
			fwopRequestHeader.setCodigoIdentificadorChaveCriptografia(0);
		} else {
			fwopRequestHeader.setTicketSeguranca(request.getGsegRequest().getTicketSeguranca());
			fwopRequestHeader.setDataExpiracaoTicketSeguranca(request.getGsegRequest().getDataExpiracaoTicketSeguranca());
			fwopRequestHeader.setCodigoIdentificadorChaveCriptografia(0);
		}
		// fim do GSEG

		TipoFluxo tipoFluxo = new TipoFluxo();
		tipoFluxo.setNomeFluxo(request.getNomeFluxo());
		tipoFluxo.setVersaoMaior(request.getVersaoMaior());

		fwopRequestHeader.setFluxo(tipoFluxo);

		// CorpoBody
		RequestType.Parametro fwopRequestBody = fabricaFwopRequest.createRequestTypeParametro();
		// The input root element is placed under the parameter as-is, which is why the caller must
		// pass an Element.
		fwopRequestBody.setAny((Element) entrada);

		// Criacao do objeto de FwopRequest em memoria
		RequestType fwopRequest = fabricaFwopRequest.createRequestType();

		fwopRequest.setHeader(fwopRequestHeader);
		fwopRequest.setParametro(fwopRequestBody);

		// This must be stored before carregarParametrosDinamicos runs, because that method reads
		// the request through getFwopRequest(). Moving this line below the call would make it use
		// the previous call's request, or fail on null the first time.
		this.fwopRequest = fwopRequest;

		// carrega parametros dinamicos como Servicos
		carregarParametrosDinamicos(fwopRequestHeader);

		JAXBElement<RequestType> elementoFwopRequest = fabricaFwopRequest.createFrameworkRequest(fwopRequest);
		// A new context is built on every call.
		JAXBContext contextoFwopRequest = JAXBContext.newInstance(RequestType.class);
		Marshaller marshaller = contextoFwopRequest.createMarshaller();
		// The framework request element is marshalled directly into the SOAP body, as its child.
		marshaller.marshal(elementoFwopRequest, elemento);
	}

	/**
	 * Este metodo é responsável por carregar a lista de servicos para a
	 * requisicao
	 * 
	 * @param fwopRequestHeader
	 *            referencia do cabecalho
	 * @throws Exception
	 *             Lancada quando um erro ocorre durante o processamento
	 */
	private void carregarParametrosDinamicos(final RequestHeaderType fwopRequestHeader) throws Exception {

		if (logger.isDebugEnable()) {
			logger.debug("Carregando parametros dinamicos.");
		}

		// A new list is created on every call, so services never accumulate across requests. The
		// reader fills the same list object that the header holds.
		getFwopRequest().getHeader().setServicos(new TipoListaLocalizacaoServicoNegocio());

		List<TipoLocalizacaoServicoNegocio> servicos = getFwopRequest().getHeader().getServicos().getServico();

		// Whatever reader is set at call time is used, so setLeitorArquivoServidor changes the
		// source for the next request.
		getLeitorArquivoServidor().popularServicos(servicos);

	}

	/**
	 * Este metodo é responsável por obter a lista de resposta da lista
	 * requisitada
	 * 
	 * @param response
	 *            objeto da resposta
	 * @param fwopResponseNode
	 *            node da resposta
	 * @return Node referente a saida requisitada
	 * @throws JAXBException
	 *             Lancada quando um erro ocorre durante o processamento
	 * @throws FwopException
	 *             Lancada quando um erro ocorre durante o processamento
	 */
	private Node obterSaida(final Response<?> response, final Node fwopResponseNode)
			throws JAXBException, FwopException {

		if (logger.isDebugEnable()) {
			logger.debug("Obtendo o conteudo de resposta.");
		}

		JAXBContext contextoSaida = JAXBContext.newInstance(ResponseType.class);
		JAXBElement<ResponseType> fwopResponse = contextoSaida.createUnmarshaller()
				.unmarshal(fwopResponseNode, ResponseType.class);

		if (logger.isDebugEnable()) {
			logger.debug("Populando a resposta.");
		}

		ResponseHeaderType fwopResponseHeader = fwopResponse.getValue().getHeader();

		// The new ticket and expiry are copied before the error checks. If an error is thrown
		// below, the exception propagates and this response is never returned from the public
		// executar.
		response.getGsegResponse()
				.setDataExpiracaoTicketSeguranca(fwopResponseHeader.getDataExpiracaoTicketSeguranca());
		response.getGsegResponse().setTicketSeguranca(fwopResponseHeader.getTicketSeguranca());

		if ((fwopResponse.getValue().getErro() != null) && (fwopResponse.getValue().getErro().getErroExecucaoFluxo() != null)) {

			if (fwopResponse.getValue().getErro().getErroExecucaoFluxo().getListaMensagensErroServico() != null) {
				TipoListaMensagensErro lista = fwopResponse.getValue().getErro().getErroExecucaoFluxo()
						.getListaMensagensErroServico();
				if (lista.getMensagemErro() != null) {
					List<TipoMensagemErro> listaErroServico = lista.getMensagemErro();

					// Only the first service message is thrown and the rest are dropped.
					Iterator<TipoMensagemErro> iterator = listaErroServico.iterator();

					if (iterator.hasNext()) {
						TipoMensagemErro mensagem = iterator.next();

						throw new FwopException(mensagem.getCodigoRetorno(), mensagem.getCodigoRazao(),
								mensagem.getCodigoGmsg());
					}
				}

			}

			// Without a per-service message, the flow-level message is thrown.
			TipoMensagemErro mensagem = fwopResponse.getValue().getErro().getErroExecucaoFluxo().getMensagemErro();
			throw new FwopException(mensagem.getCodigoRetorno(), mensagem.getCodigoRazao(), mensagem.getCodigoGmsg());
		}

		// With no error present, this returns the parameter's any content. The public executar
		// then unmarshals it into classeSaida.
		return fwopResponse.getValue().getParametro().getAny();
	}

	public FwopSessaoEstrutural getFwopSessaoEstrutural() {
		return fwopSessaoEstrutural;
	}

}
