/*
 * Lists the acceptance and rectification rounds for one check item. Each Data holds the round
 * number, status, comment, name, headImg avatar, date and photo paths.
 */
package com.JalnoNia.bean;

import com.JalnoNia.net.BaseResult;

import java.util.List;

/**
 * acceptance_opinion.do 的结果: 一项的验收整改记录
 */
public class ZhengGaiBean extends BaseResult {
	private List<Data> data;

	public List<Data> getData() {
		return data;
	}

	/** 一次验收 */
	public static class Data {
		/**
		 * The round number is text, so sorting it as a string misorders rounds; for example, "10"
		 * sorts before "9".
		 */
		private String checkNum;
		private String status;
		private String content;
		private String name;
		private String createDate;
		private String headImg;
		private List<String> imagePath;

		public String getCheckNum() {
			return checkNum;
		}

		public String getStatus() {
			return status;
		}

		public String getContent() {
			return content;
		}

		public String getName() {
			return name;
		}

		public String getCreateDate() {
			return createDate;
		}

		public String getHeadImg() {
			return headImg;
		}

		public List<String> getImagePath() {
			return imagePath;
		}
	}
}
