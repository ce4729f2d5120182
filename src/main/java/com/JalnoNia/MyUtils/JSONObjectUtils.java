/*
 * Reads a named field of a JSON object as a string, returning an empty string for a null object, a
 * missing or JSON-null field, or a failed read.
 */
package com.JalnoNia.MyUtils;

import org.json.JSONObject;

public class JSONObjectUtils {

	public String getValueByName(JSONObject jobj, String name) {
		String value = "";
		if (jobj == null) {
			return value;
		}
		if (jobj.isNull(name)) {
			return value;
		}
		try {
			value = jobj.getString(name);
		} catch (Exception e) {
			System.out.println(this.getClass() + ".getValueByName异常:" + e.getMessage());
		}
		return value;
	}
}
