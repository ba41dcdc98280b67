// Stand-in for the host platform.
package com.serotonin.m2m2.web.mvc;

/**
 * Prepares a page's model; a page without one is served as it is.
 */
public interface UrlHandler {
}
