/*
 * Four private string properties, status, mxId, mxName and content, with plain getters and
 * setters; each stays null until set.
 */
package com.JalnoNia.bean;

public class ItemBean {
	private String status;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * mxId is a String, so no numeric parsing or range check happens here.
	 */
	private String mxId;

	public String getMxId() {
		return mxId;
	}

	public void setMxId(String mxId) {
		this.mxId = mxId;
	}
	private String mxName;

	public String getMxName() {
		return mxName;
	}

	public void setMxName(String mxName) {
		this.mxName = mxName;
	}
	private String content;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
