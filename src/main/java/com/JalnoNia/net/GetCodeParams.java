package com.JalnoNia.net;

/**
 * 获取验证码参数
 */
public class GetCodeParams extends BaseParams {
	private String memberMobile;
	private String type;

	public void setMemberMobile(String memberMobile) {
		this.memberMobile = memberMobile;
	}

	public void setType(String type) {
		this.type = type;
	}
}
