/*
 * Requests a company's designer list. pageSize is a string, so pass "10" rather than an int.
 */
package com.JalnoNia.net;

/**
 * 设计师列表请求参数
 *
 */
public class DesignerListParams extends BaseParams {
	public String sp_id; //装修公司ID
	public String pageSize; //每页条数

	public void setSp_id(String sp_id) {
		this.sp_id = sp_id;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}
}
