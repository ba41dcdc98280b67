// Stand-in for the host platform.
package com.serotonin.m2m2.db.dao;

import com.serotonin.m2m2.vo.template.DataPointPropertiesTemplateVO;

/**
 * The data point templates; each data type has a default one.
 */
public class TemplateDao {

	private static final TemplateDao INSTANCE = new TemplateDao();

	public static TemplateDao getInstance() {
		return INSTANCE;
	}

	public DataPointPropertiesTemplateVO getDefaultDataPointTemplate(int dataTypeId) {
		return new DataPointPropertiesTemplateVO("DEFAULT_TEMPLATE_" + dataTypeId);
	}

}
