/*
 * Stand-in for xUtils 2's MultipartEntity: a multipart/form-data body of text parts
 * (StringBody) and file parts, written by HttpUtils.
 */
package com.lidroid.xutils.http.client.multipart;

import com.lidroid.xutils.http.client.multipart.content.StringBody;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes the parts in the order they were added, each as a boundary line, its headers, a blank
 * line, its content and a CRLF, and ends with the closing boundary; file parts are read from disk
 * only when writeTo runs.
 */
public class MultipartEntity {

	private final String boundary = "----xUtilsBoundary" + Long.toHexString(System.nanoTime());
	private final List<String> names = new ArrayList<String>();
	private final List<Object> bodies = new ArrayList<Object>();
	private String subtype = "form-data";

	/** "form-data" or a whole "multipart/form-data". */
	public void setMultipartSubtype(String subtype) {
		this.subtype = subtype;
	}

	public void addPart(String name, StringBody body) {
		names.add(name);
		bodies.add(body);
	}

	public void addPart(String name, File file) {
		names.add(name);
		bodies.add(file);
	}

	public String getContentType() {
		return (subtype.startsWith("multipart/") ? subtype : "multipart/" + subtype) + "; boundary=" + boundary;
	}

	public void writeTo(OutputStream out) throws IOException {
		for (int i = 0; i < names.size(); i++) {
			Object body = bodies.get(i);
			StringBuilder head = new StringBuilder("--").append(boundary).append("\r\n")
					.append("Content-Disposition: form-data; name=\"").append(names.get(i)).append('"');
			if (body instanceof File) {
				head.append("; filename=\"").append(((File) body).getName()).append("\"\r\n")
						.append("Content-Type: application/octet-stream\r\n");
			} else {
				head.append("\r\nContent-Type: text/plain; charset=").append(((StringBody) body).getCharset().name()).append("\r\n");
			}
			out.write(head.append("\r\n").toString().getBytes(StandardCharsets.UTF_8));
			if (body instanceof File) {
				InputStream in = new FileInputStream((File) body);
				try {
					byte[] buf = new byte[8192];
					for (int n; (n = in.read(buf)) > 0; ) {
						out.write(buf, 0, n);
					}
				} finally {
					in.close();
				}
			} else {
				out.write(((StringBody) body).getContent());
			}
			out.write("\r\n".getBytes(StandardCharsets.UTF_8));
		}
		out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
	}
}
