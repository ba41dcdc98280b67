/*
 * Points this module's DWR definition at TemplateConfigDwr by returning that class.
 */
package com.tallaren.templateconfig.web;

import com.serotonin.m2m2.module.DwrDefinition;
import com.serotonin.m2m2.web.dwr.ModuleDwr;

public class TemplateConfigDwrDefinition extends DwrDefinition {

	@Override
	public Class<? extends ModuleDwr> getDwrClass() {
		return TemplateConfigDwr.class;
	}

}
