// Stand-in for the host platform.
package com.serotonin.m2m2;

import com.serotonin.m2m2.i18n.Translations;
import com.serotonin.m2m2.vo.User;

import freemarker.template.Configuration;

/**
 * The host's shared state: its home folder, FreeMarker set-up, translations and user.
 */
public class Common {

	/**
	 * Here the project's root, which is also the module's folder.
	 */
	public static final String MA_HOME = ".";
	public static final Configuration freemarkerConfiguration = new Configuration(Configuration.VERSION_2_3_32);
	private static final Translations TRANSLATIONS = new Translations();

	public static Translations getTranslations() {
		return TRANSLATIONS;
	}

	/**
	 * The stand-in has no sign-in; every call comes from one administrator.
	 */
	public static User getHttpUser() {
		return new User();
	}

}
