package br.com.elnoza.fwop.cliente.api.v1;

/**
 * Both timeouts are in seconds; attempts is a count.
 */
public interface FwopTimeOut {

	/**
	 * 
	 * @return Timeout geral de request para cada conexao no FWOP, em segundos.
	 */
	int getRequestTimeoutInSeconds();

	int getConnectionTimeoutInSeconds();
	
	/**
	 * 
	 * @return Quantidade de tentativas.
	 */
	int getAttempts();

}
