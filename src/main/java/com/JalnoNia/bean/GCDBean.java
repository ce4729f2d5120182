/*
 * Adds a public GCDdetailBean payload, data, to BaseResult; it stays null until assigned.
 */
package com.JalnoNia.bean;

import com.JalnoNia.net.BaseResult;

public class GCDBean extends BaseResult {
	public GCDdetailBean data;

	public GCDdetailBean getData() {
		return data;
	}

	public void setData(GCDdetailBean data) {
		this.data = data;
	}
	
	
}
