/*
 * Request parameters made of five public string fields, jlId, abbreviation, gcdId, pid and
 * orderBy1, each with a plain getter and setter.
 */
package com.JalnoNia.net;

public class YSRequestParams extends BaseParams {
  /**
   * Fields left unset stay null, and Gson omits null fields by default, so those keys are absent
   * from the JSON rather than sent empty.
   */
  public String jlId;
  public String abbreviation;
  public String gcdId;
  public String pid;
  public String orderBy1;
	public String getJlId() {
		return jlId;
	}
	public void setJlId(String jlId) {
		this.jlId = jlId;
	}
	public String getAbbreviation() {
		return abbreviation;
	}
	public void setAbbreviation(String abbreviation) {
		this.abbreviation = abbreviation;
	}
	public String getGcdId() {
		return gcdId;
	}
	public void setGcdId(String gcdId) {
		this.gcdId = gcdId;
	}
	public String getPid() {
		return pid;
	}
	public void setPid(String pid) {
		this.pid = pid;
	}
	public String getOrderBy1() {
		return orderBy1;
	}
	public void setOrderBy1(String orderBy1) {
		this.orderBy1 = orderBy1;
	}
  
}
