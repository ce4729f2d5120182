/*
 * Publishes an acceptance time for the order with this id. checkTime is text in the commented
 * pattern, so format it before setting.
 */
package com.JalnoNia.net;

/**
 * 验收申请：发布验收时间
 */
public class YanShouRequestParams extends BaseParams {
	public String id;
	public String checkTime;//yyyy-MM-dd

	public void setId(String id) {
		this.id = id;
	}

	public void setCheckTime(String checkTime) {
		this.checkTime = checkTime;
	}
}
