/*
 * Lets the framework write through a logger supplied from outside, with five levels from fatal to
 * debug, each taking a message and optionally a cause.
 */
package br.com.elnoza.fwop.cliente.api.log;

/**
 * Interface que permite a utilizacao de logger externo ao framework.
 *
 */
public interface Logger {

	void fatal(Object mensagem);

	void fatal(Object mensagem, Throwable causa);

	void error(Object mensagem);

	void error(Object mensagem, Throwable causa);

	void warn(Object mensagem);

	void warn(Object mensagem, Throwable causa);

	void info(Object mensagem);

	void info(Object mensagem, Throwable causa);

	void debug(Object mensagem);

	void debug(Object mensagem, Throwable causa);

	/**
	 * These checks report whether a level is on, so a message can be skipped before it is built.
	 */
	boolean isFatalEnable();

	boolean isErrorEnable();

	boolean isWarnEnable();

	boolean isInfoEnable();

	boolean isDebugEnable();

}
