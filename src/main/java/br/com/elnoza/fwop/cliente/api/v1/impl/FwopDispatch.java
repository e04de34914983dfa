package br.com.elnoza.fwop.cliente.api.v1.impl;

import br.com.elnoza.fwop.cliente.api.v1.FwopException;
import br.com.elnoza.fwop.cliente.api.v1.FwopLog;
import br.com.elnoza.fwop.cliente.api.v1.FwopMensagens;
import br.com.elnoza.fwop.cliente.api.v1.FwopTimeOut;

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

class FwopDispatch {
    
	/**
	 * These only name the service and port inside the Service built per call; the real address
	 * comes from endpointAddress.
	 */
	private static final String FWOP_URI = "http://www.banco.example/fwop/definitions";
	private static final String FWOP_SERVICE_NAME = "ExecucaoFluxoService";
	private static final String FWOP_PORT_NAME = "Soap11OverHttp";

	private final FwopLog log = new FwopLog();
	
    private String endpointAddress;
    private String nomeFluxo;
	private FwopTimeOut fwopTimeOut;

	/**
	 * @param nomeFluxo
	 * @param versaoMaior
	 * @param baseUrl
	 * @param fwopTimeOut
	 */
	public FwopDispatch(final String nomeFluxo, final int versaoMaior, String baseUrl, FwopTimeOut fwopTimeOut) {
		this.nomeFluxo = nomeFluxo;
		this.fwopTimeOut = fwopTimeOut;
    	// For example baseUrl "B", nomeFluxo "Saldo" and versaoMaior 3 give "B/Saldo_3". A baseUrl
    	// ending in '/' would give a double slash.
    	endpointAddress = baseUrl+'/'+nomeFluxo+'_'+versaoMaior;
    
	}

	/**
	 * @param requestSOAP
	 * @return
	 */
	public SOAPMessage executar(final SOAPMessage requestSOAP) throws FwopException {
	
		QName serviceName = new QName(FWOP_URI, FWOP_SERVICE_NAME);
        // A new Service and Dispatch are built on every call, so nothing is shared between
        // requests.
        Service servico = Service.create(serviceName);

        //
        // Adiciona o endereço base do serviço(endpoint) a ser executado.
        //
		QName portName = new QName(FWOP_URI, FWOP_PORT_NAME);
        servico.addPort(portName, SOAPBinding.SOAP11HTTP_BINDING, endpointAddress);

        //
        // Cria um dispatcher para mensagens de um serviço.
        //
        Dispatch<SOAPMessage> dispatch = servico.createDispatch(portName, SOAPMessage.class, Service.Mode.MESSAGE);
        // Timeouts are given in milliseconds, under the names the JAX-WS runtime (jaxws-rt) reads.
        // With FwopTimeOutImpl, 60 s becomes 60000 and 5 s becomes 5000. fwopTimeOut must not be
        // null here.
        dispatch.getRequestContext().put("com.sun.xml.ws.request.timeout", fwopTimeOut.getRequestTimeoutInSeconds()*1000); 
        dispatch.getRequestContext().put("com.sun.xml.ws.connect.timeout", fwopTimeOut.getConnectionTimeoutInSeconds()*1000); 
        //
        // Executa o serviço.
        //
        try {
            return invoke(requestSOAP, dispatch, fwopTimeOut.getRequestTimeoutInSeconds(),fwopTimeOut.getConnectionTimeoutInSeconds(), fwopTimeOut.getAttempts(), 0);
        
        }catch (WebServiceException e) {
			
        	log.logErro(FwopMensagens.ERROR_WEBSERVICE_EXCEPTION.getCodigoMensagem()+": "+e.getMessage(), e);
            throw new FwopException(FwopMensagens.ERROR_WEBSERVICE_EXCEPTION.getCodigoRetorno(), FwopMensagens.ERROR_WEBSERVICE_EXCEPTION.getCodigoRazao(), 
            			FwopMensagens.ERROR_WEBSERVICE_EXCEPTION.getCodigoMensagem(), e.getMessage(), e);
            
        }catch (Exception e) {

        	log.logErro(FwopMensagens.ERROR_INFRAESTRUTURA.getCodigoMensagem(), e);
            throw new FwopException(FwopMensagens.ERROR_INFRAESTRUTURA.getCodigoRetorno(), FwopMensagens.ERROR_INFRAESTRUTURA.getCodigoRazao(), 
            		FwopMensagens.ERROR_INFRAESTRUTURA.getCodigoMensagem(), FwopMensagens.ERROR_INFRAESTRUTURA.toString(), e);
        }
	}
	
