/*
 * Request parameters for the avatar upload, carrying the spid value.
 */
package com.JalnoNia.net;

/*
 * 头像上传接口参数
 */
public class ImageHeadParams extends BaseParams {
	public  String spid;

	public String getSpid() {
		return spid;
	}
	public void setSpid(String spid) {
		this.spid = spid;
	}
	
	
}
