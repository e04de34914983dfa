/*
 * Example of a caller of the library: with a v2 delegate it runs the flow Eco on the FWOP platform,
 * first logging in with a password, then with the ticket it got back, and shows a call that the
 * platform refuses. The README tells how to run it against the stand-in in stubs/.
 */
import br.com.elnoza.fwop.cliente.api.factory.impl.FwopDelegateFactoryImpl;
import br.com.elnoza.fwop.cliente.api.log.Logger;
import br.com.elnoza.fwop.cliente.api.v2.FwopDelegate;
import br.com.elnoza.fwop.cliente.api.v2.FwopException;
import br.com.elnoza.fwop.cliente.api.v2.impl.FwopSessaoEstruturalImp;
import br.com.elnoza.fwop.cliente.api.v2.impl.Request;
import br.com.elnoza.fwop.cliente.api.v2.impl.Response;

import javax.xml.bind.annotation.XmlRootElement;

public class Exemplo {

	@XmlRootElement(name = "mensagem")
	public static class Mensagem {
		public String texto;
	}

	public static void main(String[] args) throws FwopException {
		final String baseUrl = args.length > 0 ? args[0] : "http://localhost:8555/fwop-ws/services";

		FwopSessaoEstruturalImp sessao = new FwopSessaoEstruturalImp();
		sessao.getFwopSessaoEstruturalTO().setCodigoIdentificadorUsuario("joao")
				.getGsegSessaoEstrutural().setSenhaUsuario("segredo");
		FwopDelegate delegate = new FwopDelegateFactoryImpl().criarFwopDelegateV2(() -> baseUrl, sessao,
				new LoggerConsole());

		Mensagem entrada = new Mensagem();
		entrada.texto = "Ola, FWOP";
		Response<Mensagem> resposta = delegate.executar(new Request<Mensagem>("Eco", 1, entrada), Mensagem.class);
		String ticket = resposta.getGsegResponse().getTicketSeguranca();
		System.out.println("Eco (login): " + resposta.getConteudo().texto + " | ticket " + ticket);

		Request<Mensagem> porTicket = new Request<Mensagem>("Eco", 1, entrada);
		porTicket.getGsegRequest().setTicketSeguranca(ticket);
		System.out.println("Eco (ticket): " + delegate.executar(porTicket, Mensagem.class).getConteudo().texto);

		try {
			delegate.executar(new Request<Mensagem>("Saldo", 1, entrada), Mensagem.class);
		} catch (FwopException e) {
			System.out.println("Saldo (recusado): " + e.getMessage());
		}
	}

	/** Prints warnings and errors, without their stack traces; debug and info are off. */
	static class LoggerConsole implements Logger {
		public void fatal(Object mensagem) { imprimir("FATAL", mensagem, null); }
		public void fatal(Object mensagem, Throwable causa) { imprimir("FATAL", mensagem, causa); }
		public void error(Object mensagem) { imprimir("ERROR", mensagem, null); }
		public void error(Object mensagem, Throwable causa) { imprimir("ERROR", mensagem, causa); }
		public void warn(Object mensagem) { imprimir("WARN", mensagem, null); }
		public void warn(Object mensagem, Throwable causa) { imprimir("WARN", mensagem, causa); }
		public void info(Object mensagem) { }
		public void info(Object mensagem, Throwable causa) { }
		public void debug(Object mensagem) { }
		public void debug(Object mensagem, Throwable causa) { }
		public boolean isFatalEnable() { return true; }
		public boolean isErrorEnable() { return true; }
		public boolean isWarnEnable() { return true; }
		public boolean isInfoEnable() { return false; }
		public boolean isDebugEnable() { return false; }

		private void imprimir(String nivel, Object mensagem, Throwable causa) {
			System.err.println(nivel + " " + mensagem + (causa == null ? "" : " (" + causa + ")"));
		}
	}
}
