package br.com.elnoza.fwop.cliente.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import br.com.elnoza.fwop.cliente.api.factory.impl.FwopDelegateFactoryImpl;
import br.com.elnoza.fwop.cliente.api.log.Logger;
import br.com.elnoza.fwop.cliente.api.parametrizacao.servidor.LeitorArquivoServidor;
import br.com.elnoza.fwop.cliente.api.v1.FwopConfiguracao;
import br.com.elnoza.fwop.cliente.api.v1.FwopSessaoEstrutural;
import br.com.elnoza.fwop.cliente.api.v1.mensagem.TipoLocalizacaoServicoNegocio;
import br.com.elnoza.fwop.cliente.api.v2.FwopDelegate;
import br.com.elnoza.fwop.cliente.api.v2.FwopException;
import br.com.elnoza.fwop.cliente.api.v2.impl.FwopConfiguracaoImpl;
import br.com.elnoza.fwop.cliente.api.v2.impl.FwopDelegateImpl;
import br.com.elnoza.fwop.cliente.api.v2.impl.FwopSessaoEstruturalImp;
import br.com.elnoza.fwop.cliente.api.v2.impl.Request;
import br.com.elnoza.fwop.cliente.api.v2.impl.Response;

import com.sun.net.httpserver.HttpServer;

import fwop.ServidorFwop;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs the v1 and v2 delegates, built by the factories, against the stand-in for the FWOP platform
 * (stubs/fwop/ServidorFwop.java) on a free port of 127.0.0.1.
 */
public class FwopDelegateTest {

	@XmlRootElement(name = "mensagem")
	public static class Mensagem {
		public String texto;
	}

	/** Caller's timeouts, for the v1 and the v2 delegate alike. */
	static class Tempos implements br.com.elnoza.fwop.cliente.api.v1.FwopTimeOut,
			br.com.elnoza.fwop.cliente.api.v2.FwopTimeOut {
		/**
		 * Seconds for the request and connection timeouts, plus an attempts count; each getter
		 * returns exactly what the constructor was given.
		 */
		final int resposta, conexao, tentativas;

		Tempos(int resposta, int conexao, int tentativas) {
			this.resposta = resposta;
			this.conexao = conexao;
			this.tentativas = tentativas;
		}

		public int getRequestTimeoutInSeconds() { return resposta; }
		public int getConnectionTimeoutInSeconds() { return conexao; }
		public int getAttempts() { return tentativas; }
	}

	/**
	 * Started before all tests and stopped after them; the tickets it issues stay in its memory
	 * across tests.
	 */
	private static HttpServer servidor;
	private static String baseUrl;
	private final FwopDelegateFactoryImpl fabrica = new FwopDelegateFactoryImpl();

	@BeforeClass
	public static void iniciarServidor() throws Exception {
		servidor = ServidorFwop.iniciar(0);
		baseUrl = "http://127.0.0.1:" + servidor.getAddress().getPort() + "/fwop-ws/services";
	}

	@AfterClass
	public static void pararServidor() {
		servidor.stop(0);
	}

	private static Mensagem mensagem(String texto) {
		Mensagem mensagem = new Mensagem();
		mensagem.texto = texto;
		return mensagem;
	}

	/**
	 * The chained setter's result leads to the Gseg session, which is where the password goes.
	 */
	private static FwopSessaoEstruturalImp sessaoV2(String usuario, String senha) {
		FwopSessaoEstruturalImp sessao = new FwopSessaoEstruturalImp();
		sessao.getFwopSessaoEstruturalTO().setCodigoIdentificadorUsuario(usuario).getGsegSessaoEstrutural()
				.setSenhaUsuario(senha);
		return sessao;
	}

	/** A caller's v1 session: each getX reads what setX stored; the first transaction is one with no ticket yet. */
	private static FwopSessaoEstrutural sessaoV1(String usuario, String senha) {
		// The map holds the session's fields, keyed by the property name after get or set. The
		// library writes the ticket and key it receives through the setters, and the v1 test reads
		// them back.
		final Map<String, String> campos = new HashMap<String, String>();
		FwopSessaoEstrutural sessao = (FwopSessaoEstrutural) Proxy.newProxyInstance(getClassLoader(),
				new Class<?>[] { FwopSessaoEstrutural.class }, (proxy, metodo, args) -> {
					String nome = metodo.getName();
					if (nome.equals("getIndicadorPrimeiraTransacao")) {
						// This stays true until something stores a TicketSeguranca, so the first
						// call logs in with the password and later calls count as ticket calls.
						return campos.get("TicketSeguranca") == null;
					}
					if (nome.startsWith("set")) {
						// Every setter is taken to have one String argument; for example,
						// setTicketSeguranca("ab") stores "ab" under TicketSeguranca.
						campos.put(nome.substring(3), (String) args[0]);
						return null;
					}
					// Any other method is read as a getter by dropping its first three letters, so
					// getSenhaUsuario gives the stored password and a field that was never set
					// gives null.
					return campos.get(nome.substring(3));
				});
		sessao.setCodigoIdentificadorUsuario(usuario);
		sessao.setSenhaUsuario(senha);
		return sessao;
	}

