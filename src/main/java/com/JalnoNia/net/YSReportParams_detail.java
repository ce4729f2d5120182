/*
 * Carries the instance id of the acceptance report whose details are requested.
 */
package com.JalnoNia.net;

/**
 * 验收报告详情的入参
 */
public class YSReportParams_detail extends BaseParams {
	private String instanceId;

	public void setInstanceId(String instanceId) {
		this.instanceId = instanceId;
	}
}
