/*
 * Registers the page path /templateConfig.shtm for users with USER permission. The page is
 * rendered by the JSP web/templateConfig.jsp, and no URL handler object is supplied.
 */
package com.tallaren.templateconfig;

import com.serotonin.m2m2.module.UriMappingDefinition;
import com.serotonin.m2m2.web.mvc.UrlHandler;

public class TemplateConfigUriMappingDefinition extends UriMappingDefinition {

	@Override
	public Permission getPermission() {
		return Permission.USER;
	}

	@Override
	public String getPath() {
		return "/templateConfig.shtm";
	}

	@Override
	public UrlHandler getHandler() {
		return null;
	}

	@Override
	public String getJspPath() {
		return "web/templateConfig.jsp";
	}

}
