/*
 * Builds FWOP client delegates for both API versions, each call constructing and returning a new
 * FwopDelegateImpl, so the factory keeps no state between calls. Version 2 methods pass
 * configuration, session and Logger to the v2 implementation together with a timeout, which the
 * three-argument form creates itself. Version 1 methods build the v1 implementation with or
 * without a caller-given timeout. The short type names here are bound by the imports to the v2
 * package, which is why every v1 type is written fully qualified.
 */
package br.com.elnoza.fwop.cliente.api.factory.impl;

import br.com.elnoza.fwop.cliente.api.factory.FwopDelegateFactory;
import br.com.elnoza.fwop.cliente.api.log.Logger;
import br.com.elnoza.fwop.cliente.api.v2.FwopConfiguracao;
import br.com.elnoza.fwop.cliente.api.v2.FwopDelegate;
import br.com.elnoza.fwop.cliente.api.v2.FwopSessaoEstrutural;
import br.com.elnoza.fwop.cliente.api.v2.FwopTimeOut;
import br.com.elnoza.fwop.cliente.api.v2.impl.FwopDelegateImpl;
import br.com.elnoza.fwop.cliente.api.v2.impl.FwopTimeOutImpl;

public class FwopDelegateFactoryImpl implements FwopDelegateFactory {

	/**
	 * Version 2 entry point where the caller chooses the timeout; it is not declared on
	 * FwopDelegateFactory, so it is reachable only through this class.
	 */
	public FwopDelegate criarFwopDelegateV2(
			FwopConfiguracao fwopConfiguracao,
			FwopSessaoEstrutural fwopSessaoEstrutural, Logger logger,
			FwopTimeOut fwopTimeOut) {

		return new FwopDelegateImpl(fwopConfiguracao, fwopSessaoEstrutural,
				logger, fwopTimeOut);

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see br.com.elnoza.fwop.cliente.api.factory.FwopDelegateFactory#
	 * criarFwopDelegateV2
	 * (br.com.elnoza.fwop.cliente.api.v2.FwopConfiguracao,
	 * br.com.elnoza.fwop.cliente.api.v2.FwopSessaoEstrutural,
	 * br.com.elnoza.fwop.cliente.api.log.Logger)
	 */
	public FwopDelegate criarFwopDelegateV2(
			FwopConfiguracao fwopConfiguracao,
			FwopSessaoEstrutural fwopSessaoEstrutural, Logger logger) {

		// Same as the four-argument form, but the timeout is a new FwopTimeOutImpl with whatever
		// values its no-argument constructor gives.
		return new FwopDelegateImpl(fwopConfiguracao, fwopSessaoEstrutural,
				logger, new FwopTimeOutImpl());

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see br.com.elnoza.fwop.cliente.api.factory.FwopDelegateFactory#
	 * criarFwopDelegateV1
	 * (br.com.elnoza.fwop.cliente.api.v1.FwopConfiguracao,
	 * br.com.elnoza.fwop.cliente.api.v1.FwopSessaoEstrutural)
	 */
	@Deprecated
	public br.com.elnoza.fwop.cliente.api.v1.FwopDelegate criarFwopDelegateV1(
			br.com.elnoza.fwop.cliente.api.v1.FwopConfiguracao fwopConfiguracao,
			br.com.elnoza.fwop.cliente.api.v1.FwopSessaoEstrutural fwopSessaoEstrutural) {

		// The v1 implementation receives no timeout object here.
		return new br.com.elnoza.fwop.cliente.api.v1.impl.FwopDelegateImpl(
				fwopConfiguracao, fwopSessaoEstrutural);

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see br.com.elnoza.fwop.cliente.api.factory.FwopDelegateFactory#
	 * criarFwopDelegateV1
	 * (br.com.elnoza.fwop.cliente.api.v1.FwopConfiguracao,
	 * br.com.elnoza.fwop.cliente.api.v1.FwopSessaoEstrutural,
	 * br.com.elnoza.fwop.cliente.api.v1.FwopTimeOut)
	 */
	@Deprecated
	public br.com.elnoza.fwop.cliente.api.v1.FwopDelegate criarFwopDelegateV1(
			br.com.elnoza.fwop.cliente.api.v1.FwopConfiguracao fwopConfiguracao,
			br.com.elnoza.fwop.cliente.api.v1.FwopSessaoEstrutural fwopSessaoEstrutural,
			br.com.elnoza.fwop.cliente.api.v1.FwopTimeOut fwopTimeOut) {

		// The caller's v1 timeout is handed straight to the v1 implementation.
		return new br.com.elnoza.fwop.cliente.api.v1.impl.FwopDelegateImpl(
				fwopConfiguracao, fwopSessaoEstrutural, fwopTimeOut);
	}

}
