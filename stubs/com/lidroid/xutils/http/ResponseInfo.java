/*
 * Stand-in for xUtils 2's ResponseInfo: the reply handed to RequestCallBack.onSuccess
 * (the body as a String for send, the written File for download).
 */
package com.lidroid.xutils.http;

public class ResponseInfo<T> {

	public final int statusCode;
	public final T result;

	public ResponseInfo(int statusCode, T result) {
		this.statusCode = statusCode;
		this.result = result;
	}
}
