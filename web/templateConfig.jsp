<%-- The template configuration page: pick a template, fill in its fields and import it. --%>
<html>
<head>
<script src="/dwr/engine.js"></script>
<script src="/dwr/interface/TemplateConfigDwr.js"></script>
<script>
var fields = [];
function $(id) { return document.getElementById(id); }
function show(result) {
	$("messages").textContent = result.messages.map(function(m) { return m.genericMessage || m; }).join(" ");
	return result.data;
}
function init() {
	TemplateConfigDwr.getTemplateList(function(result) {
		var data = show(result);
		data.templates.forEach(function(name) { $("templates").add(new Option(name, name)); });
		$("open").value = data.openButton;
		$("selectDesc").textContent = data.selectDesc;
	});
}
function openTemplate() {
	TemplateConfigDwr.openTemplate($("templates").value, function(result) {
		var data = show(result);
		if (!data.fields)
			return;
		fields = data.fields;
		$("dialogTitle").textContent = data.dialogTitle;
		$("fields").innerHTML = fields.map(function(f) {
			return '<label>' + f.msg + ' <input id="' + f.ident + '" value="' + f["default"] + '"></label><br>';
		}).join("");
		$("cancel").value = data.cancelButton;
		$("submit").value = data.submitButton;
		$("dialog").hidden = false;
	});
}
function submitImport() {
	var model = {};
	fields.forEach(function(f) { model[f.prop] = $(f.ident).value; });
	TemplateConfigDwr.beginImport(model, function(result) {
		if (show(result).importStarted)
			poll();
	});
}
function poll() {
	TemplateConfigDwr.checkImportStatus(function(result) {
		var data = show(result);
		if (data.complete || data.cancelled)
			TemplateConfigDwr.getImportCompleteTranslation(function(text) { $("status").textContent = text; });
		else
			setTimeout(poll, 1000);
	});
}
</script>
</head>
<body onload="init()">
<p id="selectDesc"></p>
<select id="templates"></select> <input type="button" id="open" onclick="openTemplate()">
<div id="dialog" hidden>
<h3 id="dialogTitle"></h3>
<div id="fields"></div>
<input type="button" id="cancel" onclick="$('dialog').hidden = true">
<input type="button" id="submit" onclick="submitImport()">
</div>
<p id="messages"></p>
<p id="status"></p>
</body>
</html>
