/*
 * Stand-in for xUtils 2's HttpException: the error handed to RequestCallBack.onFailure
 * (a refused HTTP status or an I/O failure).
 */
package com.lidroid.xutils.exception;

public class HttpException extends Exception {

	private final int exceptionCode;

	public HttpException(int exceptionCode, String msg) {
		super(msg);
		this.exceptionCode = exceptionCode;
	}

	public HttpException(Throwable cause) {
		super(cause);
		this.exceptionCode = 0;
	}

	/** The HTTP status, or 0 when no reply came. */
	public int getExceptionCode() {
		return exceptionCode;
	}
}
