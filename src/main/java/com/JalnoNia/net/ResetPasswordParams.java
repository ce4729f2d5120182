/*
 * Holds mobile, reset type, new and old passwords and the verification code. Any field a request
 * does not set stays null.
 */
package com.JalnoNia.net;

/**
 * 重置密码参数
 */
public class ResetPasswordParams extends BaseParams {
	private String mobile;
	private String resetType;
	private String pass;
	private String code;
	private String oldPass;

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setResetType(String resetType) {
		this.resetType = resetType;
	}

	public void setPass(String pass) {
		this.pass = pass;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setOldPass(String oldPass) {
		this.oldPass = oldPass;
	}
}
