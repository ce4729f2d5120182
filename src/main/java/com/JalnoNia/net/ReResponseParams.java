/*
 * Shared by the four order actions. reason stays null unless set, as for a cancellation.
 */
package com.JalnoNia.net;

/**
 * 预约单应单/详情/取消/弃单
 */
public class ReResponseParams extends BaseParams {
	public String id;
	public String reason;//取消原因

	public void setId(String id) {
		this.id = id;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}
}
