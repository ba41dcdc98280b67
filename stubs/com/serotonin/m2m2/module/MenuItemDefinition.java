// Stand-in for the host platform.
package com.serotonin.m2m2.module;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * A module's entry in the menu.
 */
public abstract class MenuItemDefinition {

	/**
	 * Only ADMINISTRATOR here; the host's enum has more levels.
	 */
	public enum Visibility {
		ADMINISTRATOR
	}

	public abstract Visibility getVisibility();

	public abstract String getTextKey(HttpServletRequest request, HttpServletResponse response);

	public abstract String getImage(HttpServletRequest request, HttpServletResponse response);

	public abstract String getHref(HttpServletRequest request, HttpServletResponse response);

}
