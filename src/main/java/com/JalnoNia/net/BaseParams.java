/*
 * Base of the request parameter classes, each of which inherits login_user through this setter.
 */
package com.JalnoNia.net;

/**
 * 请求参数基类
 */
public class BaseParams {
	private String login_user;

	public void setLogin_user(String login_user) {
		this.login_user = login_user;
	}
}
