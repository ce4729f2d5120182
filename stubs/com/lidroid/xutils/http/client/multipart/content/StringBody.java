/*
 * Stand-in for xUtils 2's StringBody: a text part of a MultipartEntity.
 */
package com.lidroid.xutils.http.client.multipart.content;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Encodes the text once with the given charset and refuses a null charset.
 */
public class StringBody {

	private final byte[] content;
	private final Charset charset;

	public StringBody(String text, Charset charset) throws UnsupportedEncodingException {
		if (charset == null) {
			throw new UnsupportedEncodingException("no charset");
		}
		this.charset = charset;
		this.content = text.getBytes(charset);
	}

	public byte[] getContent() {
		return content;
	}

	public Charset getCharset() {
		return charset;
	}
}
