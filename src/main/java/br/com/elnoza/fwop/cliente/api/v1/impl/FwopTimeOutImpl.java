/*
 * Supplies the same fixed timeouts to every caller: 60 seconds per request, 5 seconds per
 * connection try, and an attempt count of 3.
 */
package br.com.elnoza.fwop.cliente.api.v1.impl;

import br.com.elnoza.fwop.cliente.api.v1.FwopTimeOut;

public class FwopTimeOutImpl implements FwopTimeOut{

	@Override
	public int getRequestTimeoutInSeconds() {
		return 60;
	}

	@Override
	public int getAttempts() {
		// 3 tentativas
		return 3;
	}
	
	@Override
	public int getConnectionTimeoutInSeconds() {
		// cada tentativa de 5 segundos
		return 5;
	}
	
	
}
