/*
 * Holds the version-check request: app type, device id, current version number and OS type. Int
 * fields that are never set read 0.
 */
package com.JalnoNia.net;

/**
 * 版本检查参数
 */
public class VersionParams extends BaseParams {
	private int appType;
	private String deviceId;
	private int version;
	private int osType;

	public void setAppType(int appType) {
		this.appType = appType;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public void setOsType(int osType) {
		this.osType = osType;
	}
}
