package com.calldorado.ui.settings.data_models;

import android.content.Context;

/**
 * Why a setting has its value: -1 no flag, 0 set by the user, 1 its permission is missing,
 * 3 set by the host app, 4 set by another app using the SDK.
 */
public class SettingFlag {

	private final int value;

	public SettingFlag(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	public static String getLabel(Context context, SettingFlag flag) {
		switch (flag.getValue()) {
			case 0:
				return "Set by you";
			case 1:
				return "Permission missing";
			case 3:
				return "Set by the app";
			case 4:
				return "Set by another app";
			default:
				return "";
		}
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
