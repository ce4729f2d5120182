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

	public void setData(List<Data> data) {
		this.data = data;
	}

	/** 一次验收 */
	public static class Data {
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

		public void setCheckNum(String checkNum) {
			this.checkNum = checkNum;
		}

		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getCreateDate() {
			return createDate;
		}

		public void setCreateDate(String createDate) {
			this.createDate = createDate;
		}

		public String getHeadImg() {
			return headImg;
		}

		public void setHeadImg(String headImg) {
			this.headImg = headImg;
		}

		public List<String> getImagePath() {
			return imagePath;
		}

		public void setImagePath(List<String> imagePath) {
			this.imagePath = imagePath;
		}
	}
}
