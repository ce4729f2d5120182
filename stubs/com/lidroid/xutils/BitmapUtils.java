/*
 * Stand-in for xUtils 2's BitmapUtils: display(ImageView, uri) loads an image from an http(s)
 * URL (over HttpURLConnection) or a local file path off the main thread,
 * decodes it with BitmapFactory and sets it on the view on the main thread; an empty uri or a
 * failed load shows the configured load-failed image.
 */
package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

public class BitmapUtils {

	/** The last uri asked for each view, so a late load does not overwrite a newer one. */
	private static final Map<ImageView, String> WANTED = new WeakHashMap<ImageView, String>();

	private final Handler main = new Handler(Looper.getMainLooper());
	private int loadFailedImage;

	public BitmapUtils(Context context) {
	}

	public BitmapUtils configDefaultLoadFailedImage(int resId) {
		loadFailedImage = resId;
		return this;
	}

	public void display(final ImageView container, final String uri) {
		synchronized (WANTED) {
			WANTED.put(container, uri);
		}
		if (TextUtils.isEmpty(uri)) {
			failed(container);
			return;
		}
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				Bitmap bitmap = null;
				try {
					InputStream in = open(uri);
					try {
						bitmap = BitmapFactory.decodeStream(in);
					} finally {
						in.close();
					}
				} catch (IOException e) {
					bitmap = null;
				}
				final Bitmap loaded = bitmap;
				main.post(new Runnable() {
					@Override
					public void run() {
						synchronized (WANTED) {
							if (!uri.equals(WANTED.get(container))) {
								return;
							}
						}
						if (loaded != null) {
							container.setImageBitmap(loaded);
						} else {
							failed(container);
						}
					}
				});
			}
		}, "BitmapUtils");
		thread.setDaemon(true);
		thread.start();
	}

	private InputStream open(String uri) throws IOException {
		if (uri.startsWith("http://") || uri.startsWith("https://")) {
			HttpURLConnection conn = (HttpURLConnection) new URL(uri).openConnection();
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(15000);
			if (conn.getResponseCode() >= 300) {
				conn.disconnect();
				throw new IOException("HTTP " + conn.getResponseCode());
			}
			return conn.getInputStream();
		}
		return new FileInputStream(uri);
	}

	private void failed(ImageView container) {
		if (loadFailedImage != 0) {
			container.setImageResource(loadFailedImage);
		}
	}
}
