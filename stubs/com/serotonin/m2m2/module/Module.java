// Stand-in for the host platform.
package com.serotonin.m2m2.module;

/**
 * A loaded module and its folder below the host's home.
 */
public class Module {

	private final String directoryPath;

	public Module(String directoryPath) {
		this.directoryPath = directoryPath;
	}

	public String getDirectoryPath() {
		return directoryPath;
	}

}
