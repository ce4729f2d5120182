package com.JalnoNia.bean;

import com.JalnoNia.net.BaseResult;

import java.util.List;

/**
 * acceptance_init.do 的结果: 验收阶段的检查项
 */
public class ForEditJianLiList extends BaseResult {
	private List<Data> data;

	public List<Data> getData() {
		return data;
	}

	public void setData(List<Data> data) {
		this.data = data;
	}

	/** 一组 */
	public static class Data {
		private String id;
		private String title;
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

		public List<Children> getChildren() {
			return children;
		}

		public void setChildren(List<Children> children) {
			this.children = children;
		}
	}

	/** 二级 */
	public static class Children {
		private String id;
		private String title;
		private List<Item> items;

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

		public List<Item> getItems() {
			return items;
		}

		public void setItems(List<Item> items) {
			this.items = items;
		}
	}

	/** 检查项 */
	public static class Item {
		private String id;
		private String name;
		private String mxId;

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
	}
}
