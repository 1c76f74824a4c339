package com.calldorado.ad.data_models;

import org.json.JSONObject;

/** The server's targeting pairs for the current call (used in single-target mode). */
public class TargetingCurrent extends TargetingParams {

	public static TargetingCurrent fromJson(JSONObject json) {
		TargetingCurrent current = new TargetingCurrent();
		current.readJson(json);
		return current;
	}

	public static JSONObject toJson(TargetingCurrent current) {
		return current.writeJson();
	}
}
