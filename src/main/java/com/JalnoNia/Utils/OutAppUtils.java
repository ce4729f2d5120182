/*
 * Implements press-twice-to-exit. The first call sets the static isExit flag, shows a hint and
 * schedules a Timer to clear the flag after 2000 ms. A second call within that window finishes the
 * activity and ends the process.
 */
package com.JalnoNia.Utils;

import android.app.Activity;
import android.widget.Toast;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 退出应用的封装
 */
public class OutAppUtils {
	private static Boolean isExit = false;

	public static void exitBy2Click(Activity activity) {
		if (!isExit) {
			isExit = true;
			Toast.makeText(activity, "再按一次退出程序", Toast.LENGTH_SHORT).show();
			Timer tExit = new Timer();
			tExit.schedule(new TimerTask() {
				@Override
				public void run() {
					isExit = false; // 取消退出
				}
			}, 2000); // 2秒后恢复未退出状态

		} else {
			activity.finish();
			System.exit(0);
		}
	}
}
