/*
 * Describes the upload body as groups holding second-level entries, which hold check items. Only
 * Item's status has accessors, so outside code can reach nothing else in the tree.
 */
package com.JalnoNia.bean;

import java.util.List;

/**
 * 上传监理报告的三级数据 (组, 二级, 检查项)
 */
public class UpLoadJianLiReprotParams {
	private List<Data> data;

	/** 一组 */
	public class Data {
		private String name;
		private String content;
		private List<Children> children;
	}

	/** 二级 */
	public class Children {
		private String name;
		private List<Item> items;
	}

	/** 检查项 */
	public class Item {
		private String mxId;
		private String mxName;
		private String content;
		private String status;

		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}
	}
}
