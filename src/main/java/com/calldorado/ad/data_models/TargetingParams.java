package com.calldorado.ad.data_models;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Ad-request key/value pairs sent by the server, as {@code {"params": [{"key": k, "value": v}, ...]}};
 * {@link #getParams()} gives them flat (key, value, key, value, ...), the form of the ad request.
 */
abstract class TargetingParams {

	final List<String> params = new ArrayList<>();

	public List<String> getParams() {
		return params;
	}

	void readJson(JSONObject json) {
		JSONArray array = json.optJSONArray("params");
		for (int i = 0; array != null && i < array.length(); i++) {
			JSONObject pair = array.optJSONObject(i);
			if (pair != null && pair.has("key") && pair.has("value")) {
				params.add(pair.optString("key"));
				params.add(pair.optString("value"));
			}
		}
	}

	JSONObject writeJson() {
		JSONArray array = new JSONArray();
		try {
			for (int i = 0; i + 1 < params.size(); i += 2) {
				array.put(new JSONObject().put("key", params.get(i)).put("value", params.get(i + 1)));
			}
			return new JSONObject().put("params", array);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}
}
