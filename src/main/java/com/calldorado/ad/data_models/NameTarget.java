package com.calldorado.ad.data_models;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One ad-targeting rule from the server: when a value of its type ("name", "phone" or "sms")
 * matches one of its patterns, the pair key=value is added to the ad request.
 */
public class NameTarget {

	private String id;
	private String type;
	private String key;
	private String value;
	private final List<String> patterns = new ArrayList<>();

	public String getId() {
		return id;
	}

	public String getType() {
		return type;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}

	public List<String> getPatterns() {
		return patterns;
	}

	public static NameTarget fromJson(JSONObject json) {
		NameTarget target = new NameTarget();
		target.id = json.optString("id", null);
		target.type = json.optString("type", null);
		target.key = json.optString("key", null);
		target.value = json.optString("value", null);
		JSONArray patterns = json.optJSONArray("patterns");
		for (int i = 0; patterns != null && i < patterns.length(); i++) {
			target.patterns.add(patterns.optString(i));
		}
		return target;
	}

	public static JSONObject toJson(NameTarget target) {
		JSONObject json = new JSONObject();
		try {
			json.put("id", target.id);
			json.put("type", target.type);
			json.put("key", target.key);
			json.put("value", target.value);
			json.put("patterns", new JSONArray(target.patterns));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}
}
