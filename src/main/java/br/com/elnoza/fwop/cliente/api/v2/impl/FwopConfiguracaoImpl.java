package br.com.elnoza.fwop.cliente.api.v2.impl;

import br.com.elnoza.fwop.cliente.api.v2.FwopConfiguracao;

/**
 * 
 * Implementação default da configuração de acesso a Plataforma Bradesco Interativo.
 *
 */
public class FwopConfiguracaoImpl implements FwopConfiguracao{

	/*
	 * (non-javadoc)
	 * @see br.com.elnoza.fwop.cliente.api.v2.FwopConfiguracao#getFwopWebServiceBaseUrl()
	 */
	@Override
	public String getFwopWebServiceBaseUrl() {
		// The FwopDispatch constructor rejects an empty base URL, so this default alone cannot
		// reach a flow.
		return "";
	}

}
