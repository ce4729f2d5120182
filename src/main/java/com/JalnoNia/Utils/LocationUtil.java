/*
 * Wraps a Baidu LocationClient: startLocation creates the client and registers its listener, then
 * starts it, and each result is handed to onLoacation for subclasses to override.
 */
package com.JalnoNia.Utils;

import com.JalnoNia.version.BaseApplication;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;

/**
 * 百度定位的封装：定位结果回调onLoacation，定位失败时传入null
 */
public class LocationUtil {

	private LocationClient mLocationClient;

	public void startLocation() {
		// The client and its listener are created only on the first call; later calls start the
		// same client again.
		if (mLocationClient == null) {
			mLocationClient = new LocationClient(BaseApplication.getContext());
			mLocationClient.registerLocationListener(new BDLocationListener() {
				@Override
				public void onReceiveLocation(BDLocation location) {
					onLoacation(location);
				}
			});
		}
		mLocationClient.start();
	}

	/** 定位结果 **/
	protected void onLoacation(BDLocation location) {
	}
}
