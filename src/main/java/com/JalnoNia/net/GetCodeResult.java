package com.JalnoNia.net;

/**
 * 获取验证码返回
 */
public class GetCodeResult extends BaseResult {
	private CodeData data;

	public CodeData getData() {
		return data;
	}

	public static class CodeData {
		private String smsCode;

		public String getSmsCode() {
			return smsCode;
		}
	}
}
