// Stand-in for the host platform.
package com.serotonin.m2m2.module;

import java.util.HashMap;
import java.util.Map;

/**
 * The loaded modules by name.
 */
public class ModuleRegistry {

	private static final Map<String, Module> MODULES = new HashMap<>();

	public static void addModule(String name, Module module) {
		MODULES.put(name, module);
	}

	public static Module getModule(String name) {
		return MODULES.get(name);
	}

}
