// Stand-in for the host's JSON library.
package com.serotonin.json;

/**
 * Thrown when text is not the JSON that was asked for.
 */
public class JsonException extends Exception {

	public JsonException(String message) {
		super(message);
	}

}
