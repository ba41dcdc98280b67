<#-- MANIFEST
name:text:Meter name
xid:text:Meter XID
MANIFEST -->
{
	"dataSources": [
		{"xid": "DS_${xid}", "name": "${name}", "type": "VIRTUAL"}
	],
	"dataPoints": [
		{"xid": "${xid}_ENERGY", "name": "${name} energy", "dataSourceXid": "DS_${xid}", "templateXid": "${numericTemplateXid}"},
		{"xid": "${xid}_FAULT", "name": "${name} fault", "dataSourceXid": "DS_${xid}", "templateXid": "${binaryTemplateXid}"}
	]
}
