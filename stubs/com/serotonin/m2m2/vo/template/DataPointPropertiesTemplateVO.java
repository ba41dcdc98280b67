// Stand-in for the host platform.
package com.serotonin.m2m2.vo.template;

/**
 * A data point template.
 */
public class DataPointPropertiesTemplateVO {

	private final String xid;

	public DataPointPropertiesTemplateVO(String xid) {
		this.xid = xid;
	}

	public String getXid() {
		return xid;
	}

}
