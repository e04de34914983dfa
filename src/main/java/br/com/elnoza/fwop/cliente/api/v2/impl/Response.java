/*
 * Carries the result of a call: typed conteudo, a traceability indicator and a GsegResponse. Its
 * setters are package-private, so only same-package code fills it, and callers read through the
 * public getters. toString renders
 * {"response":{"indicadorRastreabilidade":...,"gsegResponse":...}}, leaving conteudo out.
 */
package br.com.elnoza.fwop.cliente.api.v2.impl;

import br.com.elnoza.fwop.cliente.api.log.JsonFormatter;

public class Response<S> {

    private S conteudo;
    private String indicadorRastreabilidade;
    /**
     * Made at field initialisation with no setter, so getGsegResponse and toString never see null
     * here.
     */
    private GsegResponse gsegResponse = new GsegResponse();

    public GsegResponse getGsegResponse() {
        return this.gsegResponse;
    }

    public S getConteudo() {
        return conteudo;
    }

    void setConteudo(S conteudo) {
        this.conteudo = conteudo;
    }

    void setIndicadorRastreabilidade(String indicadorRastreabilidade) {
        this.indicadorRastreabilidade = indicadorRastreabilidade;
    }

    public String getIndicadorRastreabilidade() {
        return indicadorRastreabilidade;
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();

        buffer.append("{\"").append("response\":{");

        buffer.append(JsonFormatter.formatValue("indicadorRastreabilidade", getIndicadorRastreabilidade()));
        buffer.append(",");
        buffer.append("\"").append("gsegResponse").append("\"").append(":").append(this.gsegResponse.toString());
        buffer.append("}");

        buffer.append("}");

        return buffer.toString();
    }
}
