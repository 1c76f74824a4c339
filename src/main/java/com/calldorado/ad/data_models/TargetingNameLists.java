package com.calldorado.ad.data_models;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The server's list of {@link NameTarget}s, as {@code {"targets": [...]}}. */
public class TargetingNameLists {

	private final List<NameTarget> targets = new ArrayList<>();

	public List<NameTarget> getTargets() {
		return targets;
	}

	public static TargetingNameLists fromJson(JSONObject json) {
		TargetingNameLists lists = new TargetingNameLists();
		JSONArray array = json.optJSONArray("targets");
		for (int i = 0; array != null && i < array.length(); i++) {
			JSONObject target = array.optJSONObject(i);
			if (target != null) lists.targets.add(NameTarget.fromJson(target));
		}
		return lists;
	}

	public static JSONObject toJson(TargetingNameLists lists) {
		JSONObject json = new JSONObject();
		JSONArray array = new JSONArray();
		for (NameTarget target : lists.targets) array.put(NameTarget.toJson(target));
		try {
			json.put("targets", array);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}
}
