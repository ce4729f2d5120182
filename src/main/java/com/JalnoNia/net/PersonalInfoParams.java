/*
 * Used both for supervisor details and for availability. available stays null unless setAvailable
 * is called.
 */
package com.JalnoNia.net;

/*
 * 个人信息(监理详情、上下线状态)接口参数
 */
public class PersonalInfoParams extends BaseParams {
	public String id; //监理ID
	public String available; //上线状态 1在线 0忙碌

	public void setId(String id) {
		this.id = id;
	}
	public void setAvailable(String available) {
		this.available = available;
	}
}
