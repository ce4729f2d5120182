/*
 * Stand-in for xUtils 2's RequestParams: the form fields and files of a request. With files
 * or a MultipartEntity the body is multipart/form-data, else a url-encoded form.
 */
package com.lidroid.xutils.http;

import com.lidroid.xutils.http.client.multipart.MultipartEntity;
import com.lidroid.xutils.http.client.multipart.content.StringBody;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps names and values in parallel lists in the order they were added. A set entity takes the
 * place of all fields. Otherwise, once a file is added, the first getContentType or writeBody call
 * builds the multipart entity from the fields and reuses it afterwards.
 */
public class RequestParams {

	private final List<String> names = new ArrayList<String>();
	private final List<Object> values = new ArrayList<Object>();
	private boolean hasFile;
	private MultipartEntity entity;

	public void addBodyParameter(String name, String value) {
		names.add(name);
		values.add(value);
	}

	public void addBodyParameter(String name, File file) {
		names.add(name);
		values.add(file);
		hasFile = true;
	}

	public void setBodyEntity(MultipartEntity entity) {
		this.entity = entity;
	}

	/** The text fields, url-encoded (the body of a form). */
	public String getQueryString() {
		StringBuilder sb = new StringBuilder();
		try {
			for (int i = 0; i < names.size(); i++) {
				if (values.get(i) instanceof String) {
					if (sb.length() > 0) {
						sb.append('&');
					}
					sb.append(URLEncoder.encode(names.get(i), "UTF-8")).append('=')
							.append(URLEncoder.encode((String) values.get(i), "UTF-8"));
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return sb.toString();
	}

	private MultipartEntity multipart() throws IOException {
		if (entity == null && hasFile) {
			entity = new MultipartEntity();
			for (int i = 0; i < names.size(); i++) {
				if (values.get(i) instanceof File) {
					entity.addPart(names.get(i), (File) values.get(i));
				} else {
					entity.addPart(names.get(i), new StringBody((String) values.get(i), StandardCharsets.UTF_8));
				}
			}
		}
		return entity;
	}

	public String getContentType() throws IOException {
		MultipartEntity body = multipart();
		return body != null ? body.getContentType() : "application/x-www-form-urlencoded; charset=UTF-8";
	}

	public void writeBody(OutputStream out) throws IOException {
		MultipartEntity body = multipart();
		if (body != null) {
			body.writeTo(out);
		} else {
			out.write(getQueryString().getBytes(StandardCharsets.UTF_8));
		}
	}
}
