/*
 * Queries one page of work orders for a supervisor, filtered by stage when zx_stage is set. Page
 * number and size are strings, such as "1" and "10".
 */
package com.JalnoNia.net;

/**
 * 工程单列表 engineerings_list.do 的入参
 */
public class ProjectListParams extends BaseParams {
	private String jlId;
	private String pageNo;
	private String pageSize;
	private String zx_stage;

	public void setJlId(String jlId) {
		this.jlId = jlId;
	}

	public void setPageNo(String pageNo) {
		this.pageNo = pageNo;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public void setZx_stage(String zx_stage) {
		this.zx_stage = zx_stage;
	}
}
