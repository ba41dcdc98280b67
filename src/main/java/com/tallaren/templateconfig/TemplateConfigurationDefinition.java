/*
 * Adds a menu entry visible to administrators that links to /templateConfig.shtm, labelled from
 * the header.templateConfig message key with the icon web/templateConfig.png. None of the methods
 * reads the request or response, so every request gets the same entry.
 */
package com.tallaren.templateconfig;

import com.serotonin.m2m2.module.MenuItemDefinition;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class TemplateConfigurationDefinition extends MenuItemDefinition {

	@Override
	public Visibility getVisibility() {
		return Visibility.ADMINISTRATOR;
	}

	@Override
	public String getTextKey(HttpServletRequest request,
			HttpServletResponse response) {
		return "header.templateConfig";
	}

	@Override
	public String getImage(HttpServletRequest request,
			HttpServletResponse response) {
		return "web/templateConfig.png";
	}

	@Override
	public String getHref(HttpServletRequest request,
			HttpServletResponse response) {
		return "/templateConfig.shtm";
	}

}
