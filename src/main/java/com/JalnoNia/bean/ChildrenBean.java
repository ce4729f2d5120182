/*
 * Holds a named second-level group and its check items for a supervision-report upload.
 */
package com.JalnoNia.bean;

import java.util.List;

/**
 * 上传监理报告的二级数据
 */
public class ChildrenBean {
	public String name;
	public List<ItemBean> items;

	public void setName(String name) {
		this.name = name;
	}

	public void setItems(List<ItemBean> items) {
		this.items = items;
	}
}
