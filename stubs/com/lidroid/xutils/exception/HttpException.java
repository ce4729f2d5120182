/*
 * Stand-in for xUtils 2's HttpException: the error handed to RequestCallBack.onFailure
 * (a refused HTTP status or an I/O failure).
 */
package com.lidroid.xutils.exception;

public class HttpException extends Exception {

	public HttpException(String msg) {
		super(msg);
	}

	public HttpException(Throwable cause) {
		super(cause);
	}
}
