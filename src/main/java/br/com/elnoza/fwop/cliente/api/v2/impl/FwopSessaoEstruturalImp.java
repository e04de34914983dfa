package br.com.elnoza.fwop.cliente.api.v2.impl;

import br.com.elnoza.fwop.cliente.api.v2.FwopSessaoEstrutural;

/**
 * 
 * Estabelecimento dos dados de sessao estrutural.
 *
 */
public class FwopSessaoEstruturalImp implements FwopSessaoEstrutural{
	
	/*
	 * (non-Javadoc)
	 * @see br.com.elnoza.fwop.cliente.api.v2.FwopSessaoEstrutural#getFwopSessaoEstruturalTO()
	 */
	@Override
	public FwopSessaoEstruturalTO getFwopSessaoEstruturalTO() {
		// Each call returns a new instance, so changes made to one result are not seen by the next
		// call.
		return new FwopSessaoEstruturalTO();
	}

}
