/*
 * Holds owners' opinions as a list of Data entries, each with text, author name, creation date and
 * image paths.
 */
package com.JalnoNia.bean;

import com.JalnoNia.net.BaseResult;

import java.util.List;

/**
 * owner_opinion_list.do 的结果: 业主意见
 */
public class OwnerOpinionBean extends BaseResult {
	private List<Data> data;

	public List<Data> getData() {
		return data;
	}

	/** 一条意见 */
	public static class Data {
		private String content;
		private String name;
		private String createDate;
		/**
		 * A list, so one opinion can carry several images.
		 */
		private List<String> imagePath;

		public String getContent() {
			return content;
		}

		public String getName() {
			return name;
		}

		public String getCreateDate() {
			return createDate;
		}

		public List<String> getImagePath() {
			return imagePath;
		}
	}
}
