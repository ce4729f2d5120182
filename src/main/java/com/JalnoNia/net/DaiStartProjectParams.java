/*
 * Request parameters naming a project id and a zx_stage id; when Gson serializes them, as NetTask
 * does, the field names become the JSON keys.
 */
package com.JalnoNia.net;

public class DaiStartProjectParams extends BaseParams {
	public String id; //项目ID
	public String zx_stage; //施工图主体id
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getZx_stage() {
		return zx_stage;
	}
	public void setZx_stage(String zx_stage) {
		this.zx_stage = zx_stage;
	}
	
	
}
