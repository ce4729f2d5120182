/*
 * Returns the 16-byte MD5 digest of a string encoded as UTF-8.
 */
package com.JalnoNia.Utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5摘要
 */
public class MD5 {

	/**
	 * A NoSuchAlgorithmException is passed on to the caller.
	 */
	public static byte[] getMD5Byte(String str) throws NoSuchAlgorithmException {
		return MessageDigest.getInstance("MD5").digest(str.getBytes(Charset.forName("UTF-8")));
	}
}
