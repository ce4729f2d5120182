/*
 * Models the acceptance checklist as a three-level tree. data lists groups, each group lists
 * second-level Children, and each Children lists its Item checks. Every level has getters only, so
 * the tree is read, not edited in place.
 */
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

	/** 一组 */
	public static class Data {
		private String id;
		private String title;
		private List<Children> children;

		public String getId() {
			return id;
		}

		public String getTitle() {
			return title;
		}

		public List<Children> getChildren() {
			return children;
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

		public String getTitle() {
			return title;
		}

		public List<Item> getItems() {
			return items;
		}
	}

	/** 检查项 */
	public static class Item {
		private String id;
		private String name;
		/**
		 * A second identifier alongside id. The two are separate fields and need not hold the same
		 * value.
		 */
		private String mxId;

		public String getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		public String getMxId() {
			return mxId;
		}
	}
}
