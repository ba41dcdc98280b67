// Stand-in for the host platform.
package com.serotonin.m2m2.web.dwr;

/**
 * Base of a module's remote-call class.
 */
public abstract class ModuleDwr {
}
