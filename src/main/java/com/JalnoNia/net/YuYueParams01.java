/*
 * Lists appointment orders for one supervisor filtered by status. All three fields are strings, so
 * pass "0" or "10" and a page size such as "20".
 */
package com.JalnoNia.net;

/**
 * 预约单列表查询
 */
public class YuYueParams01 extends BaseParams {
	public String spId;//监理ID
	public String status;//0 待应单 10 待选定
	public String pageSize;

	public void setSpId(String spId) {
		this.spId = spId;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}
}
