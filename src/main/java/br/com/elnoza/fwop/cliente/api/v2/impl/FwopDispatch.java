package br.com.elnoza.fwop.cliente.api.v2.impl;

import br.com.elnoza.fwop.cliente.api.log.Logger;
import br.com.elnoza.fwop.cliente.api.v1.FwopMensagens;
import br.com.elnoza.fwop.cliente.api.v2.FwopException;
import br.com.elnoza.fwop.cliente.api.v2.FwopTimeOut;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import javax.xml.namespace.QName;
import javax.xml.soap.Detail;
import javax.xml.soap.SOAPFault;
import javax.xml.soap.SOAPMessage;
import javax.xml.ws.Dispatch;
import javax.xml.ws.Service;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.soap.SOAPBinding;
import javax.xml.ws.soap.SOAPFaultException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Responsável por executar o dispatch com o servidor da Plataforma Open.
 */
class FwopDispatch {
	
	/**
	 * The service and port QNames share one namespace; without a WSDL they only name the port that
	 * addPort creates below.
	 */
	private static final String FWOP_URI = "http://www.elnoza.com.br/fwop/definitions";
	private static final String FWOP_SERVICE_NAME = "ExecucaoFluxoService";
	private static final String FWOP_PORT_NAME = "Soap11OverHttp";
	
	private String nomeFluxo;
	private final Logger log;
	private String endpointAddress;
	private FwopTimeOut fwopTimeOut;
	
	/**
	 * Cria o dispatch para execução do fluxo.
	 * 
	 * @param request a requisição necessária para determinar o endereço do fluxo a ser executado.
	 * @param baseUrl a base da URL do serviço da Plataoforma Open.
	 * @param logger log de saída da API.
	 * @param fwopTimeOut identificador do fwopTimeOut.
	 */
	public FwopDispatch(Request<?> request, String baseUrl, Logger logger, FwopTimeOut fwopTimeOut) {
		
		// request, logger and baseUrl are checked here. fwopTimeOut is not checked, and executar
		// reads it, so it must be non-null before executar runs.
		if(request == null){
			throw new IllegalArgumentException("request não pode ser nulo!");
		}
		
		if(logger == null){
			throw new IllegalArgumentException("logger não pode ser nulo!");
		}
		
		if(baseUrl == null || "".equals(baseUrl)){
			throw new IllegalArgumentException("baseUrl não pode ser vazio ou nulo!");
		}
		
		this.nomeFluxo = request.getNomeFluxo();
		this.endpointAddress = baseUrl + "/" + request.getNomeFluxo() + "_" + request.getVersaoMaior();
		this.log = logger;
		this.fwopTimeOut = fwopTimeOut;
	}

