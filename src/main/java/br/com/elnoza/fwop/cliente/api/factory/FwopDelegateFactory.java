package br.com.elnoza.fwop.cliente.api.factory;

import br.com.elnoza.fwop.cliente.api.log.Logger;
import br.com.elnoza.fwop.cliente.api.v1.FwopConfiguracao;
import br.com.elnoza.fwop.cliente.api.v1.FwopDelegate;
import br.com.elnoza.fwop.cliente.api.v1.FwopSessaoEstrutural;
import br.com.elnoza.fwop.cliente.api.v1.FwopTimeOut;

/**
 * Descricao: Interface que contem metodos factory para delegates do cliente 
 * java do FWOP.
 *
 */
public interface FwopDelegateFactory {
    
    /**
     * Metodo factory para classe FwopDelegate versao 1.
     * 
     * @param fwopConfiguracao Configuracao do FWOP.
     * @param fwopSessaoEstrutural Informacoes denominadas sessao estrutural do FWOP.
     * @return Instancia de FwopDelegate versao 1.
     */
    @Deprecated
    FwopDelegate criarFwopDelegateV1(FwopConfiguracao fwopConfiguracao,
            FwopSessaoEstrutural fwopSessaoEstrutural);

    /**
     * Metodo factory para classe FwopDelegate versao 1 com capacidade de prover
     * timeout por requisicao.
     * 
     * @param fwopConfiguracao Configuracao do FWOP.
     * @param fwopSessaoEstrutural Informacoes denominadas sessao estrutural do FWOP.
     * @param fwopTimeOut Timeout geral para cada requisicao ao FWOP.
     * @return Instancia de FwopDelegate versao 1 com capacidade de prover timeout por requisicao.
     */
    FwopDelegate criarFwopDelegateV1(FwopConfiguracao fwopConfiguracao,
            FwopSessaoEstrutural fwopSessaoEstrutural, FwopTimeOut fwopTimeOut);
    
    /**
     * Metodo factory para classe FwopDelegate versao 2.
     * 
     * @param fwopConfiguracao Configuracao do FWOP.
     * @param fwopSessaoEstrutural Informacoes denominadas sessao estrutural do FWOP.
     * @param logger Logger.
     * @return Instancia de FwopDelegate versao 2.
     */
    br.com.elnoza.fwop.cliente.api.v2.FwopDelegate criarFwopDelegateV2(
            br.com.elnoza.fwop.cliente.api.v2.FwopConfiguracao fwopConfiguracao,
            br.com.elnoza.fwop.cliente.api.v2.FwopSessaoEstrutural fwopSessaoEstrutural, Logger logger);
    
}
