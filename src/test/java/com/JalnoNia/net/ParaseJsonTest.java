/*
 * Checks ParaseJson.JsonToHashMap, which fills the given map from JSON text. Nested objects become
 * maps, arrays become ArrayLists of maps, numbers and booleans become their text, and a JSON null
 * stays as a key mapped to null.
 */
package com.JalnoNia.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** The contract the callers' casts rest on: objects → Map, arrays → ArrayList, scalars → String, null → null. */
public class ParaseJsonTest {

	@Test
	@SuppressWarnings("unchecked")
	public void mapsListsAndStrings() {
		Map<String, Object> map = new HashMap<String, Object>();
		ParaseJson.JsonToHashMap("{\"doneCode\":\"0000\",\"data\":{\"count\":3,\"price\":1.5,\"ok\":true,\"none\":null,"
				+ "\"items\":[{\"id\":7},{\"id\":\"8\"}]}}", map);
		assertEquals("0000", map.get("doneCode"));
		Map<String, Object> data = (Map<String, Object>) map.get("data");
		// Numbers keep their JSON text, so 3 gives "3" and 1.5 gives "1.5". A numeric id 7
		// therefore reads back the same way as the string id "8".
		assertEquals("3", data.get("count"));
		assertEquals("1.5", data.get("price"));
		assertEquals("true", data.get("ok"));
		assertTrue(data.containsKey("none"));
		assertNull(data.get("none"));
		ArrayList<Map<String, Object>> items = (ArrayList<Map<String, Object>>) data.get("items");
		assertEquals("7", items.get(0).get("id"));
		assertEquals("8", items.get(1).get("id"));
	}
}
