/*
 * Declares this module's DWR conversions; addConversions adds none.
 */
package com.tallaren.templateconfig.web;

import com.serotonin.m2m2.module.DwrConversionDefinition;

public class TemplateConfigDwrConversionDefinition extends
	DwrConversionDefinition {

	@Override
	public void addConversions() {
	}

}
