/*
 * Holds a list of paths, an image-display flag and a status string, all private and reached only
 * through their accessors.
 */
package com.JalnoNia.bean;

import java.util.List;

public class GodBean {
	private List<String> pathList;

	public List<String> getPathList() {
		return pathList;
	}

	public void setPathList(List<String> pathList) {
		this.pathList = pathList;
	}
	private boolean isShowImage;

	/**
	 * Bean naming reads this getter as the boolean property showImage, which is false until set.
	 */
	public boolean isShowImage() {
		return isShowImage;
	}

	public void setShowImage(boolean isShowImage) {
		this.isShowImage = isShowImage;
	}
	private String status;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
	
}
