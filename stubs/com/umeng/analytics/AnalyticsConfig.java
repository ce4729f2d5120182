/*
 * Stand-in for Umeng analytics' AnalyticsConfig: analytics are not rebuilt, the setting is ignored.
 */
package com.umeng.analytics;

public class AnalyticsConfig {

	public static void enableEncrypt(boolean enable) {
	}
}
