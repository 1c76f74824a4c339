package com.calldorado.ui.settings;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.ItemListAdapter;

import com.calldorado.android.R;
import com.calldorado.ui.settings.data_models.SettingFlag;
import com.calldorado.ui.settings.data_models.SettingItem;
import com.calldorado.ui.settings.data_models.SettingKey;

import java.util.ArrayList;
import java.util.List;

/**
 * The caller-ID settings screen: the toggles of {@link SettingsHandler}, one row each; a tap turns
 * a toggle on or off and saves it.
 */
public class SettingsActivity extends Activity implements ItemListAdapter.OnItemClickListener {

	/** The keys of SettingsHandler's toggles, in its order. */
	private static final String[] KEYS = {"MissedCalls", "CompletedCalls", "DismissedCalls", "UnknownCalls",
			"Contacts", "YourLocation", "ShowReminder", "tutorials", "DarkMode"};

	private SettingsHandler settingsHandler;
	private final List<SettingItem> items = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cdo_activity_settings);
		settingsHandler = SettingsHandler.getInstance(this);
		for (String key : KEYS) {
			items.add(new SettingItem(new SettingKey(key), isEnabled(key), new SettingFlag(-1), true));
		}
		final RecyclerView list = findViewById(R.id.cdo_settings_list);
		list.setLayoutManager(new LinearLayoutManager(this));
		list.setAdapter(new ItemListAdapter(this, items, this));
		list.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
			@Override
			public void onChildViewAttachedToWindow(@NonNull View view) {
				int position = list.getChildAdapterPosition(view);
				if (position != RecyclerView.NO_POSITION) {
					showState(view, isEnabled(items.get(position).getKey().getName()));
				}
			}

			@Override
			public void onChildViewDetachedFromWindow(@NonNull View view) {
			}
		});
	}

	@Override
	public void onClick(View view, int position) {
		String key = items.get(position).getKey().getName();
		boolean enabled = !isEnabled(key);
		setEnabled(key, enabled);
		items.get(position).setEnabled(enabled);
		showState(view, enabled);
	}

	private static void showState(View row, boolean enabled) {
		((CheckedTextView) row.findViewById(R.id.cdo_settings_item_label)).setChecked(enabled);
	}

	private boolean isEnabled(String key) {
		switch (key) {
			case "MissedCalls":
				return settingsHandler.isMissedCallsEnabled();
			case "CompletedCalls":
				return settingsHandler.isCompletedCallsEnabled();
			case "DismissedCalls":
				return settingsHandler.isDismissedCallsEnabled();
			case "UnknownCalls":
				return settingsHandler.isUnknownCallsEnabled();
			case "Contacts":
				return settingsHandler.isContactsEnabled();
			case "YourLocation":
				return settingsHandler.isLocationEnabled();
			case "ShowReminder":
				return settingsHandler.isReminderShown();
			case "tutorials":
				return settingsHandler.isTutorialsEnabled();
			default:
				return settingsHandler.isDarkModeEnabled();
		}
	}

	private void setEnabled(String key, boolean enabled) {
		switch (key) {
			case "MissedCalls":
				settingsHandler.setMissedCallsEnabled(enabled);
				break;
			case "CompletedCalls":
				settingsHandler.setCompletedCallsEnabled(enabled);
				break;
			case "DismissedCalls":
				settingsHandler.setDismissedCallsEnabled(enabled);
				break;
			case "UnknownCalls":
				settingsHandler.setUnknownCallsEnabled(enabled);
				break;
			case "Contacts":
				settingsHandler.setContactsEnabled(enabled);
				break;
			case "YourLocation":
				settingsHandler.setLocationEnabled(enabled);
				break;
			case "ShowReminder":
				settingsHandler.setReminderEnabled(enabled);
				break;
			case "tutorials":
				settingsHandler.setTutorialsEnabled(enabled);
				break;
			default:
				settingsHandler.setDarkModeEnabled(enabled);
		}
	}
}
