package com.calldorado.ui.settings.data_models;

/** One caller-ID setting: on or off, its flags, and whether the user opted in to it. */
public class SettingItem {

	private final SettingKey key;
	private boolean enabled;
	private final FlagList flags = new FlagList();
	private final boolean optedIn;

	public SettingItem(SettingKey key, boolean enabled, SettingFlag flag, boolean optedIn) {
		this.key = key;
		this.enabled = enabled;
		this.optedIn = optedIn;
		flags.addFlag(flag);
	}

	public SettingKey getKey() {
		return key;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/** The flag added last (-1 when there is none). */
	public SettingFlag getFlag() {
		return flags.last();
	}

	public FlagList getFlags() {
		return flags;
	}

	public void addFlags(SettingFlag... newFlags) {
		for (SettingFlag flag : newFlags) flags.addFlag(flag);
	}

	public boolean isOptedIn() {
		return optedIn;
	}

	/** "MissedCalls" gives "Missed calls". */
	public String getTitle() {
		String name = key.getName();
		StringBuilder title = new StringBuilder();
		for (int i = 0; i < name.length(); i++) {
			char c = name.charAt(i);
			if (i == 0) title.append(Character.toUpperCase(c));
			else if (Character.isUpperCase(c)) title.append(' ').append(Character.toLowerCase(c));
			else title.append(c);
		}
		return title.toString();
	}

	@Override
	public String toString() {
		return key + "{enabled=" + enabled + ", flags=" + flags + ", optedIn=" + optedIn + "}";
	}
}
