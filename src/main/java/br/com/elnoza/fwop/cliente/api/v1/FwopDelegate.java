package br.com.elnoza.fwop.cliente.api.v1;

/**
 * Ponto de Entrada para as chamadas do framework FWOP.
 *
 */
public interface FwopDelegate {

	/**
	 * Executa chamada para o FWOP para execucao da transacao que contem o id
	 * passado.
	 * 
	 * @param idTransacao
	 *            Id da transacao.
	 * @param versaoServico
	 *            Versao do servico
	 * @param entrada
	 *            Objeto de entrada da transacao.
	 * @param classeSaida
	 *            Classe do objeto de saida da transacao.
	 * @return Resposta para a transacao executada.
	 * @throws FwopException
	 *            Em caso de erro na execucao.
	 */
	<S,E> S executar(String idTransacao, int versaoServico, E entrada, Class<S> classeSaida) throws FwopException;
	
}
