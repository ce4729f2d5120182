/*
 * An AsyncTask that downloads an image in the background, checks that the bytes decode as a
 * bitmap, and writes them to the public Pictures directory. onPostExecute then shows a failure
 * toast when the result is null. Otherwise it asks the media scanner to index the new file and
 * shows the folder it was saved in.
 */
package com.JalnoNia.Utils;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.JalnoNia.version.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载网络图片并保存到相册（Pictures 目录），完成后提示
 */
public class SaveImage extends AsyncTask<Void, Void, File> {

	private String url;

	public SaveImage(String url) {
		this.url = url;
	}

	@Override
	protected File doInBackground(Void... params) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			// Reads the whole response into memory 8192 bytes at a time until read reports end of
			// stream.
			for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
			in.close();
			byte[] bytes = out.toByteArray();
			// Decoding serves only as a check: the downloaded bytes themselves are written to
			// disk, and data that does not decode returns null before any file is created.
			if (BitmapFactory.decodeByteArray(bytes, 0, bytes.length) == null) return null;
			File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
			dir.mkdirs();
			// The file name is the current time in milliseconds plus .jpg, whatever format the
			// image is in.
			File file = new File(dir, System.currentTimeMillis() + ".jpg");
			FileOutputStream fos = new FileOutputStream(file);
			fos.write(bytes);
			fos.close();
			return file;
		} catch (Exception e) {
			LogUtils.d("保存图片失败====>" + e);
			return null;
		}
	}

	@Override
	protected void onPostExecute(File file) {
		if (file == null) {
			Toast.makeText(BaseApplication.getContext(), "保存失败", Toast.LENGTH_SHORT).show();
			return;
		}
		// The scan broadcast lets gallery apps see the new file.
		BaseApplication.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
		Toast.makeText(BaseApplication.getContext(), "图片已保存到" + file.getParent(), Toast.LENGTH_SHORT).show();
	}
}
