package com.JalnoNia.bean;

import java.util.List;

/**
 * 上传监理报告的三级数据 (组, 二级, 检查项)
 */
public class UpLoadJianLiReprotParams {
	private List<Data> data;

	public List<Data> getData() {
		return data;
	}

	public void setData(List<Data> data) {
		this.data = data;
	}

	/** 一组 */
	public class Data {
		private String name;
		private String content;
		private List<Children> children;

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public List<Children> getChildren() {
			return children;
		}

		public void setChildren(List<Children> children) {
			this.children = children;
		}
	}

	/** 二级 */
	public class Children {
		private String name;
		private List<Item> items;

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public List<Item> getItems() {
			return items;
		}

		public void setItems(List<Item> items) {
			this.items = items;
		}
	}

	/** 检查项 */
	public class Item {
		private String mxId;
		private String mxName;
		private String content;
		private String status;

		public String getMxId() {
			return mxId;
		}

		public void setMxId(String mxId) {
			this.mxId = mxId;
		}

		public String getMxName() {
			return mxName;
		}

		public void setMxName(String mxName) {
			this.mxName = mxName;
		}

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}
	}
}
