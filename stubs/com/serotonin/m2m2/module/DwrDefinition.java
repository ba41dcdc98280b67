// Stand-in for the host platform.
package com.serotonin.m2m2.module;

import com.serotonin.m2m2.web.dwr.ModuleDwr;

/**
 * Names a module's remote-call class.
 */
public abstract class DwrDefinition {

	public abstract Class<? extends ModuleDwr> getDwrClass();

}
