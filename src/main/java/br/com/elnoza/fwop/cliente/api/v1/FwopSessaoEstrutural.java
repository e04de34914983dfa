package br.com.elnoza.fwop.cliente.api.v1;

/**
 * Interface com os campos que compoem o objeto sessao estrutural
 * do FWOP.
 *
 */
public interface FwopSessaoEstrutural {

	/**
	 * Indicador de primeira transacao.
	 */
	boolean getIndicadorPrimeiraTransacao();

	/**
	 * Nome do usuario.
	 */
	String getNomeUsuario();

	/**
	 * Nome do usuario.
	 */
	void setNomeUsuario(String nomeUsuario);

	/**
	 * Senha do usuario.
	 */
	String getSenhaUsuario();

	/**
	 * Senha do usuario.
	 */
	void setSenhaUsuario(String senhaUsuario);

	/**
	 * Obtem o ticket de seguranca.
	 */
	String getTicketSeguranca();

	/**
	 * Configura o ticket de seguranca.
	 */
	void setTicketSeguranca(String ticketSeguranca);

	/**
	 * Obtem a data de expiracao do ticket de seguranca.
	 */
	String getDataExpiracaoTicketSeguranca();

	/**
	 * Configura a data de expiracao do ticket de seguranca.
	 */
	void setDataExpiracaoTicketSeguranca(String dataExpiracaoTicketSeguranca);

	/**
	 * Codigo do canal que originou a transacao.
	 */
	String getCodigoCanal();

	/**
	 * Configura o codigo do canal que originou a transacao.
	 */
	void setCodigoCanal(String codigoCanal);

	/**
	 * Obtem data e hora local do canal do cliente.
	 */
	String getDataHoraLocal();

	/**
	 * Seta data e hora local do canal do cliente.
	 */
	void setDataHoraLocal(String dataHoraLocal);

	/**
	 * Identificador da sessao.
	 */
	String getCodigoIdentificadorSessao();

	/**
	 * Identificador da sessao.
	 */
	void setCodigoIdentificadorSessao(String codigoIdentificadorSessao);

	/**
	 * Identificador do usuario.
	 */
	String getCodigoIdentificadorUsuario();

	/**
	 * Seta o identificador do usuario.
	 */
	void setCodigoIdentificadorUsuario(String codigoIdentificadorUsuario);

	/**
	 * Obtem identificador para chave de criptografia.
	 */
	String getCodigoIdentificadorChaveCriptografia();

	/**
	 * Seta identificador para chave de criptografia.
	 */
	void setCodigoIdentificadorChaveCriptografia(
			String codigoIdentificadorChaveCriptografia);

	/**
	 * Obtem o codigo da dependencia operante.
	 */
    String getCodigoDependenciaOperante();

    /**
     * Seta o codigo da dependencia operante.
     */
    void setCodigoDependenciaOperante(String codigoDependenciaOperante);

    /**
     * Obtem o codigo da empresa operante.
     */
    String getCodigoEmpresaOperante();

    /**
     * Seta o codigo da empresa operante.
     */
    void setCodigoEmpresaOperante(String codigoEmpresaOperante);

    /**
     * Obtem o codigo do formato do usuario.
     */
    String getCodigoFormatoUsuario();

    /**
     * Configura o codigo do formato do usuario.
     */
    void setCodigoFormatoUsuario(String codigoFormatoUsuario);

    /**
     * Obtem o codigo do idioma.
     */
    String getCodigoIdioma();

    /**
     * Seta o codigo do idioma.
     */
    void setCodigoIdioma(String codigoIdioma);

    /**
     * Obtem o indicador de logout.
     */
    String getIndicadorLogout();

    /**
     * Configura o indicador de logout.
     */
    void setIndicadorLogout(String indicadorLogout);

    /**
     * Obtem numero da operacao.
     */
    String getNumeroOperacao();

    /**
     * Seta o numero da operacao.
     */
    void setNumeroOperacao(String numeroOperacao);

    /**
     * Obtem o identificador atribuido do usuario.
     */
    String getCodigoIdentificadorUsuarioAtribuido();

    /**
     * Seta o identificador atribuido do usuario.
     */
    void setCodigoIdentificadorUsuarioAtribuido(
            String codigoIdentificadorUsuarioAtribuido);

    /**
     * Obtem o identificador de periferico.
     */
    String getCodigoIdentificadorPeriferico();
    
    /**
     * Seta o identificador de periferico.
     */
    void setCodigoIdentificadorPeriferico(String codigoIdentificadorPeriferico);
    
    /**
     * Obtem o indicador de autorizacao adicional.
     */
    String getIndicadorAutorizacaoAdicional();

    /**
     * Seta o indicador de autorizacao adicional.
     */
    void setIndicadorAutorizacaoAdicional(String indicadorAutorizacaoAdicional);

}
