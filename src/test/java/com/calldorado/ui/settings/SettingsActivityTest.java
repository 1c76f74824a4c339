package com.calldorado.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calldorado.CalldoradoApplication;
import com.calldorado.android.R;
import com.calldorado.ui.settings.data_models.Setting;
import com.calldorado.ui.settings.data_models.SettingFlag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The caller-ID settings screen turns SettingsHandler's toggles off and on. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private CheckedTextView row(SettingsActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.cdo_settings_list);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cdo_settings_item_label);
    }

    @Test
    public void tappingMissedCallsTurnsTheToggleOffAndOn() {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity activity = controller.get();
        SettingsHandler handler = SettingsHandler.getInstance(activity);
        handler.setMissedCallsEnabled(true);
        controller.recreate();
        activity = controller.get();

        CheckedTextView missed = row(activity, 0);
        assertEquals("Missed calls", missed.getText().toString());
        assertTrue(missed.isChecked());

        ((android.view.View) missed).performClick();
        assertFalse(handler.isMissedCallsEnabled());
        assertFalse(missed.isChecked());
        assertTrue(handler.isCompletedCallsEnabled());

        row(activity, 0).performClick();
        assertTrue(handler.isMissedCallsEnabled());
    }

    /** Settings the host app sends (PRIORITY) or the package set carries set the same toggles, flagged. */
    @Test
    public void settingsFromTheHostAppSetTheToggles() {
        SettingsHandler handler = SettingsHandler.getInstance(RuntimeEnvironment.getApplication());
        CalldoradoApplication.getInstance(RuntimeEnvironment.getApplication()).getConfigs().getSettingsConfig()
                .setSettings(new Setting(true, true, false, true, true, true, false, true, true, true), new SettingFlag(3));
        assertFalse(handler.isMissedCallsEnabled());
        assertFalse(handler.isUnknownCallsEnabled());
        assertTrue(handler.isCompletedCallsEnabled());
        assertEquals(3, handler.getMissedCallsFlag().getValue());
        handler.enableAllCallTypes();
    }
}
