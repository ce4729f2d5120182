/*
 * Request parameters for one project item's member list, paged by curpage; the page number is held
 * as a string, so callers convert it themselves.
 */
package com.JalnoNia.net;

/*
 * 项目列表item成员列表请求参数
 */
public class ProjectListItemInfosParams extends BaseParams{
	public String engineerId; //项目列表item id
	public String curpage; //当前页
	public String getEngineerId() {
		return engineerId;
	}
	public void setEngineerId(String engineerId) {
		this.engineerId = engineerId;
	}
	public String getCurpage() {
		return curpage;
	}
	public void setCurpage(String curpage) {
		this.curpage = curpage;
	}
	
	
}
