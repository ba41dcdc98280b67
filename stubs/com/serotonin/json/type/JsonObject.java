// Stand-in for the host's JSON library; an org.json object.
package com.serotonin.json.type;

import org.json.JSONObject;

/**
 * A parsed JSON object.
 */
public class JsonObject extends JSONObject {

	public JsonObject(String text) {
		super(text);
	}

}
