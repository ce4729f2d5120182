/*
 * Holds the acceptance-report tree (groups, second-level entries, checks). Every level is
 * Serializable, so the whole result can be put into an Intent as one extra.
 */
package com.JalnoNia.bean;

import java.io.Serializable;
import java.util.List;

/**
 * acceptance_detail.do 的结果: 监理报告的组, 二级与检查项 (可随 Intent 传递)
 */
public class JianLiDetailResult implements Serializable {
	private String doneCode;
	private String mess;
	/**
	 * Serialization walks the whole tree, so every nested type and each concrete list must be
	 * serializable. A field of a non-serializable type makes writing the extra throw
	 * NotSerializableException.
	 */
	private List<DetailData> data;

	public String getDoneCode() {
		return doneCode;
	}

	public List<DetailData> getData() {
		return data;
	}

	/** 一组, content 为备注 */
	public static class DetailData implements Serializable {
		private String id;
		/**
		 * Unlike id and content, title is public, so it can be read or changed without the getter.
		 */
		public String title;
		private String content;
		private List<ChildItem> children;

		public String getId() {
			return id;
		}

		public String getTitle() {
			return title;
		}

		public String getContent() {
			return content;
		}

		public List<ChildItem> getChildren() {
			return children;
		}
	}

	/** 二级 */
	public static class ChildItem implements Serializable {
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

	/** 检查项; statusName 合格/不合格/无此项 */
	public static class Item implements Serializable {
		private String id;
		private String mxId;
		public String name;
		public String statusName;

		public String getId() {
			return id;
		}

		public String getMxId() {
			return mxId;
		}

		public String getName() {
			return name;
		}

		public String getStatusName() {
			return statusName;
		}
	}
}
