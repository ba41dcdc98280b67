/*
 * Backs the template configuration page. It lists FreeMarker templates in the module's web/ftl
 * directory, reads one template's field manifest, renders it with client-supplied values into
 * JSON, and starts a configuration import from that JSON. Calls must come in order: openTemplate
 * records the chosen file in openedFilename, beginImport renders that file and stores the
 * ImportTask, and checkImportStatus polls the stored task. Each remote method requires an
 * administrator, and results go back as ProcessResult data or generic messages.
 */
package com.tallaren.templateconfig.web;

import com.serotonin.json.JsonException;
import com.serotonin.json.JsonReader;
import com.serotonin.json.type.JsonObject;
import com.serotonin.m2m2.Common;
import com.serotonin.m2m2.db.dao.TemplateDao;
import com.serotonin.m2m2.i18n.ProcessResult;
import com.serotonin.m2m2.i18n.TranslatableMessage;
import com.serotonin.m2m2.module.ModuleRegistry;
import com.serotonin.m2m2.web.dwr.ModuleDwr;
import com.serotonin.m2m2.web.dwr.emport.ImportTask;
import com.serotonin.m2m2.web.dwr.util.DwrPermission;

import freemarker.template.Template;
import freemarker.template.TemplateException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TemplateConfigDwr extends ModuleDwr {

		private static final Log LOG = LogFactory.getLog(TemplateConfigDwr.class);
		
		/**
		 * Set by openTemplate to the bare file name, such as sensor.ftl, and read by beginImport,
		 * so it stays null until a template has been opened.
		 */
		private String openedFilename;
		/**
		 * Built per instance from the installation home plus the module's directory path;
		 * openTemplate and isInTemplateDir both resolve against it.
		 */
		private File templateDir = new File(Common.MA_HOME + ModuleRegistry.getModule("templateConfig").getDirectoryPath() + "/web/ftl/");
		/**
		 * Holds the latest import started by beginImport; a later import replaces it, and
		 * checkImportStatus reports only this one.
		 */
		private ImportTask importTask;
		
		@DwrPermission(admin=true)
		public ProcessResult getTemplateList()
		{
			ProcessResult pr = new ProcessResult();
			String[] list = this.templateDir.list();
			for(int k=0; k<list.length; k++)
			{
				// replaceFirst drops the first .ftl it finds, so foo.ftl is shown as foo; names
				// without .ftl pass through unchanged.
				list[k] = list[k].replaceFirst("\\.ftl", "");
			}
			pr.addData("templates", list);
			// Translated labels travel with the list so the page can build its selection controls
			// from this single call.
			pr.addData("openButton", new TranslatableMessage("templateConfig.button.open").translate(Common.getTranslations()));
			pr.addData("selectDesc", new TranslatableMessage("templateConfig.selectDescription").translate(Common.getTranslations()));
			return pr;
		}
		
		@DwrPermission(admin=true)
		public ProcessResult openTemplate(String name)
		{
			ProcessResult pr = new ProcessResult();
			// The client sends the name without an extension; .ftl is appended here, matching what
			// getTemplateList strips.
			File opened = new File(this.templateDir.getAbsolutePath() + "/" + name + ".ftl");
			BufferedReader reader = null;
			try{
				// A name such as ../x resolves outside templateDir and is reported as file not
				// found, before anything is read or openedFilename changes.
				if(!isInTemplateDir(opened))
					throw new FileNotFoundException(name + ".ftl");
				this.openedFilename = opened.getName();
				reader = new BufferedReader(new FileReader(opened));
				String line;
				String[] data;
				boolean manifest = false;
				List<Map<String,String>> fields = new ArrayList<Map<String,String>>();
				// Field definitions are the prop:type:msg lines between two MANIFEST markers
				while((line = reader.readLine()) != null)
				{
					// Any line containing MANIFEST counts as a marker: the first opens the
					// section, the second ends reading, and lines before the first are ignored.
					// With no closing marker, the rest of the file is read.
					if(line.indexOf("MANIFEST") != -1)
					{
						if(!manifest)
						{
							manifest = true;
						}
						else
							break;
					}
					else if(manifest)
					{
						// The limit of 3 keeps later colons in the message, so a:b:c:d gives prop
						// a, type b and msg c:d. A line with fewer than two colons, including a
						// blank one, aborts the whole open as a file I/O error.
						data = line.split(":",3);
						if(data.length < 3)
							throw new IOException(name + ".ftl");
						Map<String,String> item = new HashMap<String,String>();
						item.put("prop", data[0]);
						item.put("type", data[1]);
						item.put("msg", data[2]);
						// For example, name, text and Device name give the identifier
						// nametextDevice_name.
						item.put("ident", (data[0]+data[1]+data[2]).replaceAll(" ", "_"));
						item.put("default", "test");
						
						fields.add(item);
					}
				}
				pr.addData("fields", fields);
				pr.addData("template", name);
				pr.addData("cancelButton",  new TranslatableMessage("templateConfig.button.cancel").translate(Common.getTranslations()));
				pr.addData("submitButton", new TranslatableMessage("templateConfig.button.submit").translate(Common.getTranslations()));
				pr.addData("dialogTitle", new TranslatableMessage("templateConfig.dialogTitle",name).translate(Common.getTranslations()));
				
				return pr;
			}catch(FileNotFoundException e)
			{
				pr.addGenericMessage("templateConfig.event.fileNotFound", e.getMessage());
			}catch(IOException e)
			{
				pr.addGenericMessage("templateConfig.event.fileIO", e.getMessage());
			}finally{
				if(reader != null)
				{
					try {
						reader.close();
					} catch (IOException e) {
						LOG.error(e.getMessage(),e);
					}
				}
			}
			// Reached only after an exception, so pr carries the error message and none of the
			// field data.
			return pr;
		}
				
		@DwrPermission(admin=true)
		public ProcessResult beginImport(Map<String,String> model)
		{
			for(String str : model.keySet()){
				System.out.print("key: "+ str + " with value: "+model.get(str));
			}
			ProcessResult pr = new ProcessResult();
			try {
				// Data type ids: 1 binary, 2 multistate, 3 numeric, 4 alphanumeric
				// The caller's map is filled with default template XIDs so the template can refer
				// to them.
				model.put("alphanumericTemplateXid", TemplateDao.getInstance().getDefaultDataPointTemplate(4).getXid());
				model.put("binaryTemplateXid", TemplateDao.getInstance().getDefaultDataPointTemplate(1).getXid());
				model.put("multistateTemplateXid", TemplateDao.getInstance().getDefaultDataPointTemplate(2).getXid());
				model.put("numericTemplateXid", TemplateDao.getInstance().getDefaultDataPointTemplate(3).getXid());
				// Depends on openTemplate having run, because the template is looked up by that
				// file name through the shared FreeMarker configuration. The client's map, now
				// holding the four XIDs, is the data model.
				Template template = Common.freemarkerConfiguration.getTemplate(this.openedFilename);
				StringWriter writer = new StringWriter();
				template.process(model, writer);
				// The rendered text must form a JSON object. If reading yields null, no task is
				// created and importStarted is left out.
				JsonReader jr = new JsonReader(writer.toString());
				JsonObject jo = (JsonObject) jr.read(JsonObject.class);
				if(jo != null)
				{
					// The new task replaces any earlier one and is built for the current HTTP user
					// with the system translations.
					this.importTask = new ImportTask(jo, Common.getTranslations(), Common.getHttpUser(), true);
					pr.addData("importStarted", true);
				}
			} catch (IOException e) {
				pr.addGenericMessage("templateConfig.event.fileIO", e.getMessage());
			} catch (TemplateException e) {
				pr.addGenericMessage("templateConfig.event.freemarkerParse", e.getMessage());
			} catch (JsonException e) {
				pr.addGenericMessage("emport.parseError", e.getMessage());
			}

			return pr;
		}
		
		@DwrPermission(admin = true)
		public ProcessResult checkImportStatus() {
			ProcessResult response = new ProcessResult();
			if (this.importTask != null) {
				// The task's own ProcessResult is returned so its messages reach the client.
				// Cancellation is checked before completion.
				response = this.importTask.getResponse();
				if (this.importTask.isCancelled())
					response.addData("cancelled", true);
				else if (this.importTask.isCompleted()) {
					response.addData("complete", true);
				}
			}else{
				// Tells the polling page that beginImport has not stored a task yet.
				response.addData("noImport", true);
			}
			return response;
		}
		
		@DwrPermission(admin=true)
		public String getImportCompleteTranslation()
		{
			return new TranslatableMessage("emport.importComplete").translate(Common.getTranslations());
		}
		
		private boolean isInTemplateDir(File file) throws IOException
		{
			String base = this.templateDir.getCanonicalPath();
			String path = file.getCanonicalPath();
			// The separator is added before the prefix test so a sibling such as ftl2 does not
			// match a base ending in ftl. Canonical paths resolve .. and links first.
			return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
		}
		
}
