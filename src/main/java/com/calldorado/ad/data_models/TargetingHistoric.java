package com.calldorado.ad.data_models;

import org.json.JSONObject;

/** The server's targeting pairs built from the user's history. */
public class TargetingHistoric extends TargetingParams {

	public static TargetingHistoric fromJson(JSONObject json) {
		TargetingHistoric historic = new TargetingHistoric();
		historic.readJson(json);
		return historic;
	}

	public static JSONObject toJson(TargetingHistoric historic) {
		return historic.writeJson();
	}
}
