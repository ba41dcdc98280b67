// Stand-in for the host platform.
package com.serotonin.m2m2.module;

/**
 * Adds a module's conversions for remote calls.
 */
public abstract class DwrConversionDefinition {

	public abstract void addConversions();

}