	/**
	 * Executa o dispatch propriamente dito para comunicação com o servidor da plataforma Open.
	 * 
	 * @param soapMessage a mensagem de requisição de execução do fluxo.
	 * @return SOAPMessage a resposta SOAP da plataforma Open devolvida na execução do fluxo.
	 * @throws FwopException quando ocorreu comunicação com o servidor da plataforma e este devolve um erro de negócio.
	 */
	public SOAPMessage executar(SOAPMessage soapMessage) throws FwopException {
		
		if(soapMessage == null){
			throw new IllegalArgumentException("soapMessage não pode ser nulo!");
		}
		// A new Service and Dispatch are built on every call, so the timeouts below apply per
		// execution.
		QName serviceName = new QName(FWOP_URI, FWOP_SERVICE_NAME);
		Service servico = Service.create(serviceName);

		QName portName = new QName(FWOP_URI, FWOP_PORT_NAME);
		servico.addPort(portName, SOAPBinding.SOAP11HTTP_BINDING, endpointAddress);

		// MESSAGE mode passes the whole SOAP envelope, so the caller builds both headers and body.
		Dispatch<SOAPMessage> dispatch = servico.createDispatch(portName,
				SOAPMessage.class, Service.Mode.MESSAGE);
		
		// These property names are read by the JAX-WS runtime (jaxws-rt). Seconds become
		// milliseconds: 60 gives 60000. The product must stay within int range.
		dispatch.getRequestContext().put("com.sun.xml.ws.request.timeout", 
				fwopTimeOut.getRequestTimeoutInSeconds() * 1000); //Tempo limite de espera por uma resposta em milisegundos.
		
		dispatch.getRequestContext().put("com.sun.xml.ws.connect.timeout", 
				fwopTimeOut.getConnectionTimeoutInSeconds() * 1000); //Tempo limite de espera para uma conexão ser estabelecida em milisegundos.

		try {

			if (log.isDebugEnable())
				log.debug("Invocando Serviço ...");
			
			// Retries happen inside invoke, which starts counting at 0. When it returns or throws,
			// every attempt has already been spent.
			SOAPMessage reply = this.invoke(soapMessage, dispatch, fwopTimeOut.getRequestTimeoutInSeconds(),
					fwopTimeOut.getConnectionTimeoutInSeconds(), fwopTimeOut.getAttempts(), 0);
			if (log.isDebugEnable())
				log.debug("Retornando do Serviço ...");

			return reply;
		} catch (SOAPFaultException soapfe) {
			if (log.isErrorEnable())
				log.error(FwopMensagens.ERROR_WEBSERVICE_FWOP.getCodigoMensagem(), soapfe);

			SOAPFault fault = soapfe.getFault();
			if (fault != null) {
				Detail detail = fault.getDetail();
				NodeList list = detail == null ? null : detail.getElementsByTagName("ErroFwop");
				if (list != null && list.getLength() > 0) {
					// A business error from the server: the first ErroFwop element of the detail
					// carries the three codes as attributes, and the return and reason codes are
					// parsed as integers. A detail without one is reported as a fault with no detail.
					String codigoMensagem = ((Element) list.item(0)).getAttribute("CodigoMensagem");
					String codigoRazao = ((Element) list.item(0)).getAttribute("CodigoRazao");
					String codigoRetorno = ((Element) list.item(0)).getAttribute("CodigoRetorno");

					throw new FwopException(Integer.parseInt(codigoRetorno),Integer.parseInt(codigoRazao), 
							codigoMensagem, soapfe.getMessage(), soapfe);

				} else {
					throw new FwopException(FwopMensagens.ERROR_WEBSERVICE_FWOP.getCodigoRetorno(),FwopMensagens.ERROR_WEBSERVICE_FWOP.getCodigoRazao(),
							FwopMensagens.ERROR_WEBSERVICE_FWOP.getCodigoMensagem(), FwopMensagens.ERROR_WEBSERVICE_FWOP.toString(), new Exception(fault.getFaultString()));
				}
			} else {
				throw new FwopException(FwopMensagens.ERROR_WEBSERVICE_FWOP.getCodigoRetorno(),FwopMensagens.ERROR_WEBSERVICE_FWOP.getCodigoRazao(), 
						FwopMensagens.ERROR_WEBSERVICE_FWOP.getCodigoMensagem(), FwopMensagens.ERROR_WEBSERVICE_FWOP.toString(), soapfe);
			}
		} catch (WebServiceException e) {
			// Every failure converted by invoke ends up here, including exhausted retries and
			// request timeouts.
			if (log.isErrorEnable())
				log.error(FwopMensagens.ERROR_WEBSERVICE_EXCEPTION.getCodigoMensagem()+ ": " + e.getMessage(), e);
			
			throw new FwopException(FwopMensagens.ERROR_WEBSERVICE_EXCEPTION.getCodigoRetorno(),FwopMensagens.ERROR_WEBSERVICE_EXCEPTION.getCodigoRazao(), 
					FwopMensagens.ERROR_WEBSERVICE_EXCEPTION.getCodigoMensagem(), e.getMessage(), e);
		} catch (Exception e) {
			// Any other exception, including runtime errors, is reported as an infrastructure
			// error.
			if (log.isErrorEnable())
				log.error(FwopMensagens.ERROR_INFRAESTRUTURA.getCodigoMensagem(), e);
			
			throw new FwopException(FwopMensagens.ERROR_INFRAESTRUTURA.getCodigoRetorno(),FwopMensagens.ERROR_INFRAESTRUTURA.getCodigoRazao(), 
					FwopMensagens.ERROR_INFRAESTRUTURA.getCodigoMensagem(), FwopMensagens.ERROR_INFRAESTRUTURA.toString(), e);
		}
	}


