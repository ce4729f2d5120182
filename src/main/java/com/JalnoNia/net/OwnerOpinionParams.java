/*
 * Carries the instance id whose owner opinions are listed, alongside login_user.
 */
package com.JalnoNia.net;

/**
 * 业主意见 owner_opinion_list.do 的入参
 */
public class OwnerOpinionParams extends BaseParams {
	private String instId;

	public void setInstId(String instId) {
		this.instId = instId;
	}
}
