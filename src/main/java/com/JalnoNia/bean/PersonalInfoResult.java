/*
 * Returns the supervisor's photo URL, name and availability. Data is Serializable so it can be
 * passed on in an Intent.
 */
package com.JalnoNia.bean;

import java.io.Serializable;

import com.JalnoNia.net.BaseResult;

/**
 * 监理个人信息(supplier_detail.do)
 */
public class PersonalInfoResult extends BaseResult {
	private Data data;

	public Data getData() {
		return data;
	}

	public static class Data implements Serializable {
		private String photoUrl; //头像
		private String spName; //姓名
		/**
		 * A string, so compare it with "1", not the number 1.
		 */
		private String available; //上线状态 1在线 0忙碌

		public String getPhotoUrl() {
			return photoUrl;
		}
		public String getSpName() {
			return spName;
		}
		public String getAvailable() {
			return available;
		}
	}
}
