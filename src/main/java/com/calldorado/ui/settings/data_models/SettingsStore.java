package com.calldorado.ui.settings.data_models;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The caller-ID settings, kept as a JSON array in the SharedPreferences file "cdo_settings".
 */
public class SettingsStore implements Iterable<SettingItem> {

	private static final String PREFS = "cdo_settings";
	private static final String KEY = "settings";

	private final List<SettingItem> items = new ArrayList<>();

	public static SettingsStore load(Context context) {
		SettingsStore store = new SettingsStore();
		String stored = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, "[]");
		try {
			JSONArray array = new JSONArray(stored);
			for (int i = 0; i < array.length(); i++) {
				JSONObject json = array.getJSONObject(i);
				SettingItem item = new SettingItem(new SettingKey(json.getString("key")), json.getBoolean("enabled"),
						new SettingFlag(-1), json.getBoolean("optedIn"));
				JSONArray flags = json.getJSONArray("flags");
				for (int f = 0; f < flags.length(); f++) item.getFlags().addFlag(new SettingFlag(flags.getInt(f)));
				store.add(item);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return store;
	}

	public static void save(Context context, SettingsStore store) {
		JSONArray array = new JSONArray();
		try {
			for (SettingItem item : store.items) {
				array.put(new JSONObject().put("key", item.getKey().getName()).put("enabled", item.isEnabled())
						.put("flags", new JSONArray(item.getFlags())).put("optedIn", item.isOptedIn()));
			}
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY, array.toString()).apply();
	}

	public boolean isEmpty() {
		return items.isEmpty();
	}

	public void add(SettingItem item) {
		items.add(item);
	}

	public boolean containsKey(String name) {
		return find(new SettingKey(name)) != null;
	}

	public SettingItem find(SettingKey key) {
		for (SettingItem item : items) {
			if (item.getKey().equals(key)) return item;
		}
		return null;
	}

	@Override
	public Iterator<SettingItem> iterator() {
		return items.iterator();
	}

	@Override
	public String toString() {
		return items.toString();
	}
}
