/*
 * Top level of the upload tree: a named group with its remark text and the ChildrenBean groups
 * under it.
 */
package com.JalnoNia.bean;

import java.util.List;

/**
 * 监理报告上传：一级数据
 */
public class FirstBean {
	public String name;
	public String content;
	public List<ChildrenBean> children;

	public void setName(String name) {
		this.name = name;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setChildren(List<ChildrenBean> children) {
		this.children = children;
	}
}