	private static FwopConfiguracao configuracaoV1(final String url) {
		// Only the base URL is answered; every other configuration getter yields null.
		return (FwopConfiguracao) Proxy.newProxyInstance(getClassLoader(), new Class<?>[] { FwopConfiguracao.class },
				(proxy, metodo, args) -> metodo.getName().equals("getFwopWebServiceBaseUrl") ? url : null);
	}

	/** A caller's logger; debug is on when a list is given to receive its debug and info messages. */
	private static Logger logger(final List<String> depuracao) {
		return (Logger) Proxy.newProxyInstance(getClassLoader(), new Class<?>[] { Logger.class },
				(proxy, metodo, args) -> {
					if (metodo.getName().equals("isDebugEnable")) {
						// Debug reports as on only when a list is given, so the library produces
						// its debug output only in that case.
						return depuracao != null;
					}
					if (depuracao != null && (metodo.getName().equals("debug") || metodo.getName().equals("info"))) {
						// Only the first argument is kept, as text; a Throwable passed alongside
						// it is dropped.
						depuracao.add(String.valueOf(args[0]));
					}
					// Every other is...Enable check answers true, and the logging methods return
					// null, as their void type needs.
					return metodo.getName().startsWith("is") ? Boolean.TRUE : null;
				});
	}

	private static ClassLoader getClassLoader() {
		return FwopDelegateTest.class.getClassLoader();
	}

	private FwopDelegate delegateV2(String url, String usuario, String senha) {
		// The delegate's logger has debug off, and its messages are discarded.
		return fabrica.criarFwopDelegateV2(() -> url, sessaoV2(usuario, senha), logger(null));
	}

	/** Runs a flow as maria with a v1 delegate, given timeouts or none, and returns the FwopException it must throw. */
	private br.com.elnoza.fwop.cliente.api.v1.FwopException falhaV1(String url, String senha, String fluxo, Tempos tempos) {
		FwopSessaoEstrutural sessao = sessaoV1("maria", senha);
		// A null tempos selects the two-argument factory method, so both v1 creation paths get
		// covered. assertThrows also fails the test if the call succeeds.
		return assertThrows(br.com.elnoza.fwop.cliente.api.v1.FwopException.class, () -> (tempos == null
				? fabrica.criarFwopDelegateV1(configuracaoV1(url), sessao)
				: fabrica.criarFwopDelegateV1(configuracaoV1(url), sessao, tempos)).executar(fluxo, 1, mensagem("x"), Mensagem.class));
	}

	private static Response<Mensagem> eco(FwopDelegate delegate, String texto) throws FwopException {
		return delegate.executar(new Request<Mensagem>("Eco", 1, mensagem(texto)), Mensagem.class);
	}

	@Test
	public void v2EntraComASenhaDaSessaoESegueComOTicket() throws Exception {
		FwopSessaoEstruturalImp sessao = sessaoV2("joao", "segredo");
		FwopDelegate delegate = fabrica.criarFwopDelegateV2(() -> baseUrl, sessao, logger(null));

		Response<Mensagem> primeira = eco(delegate, "um");
		String ticket = primeira.getGsegResponse().getTicketSeguranca();
		assertEquals("um", primeira.getConteudo().texto);
		// The login must hand back a ticket made of more than zeros; an empty string also matches
		// 0*.
		assertFalse(ticket.matches("0*"));

		// Only the ticket can let the second call in now.
		sessao.getFwopSessaoEstruturalTO().getGsegSessaoEstrutural().setSenhaUsuario("errada");
		Request<Mensagem> segunda = new Request<Mensagem>("Eco", 2, mensagem("dois"));
		segunda.getGsegRequest().setTicketSeguranca(ticket);
		Response<Mensagem> resposta = delegate.executar(segunda, Mensagem.class);
		assertEquals("dois", resposta.getConteudo().texto);
		assertEquals(ticket, resposta.getGsegResponse().getTicketSeguranca());
	}

