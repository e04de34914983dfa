package br.com.elnoza.fwop.cliente.api.v2;

import br.com.elnoza.fwop.cliente.api.v2.impl.FwopSessaoEstruturalTO;

/**
 * 
 * Dados de sessao estrutural.
 *
 */
public interface FwopSessaoEstrutural {
	
	/**
	 * Retorna as informações passadas no ato de invocação de uma versão de um fluxo.
	 * Maiores detalhes em: {@link FwopSessaoEstruturalTO}
	 * 
	 * @return Objeto informado na invocação de um fluxo.
	 */
	public FwopSessaoEstruturalTO getFwopSessaoEstruturalTO();

}
