/*
 * Plain bean for the common parts of a server reply: a result code, a done code, a message, a
 * version, an OS string and a pagination block.
 */
package com.JalnoNia.net;

public class BaseResult {

	private String ret;
	private String doneCode;
	private String mess;
	private String ver;
	/**
	 * Has no getter or setter, so only field-based code such as Gson can fill or read it.
	 */
	private Pagination pagination;
	private String os;
	public String getRet() {
		return ret;
	}
	public void setRet(String ret) {
		this.ret = ret;
	}
	public String getOs() {
		return os;
	}
	public void setOs(String os) {
		this.os = os;
	}
	public String getDoneCode() {
		return doneCode;
	}
	public void setDoneCode(String doneCode) {
		this.doneCode = doneCode;
	}
	public String getMess() {
		return mess;
	}
	public void setMess(String mess) {
		this.mess = mess;
	}
	public String getVer() {
		return ver;
	}
	public void setVer(String ver) {
		this.ver = ver;
	}
	
	
}
