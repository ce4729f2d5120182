/*
 * Names a work order and one of its stages by id, both as strings alongside the inherited
 * login_user.
 */
package com.JalnoNia.net;

/**
 * 工程单某阶段的头信息 (acceptance_main.do) / 装修方案的入参
 */
public class ZXFangAnDetailParams extends BaseParams {
	private String engineerId;
	private String stageId;

	public void setEngineerId(String engineerId) {
		this.engineerId = engineerId;
	}

	public void setStageId(String stageId) {
		this.stageId = stageId;
	}
}
