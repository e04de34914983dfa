package br.com.elnoza.fwop.cliente.api.parametrizacao.servidor;

import br.com.elnoza.fwop.cliente.api.v1.mensagem.TipoLocalizacaoServicoNegocio;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.TreeMap;

/**
 * Classe reponsável por ler o arquivo de configuração de
 * servidores.
 * 
 *
 */
public class LeitorArquivoServidor {

	/**
	 * This default path is used until the setter replaces it. A null path makes lerArquivo return
	 * empty properties.
	 */
	private String caminhoArquivoServidoresDeNomenclatura = "/suportedbdc_apl/frameworkopen/config/fwop_api/servidores-nomenclatura-desenv.properties";
	
	public String getCaminhoArquivoServidoresDeNomenclatura() {
		return caminhoArquivoServidoresDeNomenclatura;
	}

	public void setCaminhoArquivoServidoresDeNomenclatura(
			String caminhoArquivoServidoresDeNomenclatura) {
		this.caminhoArquivoServidoresDeNomenclatura = caminhoArquivoServidoresDeNomenclatura;
	}

	/**
	 * Adds one entry per property, ordered by key, after any entries already in listServicos;
	 * duplicates are not checked. Entries are staged in a separate list, so listServicos only
	 * grows once reading has succeeded.
	 */
	public void popularServicos(List<TipoLocalizacaoServicoNegocio> listServicos) throws Exception, ArquivoServidoresNomenclaturaInvalidoException {
		Properties props = lerArquivo();
		List<TipoLocalizacaoServicoNegocio> listServicosParam =  new ArrayList<TipoLocalizacaoServicoNegocio>();
		/*
		 * Percorre os servicos ordenados pelo nome
		 */
		for (Iterator<Object> iterator = new TreeMap<Object, Object>(props).keySet().iterator(); iterator
				.hasNext();) {
			// The cast holds because Properties.load only stores String keys.
			String nomeServico = (String) iterator.next();
			listServicosParam.add(popularServico(nomeServico, props.getProperty(nomeServico)));
		}
		listServicos.addAll(listServicosParam);
	}

	/**
	 * Lê arquivo de servidores a partir do caminho definido em 
	 * caminhoArquivoServidoresDeNomenclatura.
	 * Caso o caminho não seja setado, ou o arquivo não exista,
	 * retorna propriedades vazias.
	 * 
	 * @return Propriedades lidas do arquivo.
	 * @throws IOException Em caso de erro na leitura do arquivo.
	 */
	public Properties lerArquivo() throws IOException {
		String caminhoArquivoServidores = this.getCaminhoArquivoServidoresDeNomenclatura();
		Properties props = new Properties();
		
		if(caminhoArquivoServidores == null || caminhoArquivoServidores.trim() == "") {
			return props;
		}
		
		// The stream is closed by try-with-resources. A missing file yields empty properties,
		// while any other I/O error propagates to the caller.
		try (FileInputStream arquivo =  new FileInputStream (caminhoArquivoServidores)) {
			props.load(arquivo);
		} catch (FileNotFoundException e) {
			return props;
		}
		return props;
	}	
	private TipoLocalizacaoServicoNegocio popularServico(String nome, String url) {
		TipoLocalizacaoServicoNegocio servico = new TipoLocalizacaoServicoNegocio();
		servico.setNome(nome);
		servico.setUrl(url);
		return servico;
	}
}
