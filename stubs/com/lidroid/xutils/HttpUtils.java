/*
 * Stand-in for xUtils 2's HttpUtils: send (a form or multipart request) and download (to a
 * file), over java.net.HttpURLConnection (so the JVM's http.proxyHost/http.proxyPort apply) on
 * a background thread, reporting to the RequestCallBack on the main thread.
 */
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Runs each request on its own daemon thread, after posting onStart to the main thread; every
 * later callback is posted through the same main-thread Handler, so the callbacks arrive in the
 * order they were posted. send buffers the whole body in memory and uploads it in 8192-byte
 * chunks, reporting upload progress. It always uploads a body, an empty one when params is null,
 * and then reads the reply as UTF-8. download streams the reply into the target file, creating
 * missing parent folders, and reports download progress only when the reply states its length.
 */
public class HttpUtils {

	private static final int TIMEOUT = 15000;

	private final Handler main = new Handler(Looper.getMainLooper());

	public void send(final HttpRequest.HttpMethod method, final String url, final RequestParams params,
			final RequestCallBack<String> callBack) {
		start(callBack, new Runnable() {
			@Override
			public void run() {
				try {
					HttpURLConnection conn = open(url);
					conn.setRequestMethod(method.name());
					ByteArrayOutputStream body = new ByteArrayOutputStream();
					if (params != null) {
						params.writeBody(body);
						conn.setRequestProperty("Content-Type", params.getContentType());
					}
					upload(conn, body.toByteArray(), callBack);
					InputStream in = reply(conn);
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					copy(in, out, conn.getContentLength(), callBack);
					success(callBack, new ResponseInfo<String>(new String(out.toByteArray(), StandardCharsets.UTF_8)));
				} catch (HttpException e) {
					failure(callBack, e);
				} catch (IOException e) {
					failure(callBack, new HttpException(e));
				}
			}
		});
	}

	public void download(final String url, final String target, final RequestCallBack<File> callBack) {
		start(callBack, new Runnable() {
			@Override
			public void run() {
				try {
					HttpURLConnection conn = open(url);
					InputStream in = reply(conn);
					File file = new File(target);
					if (file.getParentFile() != null) {
						file.getParentFile().mkdirs();
					}
					OutputStream out = new FileOutputStream(file);
					try {
						copy(in, out, conn.getContentLength(), callBack);
					} finally {
						out.close();
					}
					success(callBack, new ResponseInfo<File>(file));
				} catch (HttpException e) {
					failure(callBack, e);
				} catch (IOException e) {
					failure(callBack, new HttpException(e));
				}
			}
		});
	}

	private void start(final RequestCallBack<?> callBack, Runnable work) {
		main.post(new Runnable() {
			@Override
			public void run() {
				callBack.onStart();
			}
		});
		Thread thread = new Thread(work, "HttpUtils");
		thread.setDaemon(true);
		thread.start();
	}

	private static HttpURLConnection open(String url) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(TIMEOUT);
		conn.setReadTimeout(TIMEOUT);
		return conn;
	}

	private void upload(HttpURLConnection conn, byte[] body, RequestCallBack<?> callBack) throws IOException {
		conn.setDoOutput(true);
		conn.setFixedLengthStreamingMode(body.length);
		OutputStream out = conn.getOutputStream();
		try {
			for (int done = 0; done < body.length; ) {
				int n = Math.min(8192, body.length - done);
				out.write(body, done, n);
				done += n;
				loading(callBack, body.length, done, true);
			}
		} finally {
			out.close();
		}
	}

	/** The reply's body, or an HttpException for a status of 300 and above. */
	private static InputStream reply(HttpURLConnection conn) throws IOException, HttpException {
		int code = conn.getResponseCode();
		if (code >= 300) {
			conn.disconnect();
			throw new HttpException(conn.getResponseMessage());
		}
		return conn.getInputStream();
	}

	private void copy(InputStream in, OutputStream out, long total, RequestCallBack<?> callBack) throws IOException {
		try {
			byte[] buf = new byte[8192];
			long current = 0;
			for (int n; (n = in.read(buf)) > 0; ) {
				out.write(buf, 0, n);
				current += n;
				if (total > 0) {
					loading(callBack, total, current, false);
				}
			}
		} finally {
			in.close();
		}
	}

	private void loading(final RequestCallBack<?> callBack, final long total, final long current,
			final boolean isUploading) {
		main.post(new Runnable() {
			@Override
			public void run() {
				callBack.onLoading(total, current, isUploading);
			}
		});
	}

	private <T> void success(final RequestCallBack<T> callBack, final ResponseInfo<T> info) {
		main.post(new Runnable() {
			@Override
			public void run() {
				callBack.onSuccess(info);
			}
		});
	}

	private void failure(final RequestCallBack<?> callBack, final HttpException e) {
		main.post(new Runnable() {
			@Override
			public void run() {
				callBack.onFailure(e, e.getMessage());
			}
		});
	}
}
