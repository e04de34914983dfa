package br.com.elnoza.fwop.cliente.api.v2.impl;

import br.com.elnoza.fwop.cliente.api.v2.FwopTimeOut;

/**
 * 
 * Valores padrão de timeouts e de tentativas de conexão.
 *
 */
public class FwopTimeOutImpl implements FwopTimeOut {
	
	/*
	 * (non-javadoc)
	 * @see br.com.elnoza.fwop.cliente.api.v2.FwopTimeOut#getAttempts()
	 */
	@Override
	public int getAttempts() {
		// Three retries after the first send, so a refused connection leads to at most four sends.
		return 3;
	}
	
	/*
	 * (non-Javadoc)
	 * @see br.com.elnoza.fwop.cliente.api.v2.FwopTimeOut#getConnectionTimeoutInSeconds()
	 */
	@Override
	public int getConnectionTimeoutInSeconds() {
		// 5 seconds, sent to the runtime as 5000 ms.
		return 5;
	}
	
	/*
	 * (non-Javadoc)
	 * @see br.com.elnoza.fwop.cliente.api.v2.FwopTimeOut#getRequestTimeoutInSeconds()
	 */
	@Override
	public int getRequestTimeoutInSeconds() {
		// 60 seconds, sent to the runtime as 60000 ms.
		return 60;
	}
}
