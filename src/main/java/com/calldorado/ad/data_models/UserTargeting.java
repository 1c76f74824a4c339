package com.calldorado.ad.data_models;

import org.json.JSONException;
import org.json.JSONObject;

/** Age and gender of the user, as the host app sends them (TARGETING broadcast). */
public class UserTargeting {

	private String age;
	private String gender;

	public UserTargeting() {
	}

	public UserTargeting(String age, String gender) {
		this.age = age;
		this.gender = gender;
	}

	public String getAge() {
		return age;
	}

	public String getGender() {
		return gender;
	}

	public static UserTargeting fromJson(JSONObject json) {
		return new UserTargeting(json.optString("age", null), json.optString("gender", null));
	}

	public static JSONObject toJson(UserTargeting targeting) {
		JSONObject json = new JSONObject();
		try {
			json.put("age", targeting.age);
			json.put("gender", targeting.gender);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}

	/** The newer values, each missing one taken from the older targeting (which may be null). */
	public static UserTargeting merge(UserTargeting newer, UserTargeting older) {
		if (older == null) return new UserTargeting(newer.age, newer.gender);
		return new UserTargeting(newer.age != null ? newer.age : older.age,
				newer.gender != null ? newer.gender : older.gender);
	}
}
