/*
 * Request parameters for more designer information, carrying one designer id in sid.
 */
package com.JalnoNia.net;

/**
 * 设计师更多信息请求参数
 * 
 *
 */
public class SjsMoreInfosParmas extends BaseParams{
	
	public String sid; //设计师ID

	public String getSid() {
		return sid;
	}

	public void setSid(String sid) {
		this.sid = sid;
	}
	


}
