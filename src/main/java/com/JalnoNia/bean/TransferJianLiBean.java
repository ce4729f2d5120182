/*
 * Holds the editable copy of a supervision report: groups with remarks, their second-level
 * entries, and check items whose status, reason, pictures and out flag change while the user
 * edits. Unlike the response beans, every level has setters, so the editor can build the tree and
 * write answers back into it.
 */
package com.JalnoNia.bean;

import java.util.List;

/**
 * 监理报告编辑时的数据模型: 组 Data, 只用第一个 Children, 检查项 Item (状态, 原因, 图片)
 */
public class TransferJianLiBean {
	/**
	 * Data, Children and Item are inner, non-static classes. Each instance needs an enclosing bean
	 * and is made with bean.new Data(), bean.new Item() and so on.
	 */
	private List<Data> data;

	public List<Data> getData() {
		return data;
	}

	public void setData(List<Data> data) {
		this.data = data;
	}

	/** 一组 */
	public class Data {
		private String id;
		private String title;
		private String content;
		private List<Children> children;

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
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
		/**
		 * Has setId but no getId, so the id can be set but not read back through this class.
		 */
		private String id;
		private String title;
		private List<Item> items;

		public void setId(String id) {
			this.id = id;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public List<Item> getItems() {
			return items;
		}

		public void setItems(List<Item> items) {
			this.items = items;
		}
	}

	/** 检查项; status 合格/不合格/无此项 */
	public class Item {
		private String id;
		private String name;
		private String mxId;
		private String ys_standard;
		private String status;
		private String reason;
		/**
		 * False until setOut is called.
		 */
		private boolean out;
		/**
		 * Null until setPicList is called, so assign a list before adding pictures.
		 */
		private List<String> picList;

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getMxId() {
			return mxId;
		}

		public void setMxId(String mxId) {
			this.mxId = mxId;
		}

		public String getYs_standard() {
			return ys_standard;
		}

		public void setYs_standard(String ys_standard) {
			this.ys_standard = ys_standard;
		}

		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public String getReason() {
			return reason;
		}

		public void setReason(String reason) {
			this.reason = reason;
		}

		public boolean isOut() {
			return out;
		}

		public void setOut(boolean out) {
			this.out = out;
		}

		public List<String> getPicList() {
			return picList;
		}

		public void setPicList(List<String> picList) {
			this.picList = picList;
		}
	}
}
