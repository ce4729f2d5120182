/*
 * Adds to BaseResult one CompanyBean payload, data, reachable directly or through its accessors.
 */
package com.JalnoNia.bean;

import com.JalnoNia.net.BaseResult;

public class CompanyInfosBean extends BaseResult{
	public CompanyBean data;

	public CompanyBean getData() {
		return data;
	}

	public void setData(CompanyBean data) {
		this.data = data;
	}

	
}
