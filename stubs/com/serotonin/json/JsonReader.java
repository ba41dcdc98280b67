// Stand-in for the host's JSON library; org.json does the parsing.
package com.serotonin.json;

import com.serotonin.json.type.JsonObject;

import org.json.JSONException;

/**
 * Reads a text as one JSON object.
 */
public class JsonReader {

	private final String text;

	public JsonReader(String text) {
		this.text = text;
	}

	public Object read(Class<?> type) throws JsonException {
		try {
			return new JsonObject(text);
		} catch (JSONException e) {
			throw new JsonException(e.getMessage());
		}
	}

}
