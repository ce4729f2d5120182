/*
 * Checks that a string is an 11-digit mobile number: "13812345678" matches, while "12812345678",
 * null and "" return false.
 */
package com.JalnoNia.Utils;

import android.text.TextUtils;

/**
 * 验证手机号格式
 */
public class PhoneTestUtils {
	/*
	 * 判断手机号码格式
	 */
	public static boolean isMobile(String mobiles) {
		String telRegex = "[1][3578]\\d{9}";// "[1]"代表第1位为数字1，"[3578]"代表第二位可以为3、5、7、8中的一个，"\\d{9}"代表后面是可以是0～9的数字，有9位
		if (TextUtils.isEmpty(mobiles)) {
			return false;
		} else {
			return mobiles.matches(telRegex); // matches()方法对字符串是否符合正则表达式的格式验证，返回true或false
		}
	}
}
