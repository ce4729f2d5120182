/*
 * Request parameters for an acceptance-standard query, carrying one mxId value.
 */
package com.JalnoNia.net;

/**
 * 验收规范查询
 * 
 *
 */
public  class YsStandardParmas extends BaseParams {
	public String mxId;

	public String getMxId() {
		return mxId;
	}

	public void setMxId(String mxId) {
		this.mxId = mxId;
	}
	
	
}
