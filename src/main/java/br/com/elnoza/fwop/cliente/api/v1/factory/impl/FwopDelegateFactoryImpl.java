/*
 * Keeps the v1 factory entry points by passing each call, with its arguments unchanged, to a new
 * instance of the same-named factory in the non-versioned impl package. No state is held, and each
 * call builds a fresh target factory.
 */
package br.com.elnoza.fwop.cliente.api.v1.factory.impl;

import br.com.elnoza.fwop.cliente.api.factory.FwopDelegateFactory;
import br.com.elnoza.fwop.cliente.api.log.Logger;
import br.com.elnoza.fwop.cliente.api.v1.FwopConfiguracao;
import br.com.elnoza.fwop.cliente.api.v1.FwopDelegate;
import br.com.elnoza.fwop.cliente.api.v1.FwopSessaoEstrutural;
import br.com.elnoza.fwop.cliente.api.v1.FwopTimeOut;

/**
 * Factory PARA SUPORTE AO CONTEXTO FWOP
 * 
 * @deprecated
 */
@Deprecated
public class FwopDelegateFactoryImpl implements FwopDelegateFactory {

	@Deprecated
	public FwopDelegate criarFwopDelegateV1(FwopConfiguracao fwopConfiguracao, FwopSessaoEstrutural fwopSessaoEstrutural) {
	    return new br.com.elnoza.fwop.cliente.api.factory.impl.FwopDelegateFactoryImpl().criarFwopDelegateV1(fwopConfiguracao, fwopSessaoEstrutural);
	}

    /**
     * Differs from the two-argument form only in also forwarding a FwopTimeOut.
     */
    @Deprecated
    public FwopDelegate criarFwopDelegateV1(FwopConfiguracao fwopConfiguracao, FwopSessaoEstrutural sessaoEstrutural,
    		FwopTimeOut fwopTimeOut) {
        return new br.com.elnoza.fwop.cliente.api.factory.impl.FwopDelegateFactoryImpl().criarFwopDelegateV1(fwopConfiguracao, sessaoEstrutural, fwopTimeOut);
    }

	/**
	 * The v2 types are fully qualified because the imported v1 FwopDelegate, FwopConfiguracao and
	 * FwopSessaoEstrutural already take the simple names.
	 */
	@Override
	public br.com.elnoza.fwop.cliente.api.v2.FwopDelegate criarFwopDelegateV2(
			br.com.elnoza.fwop.cliente.api.v2.FwopConfiguracao fwopConfiguracao,
			br.com.elnoza.fwop.cliente.api.v2.FwopSessaoEstrutural fwopSessaoEstrutural, Logger log) {
		return new br.com.elnoza.fwop.cliente.api.factory.impl.FwopDelegateFactoryImpl().criarFwopDelegateV2(fwopConfiguracao, fwopSessaoEstrutural, log);
	}
	
}
