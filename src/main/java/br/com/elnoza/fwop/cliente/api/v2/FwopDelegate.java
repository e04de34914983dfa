package br.com.elnoza.fwop.cliente.api.v2;

import br.com.elnoza.fwop.cliente.api.v2.impl.Request;
import br.com.elnoza.fwop.cliente.api.v2.impl.Response;

/**
 * Interface para execução de fluxos na Plataforma Bradesco Interativo.
 */
public interface FwopDelegate {

	/**
	 * Execução de um fluxo do backend da Plataforma Bradesco Interativo.
	 *
	 * @param request a requisição de execução de um fluxo.
	 * @param classeResposta classe que contém o objeto resultado esperado na execução.
	 * @return Response a resposta da execução do fluxo.
	 * @throws FwopException exceção quando do erro na execução do fluxo.
	 */
	<S, E> Response<S> executar(Request<E> request, Class<S> classeResposta)
			throws FwopException;

	/**
	 * Recupera as definições da sessão estrutural de acesso na Plataforma Bradesco Interativo.
	 * @return as definições de sessão estrutural.
	 */
	FwopSessaoEstrutural getFwopSessaoEstrutural();

	/**
	 * Recupera as definições de configuração de acesso a Plataforma Bradesco Interativo.
	 *
	 * @return as definições de configuração de acesso à Plataforma Bradesco Interativo.
	 */
	FwopConfiguracao getFwopConfiguracao();
}
