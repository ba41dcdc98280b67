// Stand-in for the host platform.
package com.serotonin.m2m2.i18n;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The data and messages a remote call returns to the page.
 */
public class ProcessResult {

	private final Map<String, Object> data = new LinkedHashMap<>();
	private final List<TranslatableMessage> messages = new ArrayList<>();

	public void addData(String key, Object value) {
		data.put(key, value);
	}

	public void addGenericMessage(String key, Object... args) {
		messages.add(new TranslatableMessage(key, args));
	}

	public Map<String, Object> getData() {
		return data;
	}

	public List<TranslatableMessage> getMessages() {
		return messages;
	}

}
