/*
 * Extends BuildBean with two public strings, cateName and spName, each exposed through plain
 * getter and setter pairs.
 */
package com.JalnoNia.bean;

public class DaiStartDetailsBean extends BuildBean {
	public String cateName;
	public String spName;

	public String getCateName() {
		return cateName;
	}

	public void setCateName(String cateName) {
		this.cateName = cateName;
	}

	public String getSpName() {
		return spName;
	}

	public void setSpName(String spName) {
		this.spName = spName;
	}

}
