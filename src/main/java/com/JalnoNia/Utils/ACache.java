/*
 * Stores Serializable objects as files in an ACache folder under the app cache directory and reads
 * them back with Java serialization. get builds a new instance on each call, and put, getAsObject
 * and remove all find their file through file(key). Errors during writing or reading are printed
 * and not rethrown.
 */
package com.JalnoNia.Utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 磁盘缓存：对象序列化后按key存成文件
 */
public class ACache {

	private final File mCacheDir;

	private ACache(File cacheDir) {
		mCacheDir = cacheDir;
		mCacheDir.mkdirs();
	}

	public static ACache get(Context ctx) {
		return new ACache(new File(ctx.getCacheDir(), "ACache"));
	}

	/**
	 * The file name is the key's hashCode in decimal, so it may begin with a minus sign.
	 */
	private File file(String key) {
		return new File(mCacheDir, String.valueOf(key.hashCode()));
	}

	/** 保存对象 **/
	public void put(String key, Serializable value) {
		ObjectOutputStream out = null;
		try {
			out = new ObjectOutputStream(new FileOutputStream(file(key)));
			out.writeObject(value);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (out != null) out.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/** 读取对象，没有则返回null **/
	public Object getAsObject(String key) {
		File f = file(key);
		// A missing file returns null without opening a stream, and a failed read also returns
		// null, so callers cannot tell the two cases apart.
		if (!f.exists()) {
			return null;
		}
		ObjectInputStream in = null;
		try {
			in = new ObjectInputStream(new FileInputStream(f));
			return in.readObject();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			try {
				if (in != null) in.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public boolean remove(String key) {
		// Returns false when no file existed for the key.
		return file(key).delete();
	}
}
