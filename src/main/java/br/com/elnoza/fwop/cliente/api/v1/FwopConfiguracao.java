package br.com.elnoza.fwop.cliente.api.v1;

/**
 * Contem todas as configuracoes necessarias para chamada para FWOP.
 *
 */
public interface FwopConfiguracao {

	/**
	 * Endereco URI para namespace dos WebServices do FWOP.
	 */
	String getFwopWebServiceNamespaceUri();
	
	/**
	 * Endereco para base dos WebServices do FWOP.
	 */
	String getFwopWebServiceBaseUrl();
	
	/**
	 * Url do servidor JNDI que contem as filas para o FWOP.
	 */
	String getFwopJndiUrl();

	/**
	 * Fabrica para Context do JNDI.
	 */
	String getFwopJndiInitialContextFactoryClassName();

	/**
	 * Fabrica de conexao para fila do JNDI.
	 */
	String getFwopJndiQueueConnectionFactoryName();

	/**
	 * Nome da fila de requisicao para o FWOP.
	 */
	String getFwopRequestJndiQueueName();
	
	/**
	 * Nome da fila de resposta para o FWOP.
	 */
	String getFwopResponseJndiQueueName();

}
