package br.com.elnoza.fwop.cliente.api.v2;

/**
 * 
 * Dados de configuração da Plataforma Bradesco Interativo (FWOP).
 *
 */
public interface FwopConfiguracao {
	
	/**
	 * Define o endereço base de WebService da Plataforma Bradesco Interativo.
	 * Ex:. http://127.0.0.1:8555/fwop-ws/services 
	 * O endereço completo para acesso do fluxo será montado, dentro da API,
	 * com a concatenação do endereço base + o nome do fluxo + versao.
	 * 
	 * Ex:. http://127.0.0.1:8555/fwop-ws/services/MeuFluxoWebService01_1
	 * 
	 * @return o endereço base de WebService.
	 */
	public String getFwopWebServiceBaseUrl();
}
