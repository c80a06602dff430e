/*
 * Appendix bean that adds one FullName string to the TCAppendixesBean base fields, read and
 * written through plain accessors.
 */
package com.evrofen.environment.bean;

import takecare.net.bean.TCAppendixesBean;

public class AppendixesScheduleLineBean extends TCAppendixesBean {

	/**
	 * scheduleLineName+scheduleLineKey+province+city
	 */
	private String FullName;

	public String getFullName() {
		return FullName;
	}

	public void setFullName(String fullName) {
		FullName = fullName;
	}
}
