/*
 * One parameter class serves both getting and checking a code. code stays null unless setCode is
 * called.
 */
package com.JalnoNia.net;

/**
 * 获取、校验验证码参数
 */
public class GetCodeParams extends BaseParams {
	private String memberMobile;
	private String type;
	private String code;

	public void setMemberMobile(String memberMobile) {
		this.memberMobile = memberMobile;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