	/**
	 * Execução do serviço e log, com nova tentativa em caso de falha de conexão.
	 * @param requestSOAP
	 * @param dispatch
	 * @param requestTimeoutInSeconds
	 * @param connectionTimeoutInSeconds
	 * @param attempts
	 * @param actualAttempt
	 * @return
	 * @throws WebServiceException
	 */
	private SOAPMessage invoke(SOAPMessage requestSOAP, Dispatch<SOAPMessage> dispatch, int requestTimeoutInSeconds, 
			int connectionTimeoutInSeconds, int attempts, int actualAttempt) throws WebServiceException{
		SOAPMessage replySOAP = null;

		try{

			replySOAP = dispatch.invoke(requestSOAP);

		}catch (SOAPFaultException soapfe) {

			log.logErro(FwopMensagens.ERROR_WEBSERVICE_FWOP.getCodigoMensagem(), soapfe);        	
        	
        	// SOAPFaultException is itself a WebServiceException, so its catch must come first.
        	// What it throws is not caught by the sibling catch below, so SOAP faults are never
        	// retried.
        	SOAPFault fault = soapfe.getFault();
            if (fault != null) {
	            Detail detail = fault.getDetail();
	            NodeList list = detail == null ? null : detail.getElementsByTagName("ErroFwop");
	            if (list != null && list.getLength() > 0){
		            // Only the first ErroFwop element of the detail is read. Its three code
		            // attributes are put in front of the fault message. A detail without one is
		            // reported by the fault string, as a fault with no detail is.
		            String codigoMensagem = ((Element)list.item(0)).getAttribute("CodigoMensagem");
		            String codigoRazao = ((Element)list.item(0)).getAttribute("CodigoRazao");
		            String codigoRetorno = ((Element)list.item(0)).getAttribute("CodigoRetorno");
		            throw new WebServiceException("Codigo Mensagem: "+codigoMensagem+" Codigo Razao: "+codigoRazao+" Codigo Retorno: "+codigoRetorno+soapfe.getMessage(), soapfe);
	            }else{
	            	throw new WebServiceException(fault.getFaultString(), new Exception(fault.getFaultString()));
	            }
            }else{
            	throw new WebServiceException(soapfe.getMessage(), soapfe);	
            }
		}catch (WebServiceException e) {
			String errorMessage;
			// A connect timeout also comes as a SocketTimeoutException; its message tells it from a
			// response timeout.
			boolean timeoutConexao = e.getCause() instanceof SocketTimeoutException && "connect timed out".equalsIgnoreCase(e.getCause().getMessage());
			
			// Only a ConnectException or a connect timeout as the direct cause is retried. With
			// attempts 3 the calls run at actualAttempt 0, 1, 2 and 3, so up to four invocations in total.
			if((e.getCause() instanceof ConnectException || timeoutConexao) && actualAttempt < attempts) {
				actualAttempt = actualAttempt+1;
				// actualAttempt is already incremented here, so the first retry logs as the 2ª
				// tentativa.
				log.logInfo("Será realizada uma "+(actualAttempt+1)+"ª tentativa de conexão." );
				
				replySOAP = invoke(requestSOAP, dispatch, requestTimeoutInSeconds, connectionTimeoutInSeconds, attempts, actualAttempt);
				
			}else if(e.getCause() instanceof SocketTimeoutException && !timeoutConexao){		
				// A response timeout is never retried, whatever attempts remain.
				log.logErro(FwopMensagens.ERROR_WEBSERVICE_EXCEPTION.getCodigoMensagem(), e);
				errorMessage = "\n\tExcedido o tempo limite de "+requestTimeoutInSeconds+" segundos de resposta ao tentar executar o serviço "
		        		+ nomeFluxo+" no backend Plataforma Open via WebServices: " +endpointAddress+". \n\tPossível problema de conectividade com o ambiente central da Plataforma Open (Backbone).";
				throw new WebServiceException(errorMessage, e);	
				
			}else if(actualAttempt == attempts){		
				// Reached when connection retries run out. It is also reached for any other cause
				// once actualAttempt equals attempts, even on the first call when attempts is 0.
				log.logErro(FwopMensagens.ERROR_WEBSERVICE_EXCEPTION.getCodigoMensagem(), e);
				errorMessage = "\n\tExcedido o tempo limite de "+connectionTimeoutInSeconds+" segundos de resposta ao tentar realizar a conexão via WebServices: "
        		+endpointAddress+"\n\tForam realizadas "+attempts+" tentativas de conexão. \n\tPossível problema de conectividade com o ambiente central da Plataforma Open (Backbone).";
				throw new WebServiceException(errorMessage, e);	
				
			}else{
				throw new WebServiceException(e);	

			}
			
		}catch (Exception e) {
			// Any other exception from the call is wrapped, so invoke only throws
			// WebServiceException.
			throw new WebServiceException("Erro não esperado.", e);	
		}
		
		return replySOAP;
	
	}
	
}