	@Test
	public void v1GuardaOTicketNaSessaoDoChamadorESegueComEle() throws Exception {
		// The first pass uses the two-argument factory; the second uses timeouts of 5 s and 0
		// attempts.
		for (int comTempos = 0; comTempos < 2; comTempos++) {
			FwopSessaoEstrutural sessao = sessaoV1("maria", "outrasenha");
			br.com.elnoza.fwop.cliente.api.v1.FwopDelegate delegate = comTempos == 0
					? fabrica.criarFwopDelegateV1(configuracaoV1(baseUrl), sessao)
					: fabrica.criarFwopDelegateV1(configuracaoV1(baseUrl), sessao, new Tempos(5, 5, 0));

			assertEquals("um", delegate.executar("Eco", 1, mensagem("um"), Mensagem.class).texto);
			// The v1 delegate must have copied the response's ticket into the caller's session,
			// which also turns getIndicadorPrimeiraTransacao to false.
			assertFalse(sessao.getTicketSeguranca().matches("0*"));
			assertNotEquals("0", sessao.getCodigoIdentificadorChaveCriptografia());

			// With the password now wrong, the second call can only succeed with the stored
			// ticket.
			sessao.setSenhaUsuario("errada");
			assertEquals("dois", delegate.executar("Eco", 1, mensagem("dois"), Mensagem.class).texto);
		}
	}

	@Test
	@SuppressWarnings("deprecation")
	public void fabricaDepreciadaEntregaDelegatesV1EV2QueExecutam() throws Exception {
		// The deprecated factory in the v1 package must still build both kinds of delegate, and
		// both must run.
		br.com.elnoza.fwop.cliente.api.v1.factory.impl.FwopDelegateFactoryImpl depreciada =
				new br.com.elnoza.fwop.cliente.api.v1.factory.impl.FwopDelegateFactoryImpl();

		assertEquals("v1", depreciada.criarFwopDelegateV1(configuracaoV1(baseUrl), sessaoV1("joao", "segredo"))
				.executar("Eco", 1, mensagem("v1"), Mensagem.class).texto);
		assertEquals("v2", eco(depreciada.criarFwopDelegateV2(() -> baseUrl, sessaoV2("joao", "segredo"),
				logger(null)), "v2").getConteudo().texto);
	}

	@Test
	public void recusasDoServidorChegamComoFwopException() {
		FwopException loginV2 = assertThrows(FwopException.class, () -> eco(delegateV2(baseUrl, "joao", "errada"), "x"));
		assertEquals(8, loginV2.getCodigoRetorno());
		assertEquals(1, loginV2.getCodigoRazao());
		assertEquals("LOGIN_RECUSADO", loginV2.getCodigoMensagem());

		// The v1 exception keeps the same return and reason codes for a refused login.
		br.com.elnoza.fwop.cliente.api.v1.FwopException loginV1 = falhaV1(baseUrl, "errada", "Eco", null);
		assertEquals(8, loginV1.getCodigoRetorno());
		assertEquals(1, loginV1.getCodigoRazao());

		FwopException fluxoV2 = assertThrows(FwopException.class, () -> delegateV2(baseUrl, "joao", "segredo")
				.executar(new Request<Mensagem>("Saldo", 1, mensagem("x")), Mensagem.class));
		assertEquals(8, fluxoV2.getCodigoRetorno());
		assertEquals(3, fluxoV2.getCodigoRazao());
		assertEquals("FLUXO_INEXISTENTE", fluxoV2.getCodigoMensagem());

		br.com.elnoza.fwop.cliente.api.v1.FwopException fluxoV1 = falhaV1(baseUrl, "outrasenha", "Saldo", null);
		// v1 reports the same fault with reason 111 and puts the message code into its text
		// instead.
		assertEquals(111, fluxoV1.getCodigoRazao());
		assertTrue(fluxoV1.getMessage(), fluxoV1.getMessage().contains("Codigo Mensagem: FLUXO_INEXISTENTE"));
	}

