/*
 * Appendix bean that adds a single Name string to the TCAppendixesBean base fields.
 */
package com.evrofen.environment.bean;

import takecare.net.bean.TCAppendixesBean;

public class AppendixesDepartmentBean extends TCAppendixesBean {
	/**
	 * departmentName
	 */
	private String Name;

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}
}
