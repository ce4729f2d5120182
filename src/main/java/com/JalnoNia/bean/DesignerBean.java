package com.JalnoNia.bean;

/**
 * Fields only, no accessors, so callers read and write the public fields directly.
 */
public class DesignerBean {
	/** 创建时间  */
	public String createTime;
	/** 设计师头像  */
	public String avatar;
	/** 设计师职位  */
	public String job;
	/** 设计师姓名  */
	public String name;
	/** id  */
	public int id;
	/** 意见建议  */
	public String gzSuggest;
	public int sid;
	/** 供应商id  */
	public int spId;
	/** 评分  */
	public float estimateAverage;
}