	@Test
	public void falhaSoapSemErroFwopChegaComSeuTexto() throws Exception {
		// A fault from the SOAP layer, whose detail holds no ErroFwop.
		HttpServer semErroFwop = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// Context "/" answers every path, so the delegate's flow path needs no match.
		semErroFwop.createContext("/", troca -> {
			byte[] falha = ("<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body><s:Fault>"
					+ "<faultcode>s:Client</faultcode><faultstring>Mensagem ilegivel</faultstring>"
					+ "<detail><excecao>java.io.EOFException</excecao></detail></s:Fault></s:Body></s:Envelope>").getBytes("UTF-8");
			troca.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
			troca.sendResponseHeaders(500, falha.length);
			troca.getResponseBody().write(falha);
			troca.close();
		});
		semErroFwop.start();
		String url = "http://127.0.0.1:" + semErroFwop.getAddress().getPort() + "/fwop-ws/services";
		try {
			FwopException soapV2 = assertThrows(FwopException.class, () -> eco(delegateV2(url, "joao", "segredo"), "x"));
			// Without an ErroFwop, v2 gives reason 109 and keeps the faultstring as its cause's
			// message.
			assertEquals(109, soapV2.getCodigoRazao());
			assertEquals("Mensagem ilegivel", soapV2.getCause().getMessage());

			br.com.elnoza.fwop.cliente.api.v1.FwopException soapV1 = falhaV1(url, "outrasenha", "Eco", null);
			assertEquals(111, soapV1.getCodigoRazao());
			assertTrue(soapV1.getMessage(), soapV1.getMessage().contains("Mensagem ilegivel"));
		} finally {
			semErroFwop.stop(0);
		}
	}

	/**
	 * The timeout bounds the whole test, since a stalled connection would otherwise hang it.
	 */
	@Test(timeout = 30000)
	public void conexaoRecusadaOuSemAceiteETempoDeRespostaEsgotadoDaoFwopException() throws Exception {
		int portaFechada;
		// Binding port 0 and closing the socket at once leaves a port with no listener, so a
		// connection to it is refused.
		try (ServerSocket livre = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			portaFechada = livre.getLocalPort();
		}
		FwopException recusada = assertThrows(FwopException.class, () -> eco(fabrica.criarFwopDelegateV2(
				() -> "http://127.0.0.1:" + portaFechada + "/fwop-ws/services", sessaoV2("joao", "segredo"),
				logger(null), new Tempos(5, 1, 2)), "x"));
		// A refused connection, once the retries are spent, gives return code 12 and reason 111;
		// with 2 attempts the message must say 2 attempts were made.
		assertEquals(12, recusada.getCodigoRetorno());
		assertEquals(111, recusada.getCodigoRazao());
		assertTrue(recusada.getMessage(), recusada.getMessage().contains("Foram realizadas 2 tentativas"));

		// Backlog 1 and never accepting: once the queue is full, a new connection is not accepted in time.
		List<Socket> fila = new ArrayList<Socket>();
		try (ServerSocket cheio = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			try {
				// Each pass adds a socket that connects with a 500 ms timeout. The first one to
				// time out shows the queue is full; it also stays in fila, so the finally block
				// closes it too.
				while (true) {
					fila.add(new Socket());
					fila.get(fila.size() - 1).connect(cheio.getLocalSocketAddress(), 500);
				}
			} catch (SocketTimeoutException filaCheia) {
			}
			String url = "http://127.0.0.1:" + cheio.getLocalPort() + "/fwop-ws/services";
			List<String> registro = new ArrayList<String>();
			// With 1 attempt and a 1-second connection timeout, the debug log must announce a
			// second attempt, and the message must name the 1-second limit.
			FwopException semAceiteV2 = assertThrows(FwopException.class, () -> eco(fabrica.criarFwopDelegateV2(
					() -> url, sessaoV2("joao", "segredo"), logger(registro), new Tempos(5, 1, 1)), "x"));
			assertTrue(registro.toString(), registro.contains("Será realizada uma 2ª tentativa de conexão."));
			assertTrue(semAceiteV2.getMessage(), semAceiteV2.getMessage()
					.contains("Excedido o tempo limite de 1 segundos de resposta ao tentar realizar a conexão"));

			// v1, with 0 attempts, must report the same timeout text.
			br.com.elnoza.fwop.cliente.api.v1.FwopException semAceiteV1 = falhaV1(url, "outrasenha", "Eco", new Tempos(5, 1, 0));
			assertTrue(semAceiteV1.getMessage(), semAceiteV1.getMessage()
					.contains("Excedido o tempo limite de 1 segundos de resposta ao tentar realizar a conexão"));
		} finally {
			// Closing the queued sockets in finally frees them even when an assertion fails.
			for (Socket conexao : fila) {
				conexao.close();
			}
		}

		// Accepts connections and never answers.
		try (ServerSocket mudo = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
			// The OS completes connections into the backlog of 5, but nothing ever reads them. The
			// connection therefore succeeds, and the 1-second response timeout is what expires.
			String url = "http://127.0.0.1:" + mudo.getLocalPort() + "/fwop-ws/services";
			FwopException esgotadoV2 = assertThrows(FwopException.class, () -> eco(fabrica.criarFwopDelegateV2(
					() -> url, sessaoV2("joao", "segredo"), logger(null), new Tempos(1, 1, 0)), "x"));
			assertEquals(111, esgotadoV2.getCodigoRazao());
			assertTrue(esgotadoV2.getMessage(), esgotadoV2.getMessage().contains("Excedido o tempo limite de 1 segundos de resposta"));

			br.com.elnoza.fwop.cliente.api.v1.FwopException esgotadoV1 = falhaV1(url, "outrasenha", "Eco", new Tempos(1, 1, 0));
			assertTrue(esgotadoV1.getMessage(), esgotadoV1.getMessage().contains("Excedido o tempo limite de 1 segundos de resposta"));
		}
	}

