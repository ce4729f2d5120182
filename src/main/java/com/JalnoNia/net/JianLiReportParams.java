/*
 * Request parameters for progress information, carrying one mxInstId value set through its setter.
 */
package com.JalnoNia.net;

/**
 *进度信息
 */
public class JianLiReportParams extends BaseParams {
	private String mxInstId; //项目id

	public String getMxInstId() {
		return mxInstId;
	}

	public void setMxInstId(String mxInstId) {
		this.mxInstId = mxInstId;
	}
	
}
