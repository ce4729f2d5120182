/*
 * Parses JSON text with Gson and copies a top-level object into the caller's map. Nested objects
 * become HashMaps, arrays become ArrayLists, and other values become strings, with toValue and
 * fill calling each other for nesting.
 */
package com.JalnoNia.net;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 把json解析成HashMap：对象为Map，数组为ArrayList，其余值都为String，null为null
 */
public class ParaseJson {

	public static void JsonToHashMap(String json, Map<String, Object> map) {
		// Malformed text makes Gson throw here. A root that is an array or primitive is parsed but
		// leaves the map untouched.
		JsonElement root = JsonParser.parseString(json);
		if (root.isJsonObject()) {
			fill(root.getAsJsonObject(), map);
		}
	}

	private static void fill(JsonObject object, Map<String, Object> map) {
		for (Map.Entry<String, JsonElement> e : object.entrySet()) {
			// put overwrites a key already in the caller's map and keeps all other keys.
			map.put(e.getKey(), toValue(e.getValue()));
		}
	}

	private static Object toValue(JsonElement element) {
		if (element == null || element.isJsonNull()) {
			return null;
		}
		if (element.isJsonObject()) {
			Map<String, Object> map = new HashMap<String, Object>();
			fill(element.getAsJsonObject(), map);
			return map;
		}
		if (element.isJsonArray()) {
			ArrayList<Object> list = new ArrayList<Object>();
			for (JsonElement item : (JsonArray) element) {
				list.add(toValue(item));
			}
			return list;
		}
		// Numbers and booleans become text; for example, 3.5 gives "3.5" and true gives "true".
		return element.getAsString();
	}
}