	@Test
	public void arquivoDeServidoresPoeOsServicosNoCabecalhoEmOrdemDeNome() throws Exception {
		File arquivo = File.createTempFile("servidores", ".properties");
		arquivo.deleteOnExit();
		try (FileWriter escritor = new FileWriter(arquivo)) {
			// zeta is written before alfa, so finding alfa first in the header shows the services
			// are sorted by name, not kept in file order.
			escritor.write("zeta=http://127.0.0.1/zeta\nalfa=http://127.0.0.1/alfa\n");
		}
		// The cast relies on the factory returning a FwopDelegateImpl, whose file reader can be
		// replaced and whose last request can be read.
		FwopDelegateImpl delegate = (FwopDelegateImpl) delegateV2(baseUrl, "joao", "segredo");
		LeitorArquivoServidor leitor = new LeitorArquivoServidor();
		leitor.setCaminhoArquivoServidoresDeNomenclatura(arquivo.getPath());
		delegate.setLeitorArquivoServidor(leitor);

		eco(delegate, "x");
		// getFwopRequest gives the request the delegate built for its last call.
		List<TipoLocalizacaoServicoNegocio> servicos = delegate.getFwopRequest().getHeader().getServicos().getServico();
		assertEquals(2, servicos.size());
		assertEquals("alfa", servicos.get(0).getNome());
		assertEquals("http://127.0.0.1/alfa", servicos.get(0).getUrl());
		assertEquals("zeta", servicos.get(1).getNome());

		// A missing file must not fail the call; the next request then carries an empty service
		// list.
		leitor.setCaminhoArquivoServidoresDeNomenclatura(arquivo.getPath() + ".inexistente");
		eco(delegate, "x");
		assertTrue(delegate.getFwopRequest().getHeader().getServicos().getServico().isEmpty());
	}

	@Test
	public void depuracaoMostraRequisicaoESessaoComSenhaMascarada() throws Exception {
		List<String> depuracao = new ArrayList<String>();
		// Passing a list turns debug on and collects both debug and info messages.
		eco(fabrica.criarFwopDelegateV2(() -> baseUrl, sessaoV2("joao", "segredo"), logger(depuracao)), "x");

		String texto = String.join("\n", depuracao);
		assertTrue(texto, texto.contains("\"nomeFluxo\":\"Eco\""));
		assertTrue(texto, texto.contains("\"codigoIdentificadorUsuario\":\"joao\""));
		// The password must appear masked as eight asterisks, and its plain text must appear
		// nowhere.
		assertTrue(texto, texto.contains("\"senhaUsuario\":\"********\""));
		assertFalse(texto, texto.contains("segredo"));
	}

	@Test
	public void v2RecusaArgumentosAusentes() {
		FwopSessaoEstruturalImp sessao = sessaoV2("joao", "segredo");
		// A FwopConfiguracaoImpl with nothing set gives no base URL, so creating or running the
		// delegate must throw IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> eco(
				fabrica.criarFwopDelegateV2(new FwopConfiguracaoImpl(), sessao, logger(null)), "x"));
		FwopDelegate delegate = delegateV2(baseUrl, "joao", "segredo");
		// A null request and a null response class are each refused when executar runs.
		assertThrows(IllegalArgumentException.class, () -> delegate.executar(null, Mensagem.class));
		assertThrows(IllegalArgumentException.class,
				() -> delegate.executar(new Request<Mensagem>("Eco", 1, mensagem("x")), null));
		// Each missing factory argument is refused when the delegate is created.
		assertThrows(IllegalArgumentException.class, () -> fabrica.criarFwopDelegateV2(null, sessao, logger(null)));
		assertThrows(IllegalArgumentException.class, () -> fabrica.criarFwopDelegateV2(() -> baseUrl, null, logger(null)));
		assertThrows(IllegalArgumentException.class, () -> fabrica.criarFwopDelegateV2(() -> baseUrl, sessao, null));
	}
}
