/*
 * Prompt dialog preset with a title, a wrong-verification-code message and one confirm button.
 */
package com.JalnoNia.widget;

import android.content.Context;

/**
 * 验证码错误提示
 */
public class GetBackPassword2Dialog extends PromptDialog {

	public GetBackPassword2Dialog(Context context, int theme) {
		super(context, theme);
		setTitle("提示");
		setMsg("验证码错误，请重新输入");
		setBtn("确定");
	}
}
