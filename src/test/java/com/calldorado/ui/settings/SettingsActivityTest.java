package com.calldorado.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calldorado.CalldoradoApplication;
import com.calldorado.SdkServices;
import com.calldorado.android.R;
import com.calldorado.configs.Configs;
import com.calldorado.receivers.chain.IntentHandler;
import com.calldorado.server.SdkServer;
import com.calldorado.ui.aftercall.CallerIdActivity;
import com.calldorado.ui.data_models.ColorCustomization;
import com.calldorado.ui.settings.data_models.Setting;
import com.calldorado.ui.settings.data_models.SettingFlag;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.util.function.BooleanSupplier;

/** The caller-ID settings screen's toggles decide after which calls the after-call screen starts, and its look. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private static final String NUMBER = "4535550100";
    private final Application app = RuntimeEnvironment.getApplication();
    private SdkServer server;

    @Before
    public void setUp() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ShadowSettings.setCanDrawOverlays(true);
        server = new SdkServer(0);
        Configs configs = CalldoradoApplication.getInstance(app).getConfigs();
        configs.getSessionConfig().setServerEndpoint(server.getBaseUrl());
        runUntil(() -> configs.getActivationConfig().isHandshakeDone());
        SettingsHandler.getInstance(app).enableAllCallTypes();
    }

    @After
    public void tearDown() {
        SettingsHandler.getInstance(app).enableAllCallTypes();
        SettingsHandler.getInstance(app).setReminderEnabled(true);
        SettingsHandler.getInstance(app).setDarkModeEnabled(false);
        server.stop();
    }

    @Test
    public void missedCallsToggleOffStopsTheScreenAfterMissedCallsOnly() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        CheckedTextView missed = row(settings.findViewById(R.id.cdo_settings_list), 0);
        assertEquals("Missed calls", missed.getText().toString());
        assertTrue(missed.isChecked());
        GradientDrawable on = (GradientDrawable) missed.getCheckMarkDrawable().getCurrent();
        missed.performClick();
        assertFalse(missed.isChecked());
        GradientDrawable off = (GradientDrawable) missed.getCheckMarkDrawable().getCurrent();
        assertNotEquals("the box is filled when on, empty when off",
                on.getColor().getDefaultColor(), off.getColor().getDefaultColor());

        call(false);
        assertNull(shadowOf(app).getNextStartedActivity());
        call(true);
        assertEquals(CallerIdActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        missed.performClick();
        call(false);
        assertEquals(CallerIdActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void darkModeOnAndRemindersOff_changeTheAfterCallScreen() throws Exception {
        RecyclerView list = Robolectric.buildActivity(SettingsActivity.class).setup().get().findViewById(R.id.cdo_settings_list);
        CheckedTextView reminders = row(list, 6);
        CheckedTextView dark = row(list, 8);
        assertFalse(dark.isChecked());
        reminders.performClick();
        dark.performClick();

        call(true);
        CallerIdActivity screen = Robolectric.buildActivity(CallerIdActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        View cards = ((ViewGroup) screen.findViewById(R.id.cdo_ac_page_container)).getChildAt(0);
        assertEquals(new ColorCustomization(true).getPrimaryColor(), ((ColorDrawable) cards.getBackground()).getColor());
        // cards, SMS and More, then the e-mail and web action tabs: no reminders
        assertEquals(5, ((ViewGroup) screen.findViewById(R.id.cdo_ac_tabs)).getChildCount());
    }

    private static CheckedTextView row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cdo_settings_item_label);
    }

    /** Settings the host app sends (PRIORITY) or the package set carries set the same toggles, flagged. */
    @Test
    public void settingsFromTheHostAppSetTheToggles() {
        SettingsHandler handler = SettingsHandler.getInstance(app);
        CalldoradoApplication.getInstance(app).getConfigs().getSettingsConfig()
                .setSettings(new Setting(true, true, false, true, true, true, false, true, true, true), new SettingFlag(3));
        assertFalse(handler.isMissedCallsEnabled());
        assertFalse(handler.isUnknownCallsEnabled());
        assertTrue(handler.isCompletedCallsEnabled());
        assertEquals(3, handler.getMissedCallsFlag().getValue());
    }

    /** An incoming call: ringing, then answered or not, then hung up. */
    private void call(boolean answered) throws Exception {
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, NUMBER);
        runUntil(() -> !IntentHandler.running);
        if (answered) phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK, null);
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, null);
    }

    private void phoneState(String state, String number) {
        Intent intent = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        intent.putExtra(TelephonyManager.EXTRA_STATE, state);
        if (number != null) intent.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number);
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void runUntil(BooleanSupplier done) throws Exception {
        SdkServices.runUntil(app, done);
    }
}
