/*
 * Checks the module through its remote-call class: the menu entry and page, the template list, the
 * fields of the meters template, a rendered import and the error messages. Each test gets a fresh
 * remote object after the host set-up runs again, and a template must be opened before beginImport
 * renders it with a map of field values.
 */
package com.tallaren.templateconfig;

import static org.junit.Assert.*;

import com.serotonin.m2m2.Common;
import com.serotonin.m2m2.Main;
import com.serotonin.m2m2.i18n.TranslatableMessage;
import com.tallaren.templateconfig.web.TemplateConfigDwr;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/**
 * Runs each job of the module as the host stand-in joins it.
 */
public class TemplateConfigTest {

	private TemplateConfigDwr remote;

	@Before
	public void load() throws Exception {
		Main.load();
		// Built by reflection from the class the DWR definition names.
		remote = (TemplateConfigDwr) Main.dwr.getDwrClass().getDeclaredConstructor().newInstance();
	}

	@Test
	public void menuReachesPage() {
		assertEquals(Main.uriMapping.getPath(), Main.menu.getHref(null, null));
		// The paths are relative to the working directory, so the tests must run from the project
		// root.
		assertTrue(new File(Main.uriMapping.getJspPath()).isFile());
		assertTrue(new File(Main.menu.getImage(null, null)).isFile());
		assertEquals("Template configuration", new TranslatableMessage(Main.menu.getTextKey(null, null)).translate(Common.getTranslations()));
	}

	@Test
	public void listsTemplates() {
		assertArrayEquals(new String[] {"meters"}, (String[]) remote.getTemplateList().getData().get("templates"));
	}

	@Test
	@SuppressWarnings("unchecked")
	public void opensFields() {
		List<Map<String, String>> fields = (List<Map<String, String>>) remote.openTemplate("meters").getData().get("fields");
		assertEquals(2, fields.size());
		assertEquals("name", fields.get(0).get("prop"));
		assertEquals("xidtextMeter_XID", fields.get(1).get("ident"));
	}

	@Test
	public void importsRenderedTemplate() {
		assertEquals(true, remote.checkImportStatus().getData().get("noImport"));
		remote.openTemplate("meters");
		assertEquals(true, remote.beginImport(model("Boiler")).getData().get("importStarted"));
		Map<String, Object> status = remote.checkImportStatus().getData();
		// The import counts the items of each top-level list, which gives one data source and two
		// points for the meters template.
		assertEquals(1, status.get("dataSources"));
		assertEquals(2, status.get("dataPoints"));
		assertEquals(true, status.get("complete"));
	}

	@Test
	public void reportsErrors() throws Exception {
		// The message shows the name with .ftl appended.
		assertEquals("Template not found: ../meters.ftl", remote.openTemplate("../meters").getMessages().get(0).translate(Common.getTranslations()));
		File bad = new File("web/ftl/bad.ftl");
		// Registered before the write, so the file is removed even if an assertion below fails
		// first.
		bad.deleteOnExit();
		Files.write(bad.toPath(), "MANIFEST\n\n".getBytes());
		assertEquals("templateConfig.event.fileIO", remote.openTemplate("bad").getMessages().get(0).getKey());
		bad.delete();
		remote.openTemplate("meters");
		// A double quote in the name breaks the rendered JSON, so parsing fails.
		assertEquals("emport.parseError", remote.beginImport(model("Boi\"ler")).getMessages().get(0).getKey());
		Map<String, String> noXid = model("Boiler");
		noXid.remove("xid");
		// Without xid the template rendering itself fails, rather than the parse of its output.
		assertEquals("templateConfig.event.freemarkerParse", remote.beginImport(noXid).getMessages().get(0).getKey());
	}

	private static Map<String, String> model(String name) {
		Map<String, String> model = new HashMap<>();
		model.put("name", name);
		model.put("xid", "B1");
		return model;
	}

}
