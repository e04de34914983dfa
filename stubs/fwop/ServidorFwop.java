/*
 * Stand-in for the FWOP platform server, so that the client library can be run and tested here.
 * It is not the platform: it checks logins against stubs/usuarios.properties, keeps the tickets it
 * issues in memory and runs a single business flow, Eco, which answers the request's Parametro
 * unchanged. Needs only the JDK; from the project's root:
 *
 *     java stubs/fwop/ServidorFwop.java 8555
 */
package fwop;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ServidorFwop {

	private static final String NS_FWOP = "http://www.elnoza.com.br/fwop/schema/2012/03/28";
	private static final String NS_SOAP = "http://schemas.xmlsoap.org/soap/envelope/";
	private static final String TIPO_SENHA = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-username-token-profile-1.0#PasswordText";
	private static final String TIPO_TICKET = "TicketGseg";
	private static final int MINUTOS_VALIDADE_TICKET = 30;
	private static final DateTimeFormatter FORMATO_EXPIRACAO = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
	private static final DateTimeFormatter FORMATO_DATA_HORA = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

	/** Elements of the response Header, in the order the client's ResponseHeaderType reads them. */
	private static final String[] CABECALHO = { "Fluxo", "NumeroOperacao", "EmpresaOperante",
			"DependenciaOperante", "CodigoCanal", "IdentificadorPeriferico", "Idioma", "DataHoraLocal",
			"TicketSeguranca", "DataExpiracaoTicketSeguranca", "CodigoIdentificadorChaveCriptografia",
			"CodigoIdentificadorSessao", "FormatoUsuario", "CodigoIdentificadorUsuario", "IndicadorLogout",
			"CodigoIdentificadorUsuarioAtribuido", "IndicadorAutorizacaoAdicional", "servicos" };

	/** A ticket issued by a login. */
	private static class Ticket {
		final String id;
		final String usuario;
		final LocalDateTime expiracao;
		final int chave;
		final String sessao;

		Ticket(String id, String usuario, LocalDateTime expiracao, int chave, String sessao) {
			this.id = id;
			this.usuario = usuario;
			this.expiracao = expiracao;
			this.chave = chave;
			this.sessao = sessao;
		}
	}

	private final Properties usuarios;
	private final Map<String, Ticket> tickets = new ConcurrentHashMap<String, Ticket>();
	private final SecureRandom aleatorio = new SecureRandom();

	private ServidorFwop(Properties usuarios) {
		this.usuarios = usuarios;
	}

	public static void main(String[] args) throws IOException {
		int porta = iniciar(Integer.parseInt(args[0])).getAddress().getPort();
		System.out.println("Stand-in for the FWOP platform at http://127.0.0.1:" + porta + "/fwop-ws/services");
	}

	/**
	 * Starts the server on 127.0.0.1; port 0 takes a free one, read back from getAddress().
	 */
	public static HttpServer iniciar(int porta) throws IOException {
		Properties usuarios = new Properties();
		try (InputStream arquivo = new FileInputStream("stubs/usuarios.properties")) {
			usuarios.load(arquivo);
		}
		final ServidorFwop servidorFwop = new ServidorFwop(usuarios);
		HttpServer servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", porta), 0);
		servidor.createContext("/fwop-ws/services/", troca -> servidorFwop.atender(troca));
		servidor.start();
		return servidor;
	}

	private void atender(HttpExchange troca) throws IOException {
		try {
			DocumentBuilderFactory fabrica = DocumentBuilderFactory.newInstance();
			fabrica.setNamespaceAware(true);
			Document pedido = fabrica.newDocumentBuilder().parse(troca.getRequestBody());
			Document resposta = fabrica.newDocumentBuilder().newDocument();
			Element corpo = adicionar(adicionar(resposta, NS_SOAP, "soap:Envelope"), NS_SOAP, "soap:Body");

			String caminho = troca.getRequestURI().getPath();
			String fluxo = caminho.substring(caminho.lastIndexOf('/') + 1);
			String usuario = texto(primeiro(pedido, "Username"));
			Element senha = primeiro(pedido, "Password");
			Element requisicao = primeiro(pedido, "FrameworkRequest");
			Element cabecalho = primeiro(requisicao, "Header");
			NodeList servicos = cabecalho.getElementsByTagNameNS("*", "servico");

			Ticket ticket = null;
			String resultado;
			if (TIPO_SENHA.equals(senha.getAttribute("Type"))) {
				if (usuario != null && texto(senha).equals(usuarios.getProperty(usuario))) {
					ticket = new Ticket(new BigInteger(192, aleatorio).toString(16), usuario,
							LocalDateTime.now().plusMinutes(MINUTOS_VALIDADE_TICKET), 1 + aleatorio.nextInt(9999),
							new BigInteger(64, aleatorio).toString(16));
					tickets.put(ticket.id, ticket);
				}
				resultado = ticket == null ? "login recusado" : "login";
			} else {
				ticket = TIPO_TICKET.equals(senha.getAttribute("Type")) ? tickets.get(texto(senha)) : null;
				if (ticket != null && (!ticket.usuario.equals(usuario) || !LocalDateTime.now().isBefore(ticket.expiracao))) {
					ticket = null;
				}
				resultado = ticket == null ? "ticket recusado" : "ticket";
			}

			int status = 200;
			if (ticket != null && !fluxo.startsWith("Eco_")) {
				status = 500;
				resultado = "fluxo inexistente";
				Element falha = adicionar(corpo, NS_SOAP, "soap:Fault");
				adicionar(falha, null, "faultcode").setTextContent("soap:Server");
				adicionar(falha, null, "faultstring").setTextContent("Fluxo inexistente: " + fluxo);
				Element erro = adicionar(adicionar(falha, null, "detail"), null, "ErroFwop");
				erro.setAttribute("CodigoRetorno", "8");
				erro.setAttribute("CodigoRazao", "3");
				erro.setAttribute("CodigoMensagem", "FLUXO_INEXISTENTE");
			} else {
				responder(adicionar(corpo, NS_FWOP, "FrameworkResponse"), cabecalho, primeiro(requisicao, "Parametro"),
						ticket, resultado);
			}

			System.out.println(fluxo + " usuario=" + usuario + " servicos=" + servicos.getLength() + " -> " + resultado);
			ByteArrayOutputStream saida = new ByteArrayOutputStream();
			TransformerFactory.newInstance().newTransformer().transform(new DOMSource(resposta), new StreamResult(saida));
			troca.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
			troca.sendResponseHeaders(status, saida.size());
			try (OutputStream corpoHttp = troca.getResponseBody()) {
				saida.writeTo(corpoHttp);
			}
		} catch (Exception e) {
			e.printStackTrace();
			troca.sendResponseHeaders(400, -1);
		} finally {
			troca.close();
		}
	}

	/**
	 * Fills a FrameworkResponse: the request header's values sent back with the ticket's, then the
	 * request's Parametro content, or the error of a refused login or ticket.
	 */
	private void responder(Element frameworkResponse, Element cabecalhoPedido, Element parametroPedido, Ticket ticket,
			String resultado) {
		Map<String, String> valores = new HashMap<String, String>();
		if (primeiro(cabecalhoPedido, "DataHoraLocal") == null) {
			valores.put("DataHoraLocal", LocalDateTime.now().format(FORMATO_DATA_HORA));
		}
		if (primeiro(cabecalhoPedido, "IndicadorAutorizacaoAdicional") == null) {
			valores.put("IndicadorAutorizacaoAdicional", "0");
		}
		if (ticket != null) {
			valores.put("TicketSeguranca", ticket.id);
			valores.put("DataExpiracaoTicketSeguranca", ticket.expiracao.format(FORMATO_EXPIRACAO));
			valores.put("CodigoIdentificadorChaveCriptografia", Integer.toString(ticket.chave));
			valores.put("CodigoIdentificadorSessao", ticket.sessao);
		}

		Document documento = frameworkResponse.getOwnerDocument();
		Element cabecalho = adicionar(frameworkResponse, NS_FWOP, "Header");
		for (String nome : CABECALHO) {
			Element original = primeiro(cabecalhoPedido, nome);
			if (valores.containsKey(nome)) {
				adicionar(cabecalho, NS_FWOP, nome).setTextContent(valores.get(nome));
			} else if (original != null) {
				cabecalho.appendChild(copiar(documento, original));
			}
		}

		if (ticket != null) {
			Element parametro = adicionar(frameworkResponse, NS_FWOP, "Parametro");
			for (Node filho = parametroPedido.getFirstChild(); filho != null; filho = filho.getNextSibling()) {
				parametro.appendChild(documento.importNode(filho, true));
			}
		} else {
			Element erroFluxo = adicionar(adicionar(frameworkResponse, NS_FWOP, "Erro"), NS_FWOP, "ErroExecucaoFluxo");
			int razao = resultado.startsWith("login") ? 1 : 2;
			String codigo = resultado.startsWith("login") ? "LOGIN_RECUSADO" : "TICKET_RECUSADO";
			adicionarMensagemErro(erroFluxo, razao, codigo);
			// The refusal is the platform's own, not a service's: no per-service error list.
			adicionar(erroFluxo, NS_FWOP, "IndicadorErroServico").setTextContent("false");
		}
	}

	private static void adicionarMensagemErro(Element pai, int razao, String codigo) {
		Element mensagem = adicionar(pai, NS_FWOP, "MensagemErro");
		adicionar(mensagem, NS_FWOP, "CodigoRetorno").setTextContent("8");
		adicionar(mensagem, NS_FWOP, "CodigoRazao").setTextContent(Integer.toString(razao));
		adicionar(mensagem, NS_FWOP, "CodigoGmsg").setTextContent(codigo);
	}

	/** Copies a request element into the response namespace, with all of its content. */
	private static Element copiar(Document documento, Element original) {
		Element copia = documento.createElementNS(NS_FWOP, original.getLocalName());
		for (Node filho = original.getFirstChild(); filho != null; filho = filho.getNextSibling()) {
			copia.appendChild(filho instanceof Element ? copiar(documento, (Element) filho) : documento.importNode(filho, true));
		}
		return copia;
	}

	private static Element adicionar(Node pai, String namespace, String nome) {
		Document documento = pai instanceof Document ? (Document) pai : pai.getOwnerDocument();
		return (Element) pai.appendChild(documento.createElementNS(namespace, nome));
	}

	/** The first element under raiz with this local name, whatever its namespace. */
	private static Element primeiro(Node raiz, String nomeLocal) {
		NodeList lista = raiz instanceof Document ? ((Document) raiz).getElementsByTagNameNS("*", nomeLocal)
				: ((Element) raiz).getElementsByTagNameNS("*", nomeLocal);
		return (Element) lista.item(0);
	}

	private static String texto(Element elemento) {
		return elemento == null ? null : elemento.getTextContent();
	}
}
