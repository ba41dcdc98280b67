// Stand-in for the host platform's import.
package com.serotonin.m2m2.web.dwr.emport;

import com.serotonin.json.type.JsonObject;
import com.serotonin.m2m2.i18n.ProcessResult;
import com.serotonin.m2m2.i18n.Translations;
import com.serotonin.m2m2.vo.User;

import org.json.JSONArray;

/**
 * Imports a JSON configuration: counts the items of each top-level list into its response.
 */
public class ImportTask {

	private final ProcessResult response = new ProcessResult();

	public ImportTask(JsonObject root, Translations translations, User user, boolean schedule) {
		for (String key : root.keySet()) {
			JSONArray items = root.optJSONArray(key);
			if (items != null)
				response.addData(key, items.length());
		}
	}

	public ProcessResult getResponse() {
		return response;
	}

	/**
	 * The import is done in the constructor, and nothing cancels it.
	 */
	public boolean isCancelled() {
		return false;
	}

	public boolean isCompleted() {
		return true;
	}

}
