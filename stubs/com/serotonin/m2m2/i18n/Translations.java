// Stand-in for the host platform.
package com.serotonin.m2m2.i18n;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Message texts: the module's i18n.properties plus the host keys the module uses.
 */
public class Translations {

	private final Properties texts = new Properties();

	public Translations() {
		texts.setProperty("emport.parseError", "Parse error: {0}");
		texts.setProperty("emport.importComplete", "Import complete");
		try (InputStream in = Translations.class.getResourceAsStream("/i18n.properties")) {
			texts.load(in);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public String translate(String key) {
		return texts.getProperty(key, key);
	}

}