	/**
	 * Sends the message and retries only when the direct cause of the failure is a
	 * ConnectException and actualAttempt is below attempts. With attempts 3 the message is sent at
	 * most four times: once plus three retries. The recursion depth is bounded by attempts.
	 */
	private SOAPMessage invoke (SOAPMessage soapMessage, Dispatch<SOAPMessage> dispatch, 
			int requestTimeoutInSeconds, int connectionTimeoutInSeconds, int attempts, int actualAttempt) throws WebServiceException{
		
		SOAPMessage reply = null;
		try {
		    reply = dispatch.invoke(soapMessage);
		} catch (SOAPFaultException soapfe) {
			// A SOAP fault is passed on unchanged, for executar to turn its ErroFwop codes into a
			// FwopException. An exception thrown from a catch block is not caught by the sibling
			// catches below, so faults are never retried.
			if (log.isErrorEnable())
				log.error(FwopMensagens.ERROR_WEBSERVICE_FWOP.getCodigoMensagem(), soapfe);

			throw soapfe;
		} catch (WebServiceException e) {
			// Only the immediate cause is checked; a ConnectException nested deeper is not
			// retried. A connect timeout also comes as a SocketTimeoutException; its message tells
			// it from a response timeout, and it is retried as a refused connection is.
			boolean timeoutConexao = e.getCause() instanceof SocketTimeoutException && "connect timed out".equalsIgnoreCase(e.getCause().getMessage());
			if((e.getCause() instanceof ConnectException || timeoutConexao) && actualAttempt < attempts){
				actualAttempt++;
				if (log.isInfoEnable())
					log.info("Será realizada uma " + (actualAttempt+1) + "ª tentativa de conexão.");
				reply = invoke(soapMessage, dispatch, requestTimeoutInSeconds, connectionTimeoutInSeconds, attempts, actualAttempt);
			}else{
				//Retornar um WebServiceException apropriado.
				
				if(e.getCause() instanceof SocketTimeoutException && !timeoutConexao){
					// A response timeout is never retried, and the message quotes the request
					// timeout.
					if (log.isErrorEnable())
						log.error(FwopMensagens.ERROR_WEBSERVICE_EXCEPTION.getCodigoMensagem(), e);
					
					String errorMessage = "\n\tExcedido o tempo limite de " + requestTimeoutInSeconds + 
							" segundos de resposta ao tentar executar o serviço " + nomeFluxo + 
							" no backend Plataforma Open via WebServices: " + endpointAddress +
							". \n\tPossível problema de conectividade com o ambiente central da Plataforma Open (Backbone).";
					
					throw new WebServiceException(errorMessage, e);
				}
				//Tentativas de conexão esgotadas: erro de conexão.
				if(actualAttempt == attempts){
					// Reached once retries are spent, whatever the cause of the last failure was.
					if (log.isErrorEnable())
						log.error(FwopMensagens.ERROR_WEBSERVICE_EXCEPTION.getCodigoMensagem(), e);
					
					String errorMessage = "\n\tExcedido o tempo limite de " + connectionTimeoutInSeconds + 
							" segundos de resposta ao tentar realizar a conexão via WebServices: " +
							endpointAddress + "\n\tForam realizadas " + attempts 
							+ " tentativas de conexão. \n\tPossível problema de conectividade com o ambiente central da Plataforma Open (Backbone).";
					
					throw new WebServiceException(errorMessage, e);
				}
				// Any other failure is wrapped with the original kept as cause.
				throw new WebServiceException(e);
			}
		}catch(Exception e){
			// Runtime errors are wrapped as well, so executar always sees a WebServiceException
			// from invoke.
			throw new WebServiceException("Erro não esperado.", e);
		}
		return reply;
	}
}
