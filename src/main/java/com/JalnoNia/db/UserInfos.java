/*
 * Plain holder for a user name and password pair, filled either through the two-argument
 * constructor or through the setters after the no-argument one; the fields are also public.
 */
package com.JalnoNia.db;

public class UserInfos {
	public String user_j_name;
	public String user_j_pwd;

	public String getUser_j_name() {
		return user_j_name;
	}

	public void setUser_j_name(String user_j_name) {
		this.user_j_name = user_j_name;
	}

	public String getUser_j_pwd() {
		return user_j_pwd;
	}

	public void setUser_j_pwd(String user_j_pwd) {
		this.user_j_pwd = user_j_pwd;
	}

	public UserInfos(String user_j_name, String user_j_pwd) {
		super();
		this.user_j_name = user_j_name;
		this.user_j_pwd = user_j_pwd;
	}

	public UserInfos() {
		super();
	}

}
