/*
 * Login request parameters, plus a helper that hashes a string with MD5 and Base64-encodes the
 * digest.
 */
package com.JalnoNia.net;

import com.JalnoNia.Utils.Base64;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class LoginParams extends BaseParams {
	/**
	 * The member-mobile accessors read and write this field, so under Gson the value goes out
	 * under the key username.
	 */
	private String username;//用户名
	private String pass;//密码
	public String getMemberMobile() {
		return username;
	}
	public void setMemberMobile(String memberMobile) {
		this.username = memberMobile;
	}
	public String getMemberPasswd() {
		return pass;
	}
	public void setMemberPasswd(String memberPasswd) {
		this.pass = memberPasswd;
	}
	/**
	 * Digests the UTF-8 bytes of str into 16 MD5 bytes and passes them to Base64.encodeBytes; if
	 * either caught exception occurs, it prints the trace and returns null.
	 */
	public static String EncoderByMd5(String str) {
		MessageDigest md5;
		String newstr = null;
		try {
			md5 = MessageDigest.getInstance("MD5");
			newstr = Base64.encodeBytes(md5.digest(str.getBytes("utf-8")));
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return newstr;
	}
}
