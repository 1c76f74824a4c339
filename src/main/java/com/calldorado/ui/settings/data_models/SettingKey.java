package com.calldorado.ui.settings.data_models;

/** The name of one caller-ID setting ("MissedCalls", "Contacts", ...). */
public class SettingKey {

	private final String name;

	public SettingKey(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof SettingKey && name.equals(((SettingKey) o).name);
	}

	@Override
	public int hashCode() {
		return name.hashCode();
	}

	@Override
	public String toString() {
		return name;
	}
}
