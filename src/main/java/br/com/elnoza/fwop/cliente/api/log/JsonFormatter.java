package br.com.elnoza.fwop.cliente.api.log;

/**
 * Classe com metodos utilitarios para formatar valores.
 *
 */
public class JsonFormatter {

	private static final String SEPARATOR = ":";

	private static final String NULL = "null";

	private static final String QUOTE = "\"";

	/**
	 * Example: ("id", "7") gives "id":"7". A null value gives "id":null, without quotes.
	 */
	public static StringBuffer formatValue(String propertyName,
			String propertyValue) {

		StringBuffer result = new StringBuffer();

		appendKey(result, propertyName);

		if (propertyValue == null) {

			result.append(NULL);

		} else {

			result.append(QUOTE).append(escape(propertyValue)).append(QUOTE);

		}

		return result;

	}

	/**
	 * Numbers go unquoted through their toString, e.g. ("n", 42) gives "n":42.
	 */
	public static StringBuffer formatValue(String propertyName,
			Number propertyValue) {

		StringBuffer result = new StringBuffer();

		appendKey(result, propertyName);

		if (propertyValue == null) {

			result.append(NULL);

		} else {

			result.append(propertyValue);

		}

		return result;

	}

	/**
	 * The name is always quoted; a null name yields "null": as key.
	 */
	private static StringBuffer appendKey(StringBuffer buffer,
			String propertyName) {

		buffer.append(QUOTE).append(escape(propertyName)).append(QUOTE);
		buffer.append(SEPARATOR);

		return buffer;

	}

	/**
	 * Escapes backslashes, double quotes and line breaks, so that a value such as a"b stays one
	 * JSON string. A null text stays null.
	 */
	private static String escape(String value) {

		return value == null ? null : value.replace("\\", "\\\\").replace(QUOTE, "\\\"")
				.replace("\n", "\\n").replace("\r", "\\r");

	}
}
