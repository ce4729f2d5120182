/*
 * Pairs BaseResult with a DaiStartDetailsBean payload in data; its getter and setter do no
 * checking.
 */
package com.JalnoNia.bean;

import com.JalnoNia.net.BaseResult;

public class DaiStartProjectBean extends BaseResult {
	public DaiStartDetailsBean data;

	public DaiStartDetailsBean getData() {
		return data;
	}

	public void setData(DaiStartDetailsBean data) {
		this.data = data;
	}

}
