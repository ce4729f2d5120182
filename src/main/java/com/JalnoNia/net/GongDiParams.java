/*
 * Carries the site id for the site-information query, plus the inherited login_user.
 */
package com.JalnoNia.net;

/**
 * 工地信息的入参
 */
public class GongDiParams extends BaseParams {
	private String id;

	public void setId(String id) {
		this.id = id;
	}
}
