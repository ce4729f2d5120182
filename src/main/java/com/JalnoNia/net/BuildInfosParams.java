/*
 * Request parameters holding the id of the record whose details are queried, plus the inherited
 * login_user.
 */
package com.JalnoNia.net;

/**
 * 按id查询详情的入参
 */
public class BuildInfosParams extends BaseParams {
	private String id;

	public void setId(String id) {
		this.id = id;
	}
}
