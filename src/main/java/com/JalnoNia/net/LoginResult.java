/*
 * Login response whose data is the signed-in user's UserInfo, read through getData().
 */
package com.JalnoNia.net;

import com.JalnoNia.bean.UserInfo;

/**
 * 登录返回
 */
public class LoginResult extends BaseResult {
	private UserInfo data;

	public UserInfo getData() {
		return data;
	}
}
