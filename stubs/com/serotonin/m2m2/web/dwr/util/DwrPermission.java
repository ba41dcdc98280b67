// Stand-in for the host platform.
package com.serotonin.m2m2.web.dwr.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Who may make a remote call.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface DwrPermission {

	boolean admin() default false;

}
