package br.com.elnoza.fwop.cliente.api.v2;

/**
 * 
 * Dados definições de tempo dos TimeOuts como em termino de tentativas de conexao, 
 * tempo limite de requisiçap de fluxo.
 *
 */
public interface FwopTimeOut {
	
	/**
	 * FwopDispatch multiplies the seconds by 1000; attempts counts the retries after the first
	 * send.
	 */
	public int getRequestTimeoutInSeconds();
	public int getConnectionTimeoutInSeconds();
	public int getAttempts();
}
