/*
 * Encodes bytes as Base64 on a single line, with no line breaks added.
 */
package com.JalnoNia.Utils;

/**
 * Base64编码
 */
public class Base64 {

	public static String encodeBytes(byte[] source) {
		return android.util.Base64.encodeToString(source, android.util.Base64.NO_WRAP);
	}
}
