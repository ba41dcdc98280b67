// Stand-in for the host platform.
package com.serotonin.m2m2.module;

import com.serotonin.m2m2.web.mvc.UrlHandler;

/**
 * Maps a path to a module's page.
 */
public abstract class UriMappingDefinition {

	public enum Permission {
		USER
	}

	public abstract Permission getPermission();

	public abstract String getPath();

	public abstract UrlHandler getHandler();

	public abstract String getJspPath();

}
