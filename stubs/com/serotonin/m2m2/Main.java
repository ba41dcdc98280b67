// The host stand-in's start: loads the module as the host does and makes the page's calls.
package com.serotonin.m2m2;

import com.serotonin.m2m2.i18n.ProcessResult;
import com.serotonin.m2m2.i18n.TranslatableMessage;
import com.serotonin.m2m2.module.DwrDefinition;
import com.serotonin.m2m2.module.MenuItemDefinition;
import com.serotonin.m2m2.module.Module;
import com.serotonin.m2m2.module.ModuleRegistry;
import com.serotonin.m2m2.module.UriMappingDefinition;
import com.tallaren.templateconfig.TemplateConfigUriMappingDefinition;
import com.tallaren.templateconfig.TemplateConfigurationDefinition;
import com.tallaren.templateconfig.web.TemplateConfigDwr;
import com.tallaren.templateconfig.web.TemplateConfigDwrConversionDefinition;
import com.tallaren.templateconfig.web.TemplateConfigDwrDefinition;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Registers the module, creates its definitions, shows its menu entry and page, and runs a
 * template through the remote calls: {@code TEMPLATE [prop=value ...]}.
 */
public class Main {

	public static MenuItemDefinition menu;
	public static UriMappingDefinition uriMapping;
	public static DwrDefinition dwr;

	/**
	 * The host's set-up of the module.
	 */
	public static void load() throws IOException {
		Properties module = new Properties();
		try (FileReader in = new FileReader(Common.MA_HOME + "/module.properties")) {
			module.load(in);
		}
		ModuleRegistry.addModule(module.getProperty("name"), new Module(""));
		Common.freemarkerConfiguration.setDirectoryForTemplateLoading(new File(Common.MA_HOME + "/web/ftl"));
		menu = new TemplateConfigurationDefinition();
		uriMapping = new TemplateConfigUriMappingDefinition();
		dwr = new TemplateConfigDwrDefinition();
		new TemplateConfigDwrConversionDefinition().addConversions();
	}

	public static void main(String[] args) throws Exception {
		load();
		String href = menu.getHref(null, null);
		System.out.println("Menu: " + new TranslatableMessage(menu.getTextKey(null, null)).translate(Common.getTranslations())
				+ ", image " + menu.getImage(null, null) + ", href " + href + ", for " + menu.getVisibility());
		if (href.equals(uriMapping.getPath())) {
			boolean found = new File(Common.MA_HOME + "/" + uriMapping.getJspPath()).isFile();
			System.out.println("Page: " + uriMapping.getJspPath() + (found ? " (found)" : " (missing)"));
		}
		TemplateConfigDwr remote = (TemplateConfigDwr) dwr.getDwrClass().getDeclaredConstructor().newInstance();
		print("getTemplateList", remote.getTemplateList());
		ProcessResult opened = remote.openTemplate(args[0]);
		print("openTemplate", opened);
		Map<String, String> model = new HashMap<>();
		for (Map<String, String> field : (List<Map<String, String>>) opened.getData().get("fields"))
			model.put(field.get("prop"), field.get("default"));
		for (int k = 1; k < args.length; k++) {
			String[] pair = args[k].split("=", 2);
			model.put(pair[0], pair[1]);
		}
		print("beginImport", remote.beginImport(model));
		print("checkImportStatus", remote.checkImportStatus());
		System.out.println("getImportCompleteTranslation: " + remote.getImportCompleteTranslation());
	}

	private static void print(String call, ProcessResult result) {
		System.out.println(call + ":");
		for (Map.Entry<String, Object> entry : result.getData().entrySet()) {
			Object value = entry.getValue();
			System.out.println("  " + entry.getKey() + " = " + (value instanceof Object[] ? Arrays.toString((Object[]) value) : value));
		}
		for (TranslatableMessage message : result.getMessages())
			System.out.println("  message: " + message.translate(Common.getTranslations()));
	}

}
