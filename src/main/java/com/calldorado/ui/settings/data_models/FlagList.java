package com.calldorado.ui.settings.data_models;

import java.util.ArrayList;

/**
 * The flag values of one setting. -1 ("no flag") stands alone: it is kept only while the list
 * holds nothing else.
 */
public class FlagList extends ArrayList<Integer> {

	public void addFlag(SettingFlag flag) {
		int value = flag.getValue();
		if (value == -1) {
			if (isEmpty()) add(value);
			return;
		}
		remove(Integer.valueOf(-1));
		if (!contains(value)) add(value);
	}

	/** The flag added last, or -1. */
	SettingFlag last() {
		return new SettingFlag(isEmpty() ? -1 : get(size() - 1));
	}
}
