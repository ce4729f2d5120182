package com.JalnoNia.Utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.JalnoNia.version.BaseApplication;
import com.baidu.location.BDLocation;

/**
 * 定位工具：取得当前位置后回调onLoacation，定位失败时传入null
 */
public class LocationUtil {

	public void startLocation() {
		final BDLocation result = locate();
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				onLoacation(result);
			}
		});
	}

	private BDLocation locate() {
		try {
			LocationManager lm = (LocationManager) BaseApplication.getContext().getSystemService(Context.LOCATION_SERVICE);
			for (String provider : lm.getProviders(true)) {
				Location last = lm.getLastKnownLocation(provider);
				if (last != null) {
					BDLocation location = new BDLocation();
					location.setLatitude(last.getLatitude());
					location.setLongitude(last.getLongitude());
					return location;
				}
			}
		} catch (SecurityException e) {
			e.printStackTrace();
		}
		return null;
	}

	/** 定位结果 **/
	protected void onLoacation(BDLocation location) {
	}
}
