// Stand-in for the host platform.
package com.serotonin.m2m2.i18n;

import java.text.MessageFormat;

/**
 * A message key with the arguments that fill its {0}, {1}, ...
 */
public class TranslatableMessage {

	private final String key;
	private final Object[] args;

	public TranslatableMessage(String key, Object... args) {
		this.key = key;
		this.args = args;
	}

	public String getKey() {
		return key;
	}

	public String translate(Translations translations) {
		return MessageFormat.format(translations.translate(key), args);
	}

}
