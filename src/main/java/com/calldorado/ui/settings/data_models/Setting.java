package com.calldorado.ui.settings.data_models;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A full set of caller-ID settings as apps exchange them (PRIORITY broadcast, package sets):
 * after which calls the caller-ID screen shows, inside and outside the contacts, plus location,
 * tutorials and notifications. A setting marked "reset" asks the receiver to go back to its
 * defaults first.
 */
public class Setting {

	private final boolean redial;
	private final boolean redialInContacts;
	private final boolean missedCall;
	private final boolean missedCallInContacts;
	private final boolean completedCall;
	private final boolean completedCallInContacts;
	private final boolean unknownCaller;
	private final boolean locationEnabled;
	private final boolean tutorialsEnabled;
	private final boolean notificationsEnabled;
	private boolean reset;

	public Setting(boolean redial, boolean redialInContacts, boolean missedCall, boolean missedCallInContacts,
				   boolean completedCall, boolean completedCallInContacts, boolean unknownCaller,
				   boolean locationEnabled, boolean tutorialsEnabled, boolean notificationsEnabled) {
		this.redial = redial;
		this.redialInContacts = redialInContacts;
		this.missedCall = missedCall;
		this.missedCallInContacts = missedCallInContacts;
		this.completedCall = completedCall;
		this.completedCallInContacts = completedCallInContacts;
		this.unknownCaller = unknownCaller;
		this.locationEnabled = locationEnabled;
		this.tutorialsEnabled = tutorialsEnabled;
		this.notificationsEnabled = notificationsEnabled;
	}

	public boolean isRedial() {
		return redial;
	}

	public boolean isRedialInContacts() {
		return redialInContacts;
	}

	public boolean isMissedCall() {
		return missedCall;
	}

	public boolean isMissedCallInContacts() {
		return missedCallInContacts;
	}

	public boolean isCompletedCall() {
		return completedCall;
	}

	public boolean isCompletedCallInContacts() {
		return completedCallInContacts;
	}

	public boolean isUnknownCaller() {
		return unknownCaller;
	}

	public boolean isLocationEnabled() {
		return locationEnabled;
	}

	public boolean isTutorialsEnabled() {
		return tutorialsEnabled;
	}

	public boolean isNotificationsEnabled() {
		return notificationsEnabled;
	}

	public boolean shouldResetSettings() {
		return reset;
	}

	public static Setting fromJson(JSONObject json) {
		Setting setting = new Setting(json.optBoolean("redial", true), json.optBoolean("redial_in_contacts", true),
				json.optBoolean("missed_call", true), json.optBoolean("missed_call_in_contacts", true),
				json.optBoolean("completed_call", true), json.optBoolean("completed_call_in_contacts", true),
				json.optBoolean("unknown_caller", true), json.optBoolean("location_enabled", true),
				json.optBoolean("tutorials_enabled", true), json.optBoolean("notifications_enabled", true));
		setting.reset = json.optBoolean("reset", false);
		return setting;
	}

	public static JSONObject toJson(Setting s) {
		try {
			return new JSONObject().put("redial", s.redial).put("redial_in_contacts", s.redialInContacts)
					.put("missed_call", s.missedCall).put("missed_call_in_contacts", s.missedCallInContacts)
					.put("completed_call", s.completedCall).put("completed_call_in_contacts", s.completedCallInContacts)
					.put("unknown_caller", s.unknownCaller).put("location_enabled", s.locationEnabled)
					.put("tutorials_enabled", s.tutorialsEnabled).put("notifications_enabled", s.notificationsEnabled)
					.put("reset", s.reset);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public String toString() {
		return String.valueOf(toJson(this));
	}
}
