/*
 * Wraps one designer's details in SingleSheJiShi: name, job, introduction, design philosophy and
 * portrait, all as read-only strings.
 */
package com.JalnoNia.bean;

import com.JalnoNia.net.BaseResult;

/**
 * 设计师详情返回结果
 *
 */
public class SheJiShiDetailResult extends BaseResult {
	/**
	 * A single object, not a list.
	 */
	private SingleSheJiShi data;

	public SingleSheJiShi getData() {
		return data;
	}

	public static class SingleSheJiShi {
		private String name; //姓名
		private String job; //职位
		private String introduce; //个人简介
		private String sjs; //设计理念
		private String img; //头像

		public String getName() {
			return name;
		}

		public String getJob() {
			return job;
		}

		public String getIntroduce() {
			return introduce;
		}

		public String getSjs() {
			return sjs;
		}

		public String getImg() {
			return img;
		}
	}
}
