/*
 * Request parameters carrying one acceptance-stage id in the public field ysjd_id.
 */
package com.JalnoNia.net;

public class ObserverParams extends BaseParams {
	
	public String ysjd_id; //验收阶段ID 

	public String getYsjd_id() {
		return ysjd_id;
	}

	public void setYsjd_id(String ysjd_id) {
		this.ysjd_id = ysjd_id;
	}
	
}
