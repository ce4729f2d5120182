/*
 * Holds one version number as an int, which reads 0 when nothing sets it.
 */
package com.JalnoNia.bean;

/**
 * 版本信息
 */
public class Version {
	private int versioncode;

	public int getVersioncode() {
		return versioncode;
	}
}
