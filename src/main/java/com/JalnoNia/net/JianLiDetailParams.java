/*
 * Carries the report's instance id, the only field this query adds to login_user.
 */
package com.JalnoNia.net;

/**
 * 监理报告详情 acceptance_detail.do 的入参
 */
public class JianLiDetailParams extends BaseParams {
	private String instanceId;

	public void setInstanceId(String instanceId) {
		this.instanceId = instanceId;
	}
}
