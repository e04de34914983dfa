/*
 * Holds a typed payload with the header of one flow call: flow name, major version, assigned user
 * code, local timestamp, operation number and a GsegRequest made in the constructor. Three setters
 * return this, so callers can chain them after construction, while the getters are package-private
 * and read only from the same package. toString writes the header fields and the gseg part as a
 * JSON-shaped string through JsonFormatter, and leaves conteudo out.
 */
package br.com.elnoza.fwop.cliente.api.v2.impl;

import br.com.elnoza.fwop.cliente.api.log.JsonFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Request<E> {

    private E conteudo;
    private String nomeFluxo;
    private int versaoMaior;
    /**
     * Stays "0" unless the setter is called; numeroOperacao has the same default.
     */
    private String codigoIdentificadorUsuarioAtribuido = "0";
    private String dataHoraLocal;
    private String numeroOperacao = "0";
    /**
     * Set once in the constructor and never replaced, so it is never null; callers fill it through
     * getGsegRequest.
     */
    private GsegRequest gsegRequest;

    public Request(String nomeFluxo, int versaoMaior, E conteudo) {
        this.nomeFluxo = nomeFluxo;
        this.versaoMaior = versaoMaior;
        this.conteudo = conteudo;
        gsegRequest = new GsegRequest();

        // Capture the local time once, at construction, in the xs:dateTime form that the request
        // header takes, with a 24-hour clock in the JVM default zone. A new formatter each time,
        // since SimpleDateFormat is not thread-safe.
        Date agora = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

        dataHoraLocal = simpleDateFormat.format(agora);
    }

    E getConteudo() {
        return conteudo;
    }

    String getNomeFluxo() {
        return nomeFluxo;
    }

    int getVersaoMaior() {
        return versaoMaior;
    }

    String getCodigoIdentificadorUsuarioAtribuido() {
        return codigoIdentificadorUsuarioAtribuido;
    }

    public Request<E> setCodigoIdentificadorUsuarioAtribuido(String codigoIdentificadorUsuarioAtribuido) {
        this.codigoIdentificadorUsuarioAtribuido = codigoIdentificadorUsuarioAtribuido;
        return this;
    }

    String getDataHoraLocal() {
        return dataHoraLocal;
    }

    /**
     * Replaces the constructor timestamp; the string is not checked here, and the request header
     * takes only the xs:dateTime form.
     */
    public Request<E> setDataHoraLocal(String dataHoraLocal) {
        this.dataHoraLocal = dataHoraLocal;
        return this;
    }

    String getNumeroOperacao() {
        return numeroOperacao;
    }

    public Request<E> setNumeroOperacao(String numeroOperacao) {
        this.numeroOperacao = numeroOperacao;
        return this;
    }

    public GsegRequest getGsegRequest() {
        return gsegRequest;
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();

        // Builds the shape {"request":{"nomeFluxo":...,...,"gsegRequest":<gseg>}}, with fields in
        // the order of the appends below.
        buffer.append("{\"").append("request\":{");

        buffer.append(JsonFormatter.formatValue("nomeFluxo", this.nomeFluxo));
        buffer.append(",");
        buffer.append(JsonFormatter.formatValue("versaoMaior", this.versaoMaior));
        buffer.append(",");
        buffer.append(JsonFormatter.formatValue("codigoIdentificadorUsuarioAtribuido", this.codigoIdentificadorUsuarioAtribuido));
        buffer.append(",");
        buffer.append(JsonFormatter.formatValue("dataHoraLocal", this.dataHoraLocal));
        buffer.append(",");
        buffer.append(JsonFormatter.formatValue("numeroOperacao", this.numeroOperacao));
        buffer.append(",");
        // The gseg part goes in raw, not through formatValue, so its own toString must already
        // produce a valid JSON value.
        buffer.append("\"").append("gsegRequest").append("\"").append(":").append(this.gsegRequest.toString());
        // The first brace closes the inner request object and the second closes the outer wrapper.
        buffer.append("}");

        buffer.append("}");

        return buffer.toString();
    }
}
