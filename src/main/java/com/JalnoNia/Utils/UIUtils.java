/*
 * Converts dip to pixels with the screen density, rounding half up: 3 dip at density 1.5 gives
 * (int)(4.5 + 0.5) = 5.
 */
package com.JalnoNia.Utils;

import com.JalnoNia.version.BaseApplication;

/**
 * 界面工具
 */
public class UIUtils {

	/** dip转px **/
	public static int dip2px(int dip) {
		float density = BaseApplication.getContext().getResources().getDisplayMetrics().density;
		return (int) (dip * density + 0.5f);
	}
}
