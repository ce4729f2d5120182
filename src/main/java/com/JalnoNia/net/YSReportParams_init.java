/*
 * Request parameters for initializing an acceptance report, carrying one stage id.
 */
package com.JalnoNia.net;

public class YSReportParams_init extends BaseParams {

	public String stageId; //验收阶段id

	public String getStageId() {
		return stageId;
	}

	public void setStageId(String stageId) {
		this.stageId = stageId;
	}
	
	
}
