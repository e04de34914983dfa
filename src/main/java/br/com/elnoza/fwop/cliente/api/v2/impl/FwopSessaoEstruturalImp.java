package br.com.elnoza.fwop.cliente.api.v2.impl;

import br.com.elnoza.fwop.cliente.api.v2.FwopSessaoEstrutural;

/**
 * 
 * Estabelecimento dos dados de sessao estrutural.
 *
 */
public class FwopSessaoEstruturalImp implements FwopSessaoEstrutural{
	
	private final FwopSessaoEstruturalTO fwopSessaoEstruturalTO = new FwopSessaoEstruturalTO();
	
	/*
	 * (non-Javadoc)
	 * @see br.com.elnoza.fwop.cliente.api.v2.FwopSessaoEstrutural#getFwopSessaoEstruturalTO()
	 */
	@Override
	public FwopSessaoEstruturalTO getFwopSessaoEstruturalTO() {
		// Every call returns the same instance, so what a caller sets through it reaches the
		// request.
		return fwopSessaoEstruturalTO;
	}

}
