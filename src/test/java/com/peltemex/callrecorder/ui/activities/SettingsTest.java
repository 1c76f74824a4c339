package com.peltemex.callrecorder.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;
import android.widget.SeekBar;

import androidx.fragment.app.DialogFragment;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;

import com.amirarcane.lockscreen.activity.EnterPinActivity;
import com.peltemex.callrecorder.AppSetup;
import com.peltemex.callrecorder.ui.fragments.home.PlaybackPresenter;
import com.peltemex.callrecorder.util.AppPreferences;
import com.peltemex.callrecorder.util.SeekArc;
import com.peltemex.vivocallrecorder.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;

import java.io.File;
import java.time.Duration;

/** The settings screen's jobs: audio source, storage, PIN lock and fingerprint, pitch and volume. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private ActivityController<SettingsActivity> controller;

    @Before
    public void openSettings() {
        AppSetup.done();
        controller = Robolectric.buildActivity(SettingsActivity.class).setup();
    }

    private SettingsFragment settings() {
        return (SettingsFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.settings_container);
    }

    /** What the list's dialog does when the user picks a value. */
    private void choose(String key, String value) {
        ListPreference list = settings().findPreference(key);
        if (list.callChangeListener(value)) {
            list.setValue(value);
        }
    }

    @Test
    public void chosenAudioSourceIsTheRecordersSource() {
        choose("cr_audio_source", "voice_call");
        assertEquals(MediaRecorder.AudioSource.VOICE_CALL, AppPreferences.getAudioSource());
        assertEquals("Voice Call ", settings().findPreference("cr_audio_source").getSummary());
    }

    @Test
    public void storageVisibilityAndLocationAreKeptAndShown() {
        choose("cr_storage_visibility", "public");
        Preference location = settings().findPreference("cr_storage_location");
        assertEquals(controller.get().getExternalFilesDir(null).getAbsolutePath(), location.getSummary());

        File folder = new File(Environment.getExternalStorageDirectory(), "Calls");
        assertTrue(folder.mkdirs());
        location.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        ListView folders = (ListView) shadowOf(chooser).getView();
        @SuppressWarnings("unchecked") int row = ((android.widget.ArrayAdapter<String>) folders.getAdapter()).getPosition("Calls");
        folders.performItemClick(null, row, row);
        chooser.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        controller.recreate();
        assertEquals("Public", ((ListPreference) settings().findPreference("cr_storage_visibility")).getEntry());
        assertEquals(folder.getAbsolutePath(), settings().findPreference("cr_storage_location").getSummary());
    }

    /** Types the PINs into the PIN screen the settings opened and hands its answer back. */
    private void answerPin(String... pins) {
        Intent ask = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(EnterPinActivity.class.getName(), ask.getComponent().getClassName());
        EnterPinActivity pin = Robolectric.buildActivity(EnterPinActivity.class, ask).setup().get();
        for (String p : pins) {
            DetailScreensTest.enterPin(pin, p);
        }
        assertTrue("the PIN screen has answered", pin.isFinishing());
        shadowOf(controller.get()).receiveResult(ask, shadowOf(pin).getResultCode(), null);
    }

    @Test
    public void pinLockAndFingerprintSetHereGuardTheDetailScreen() {
        ShadowBiometricManager biometrics = Shadow.extract(controller.get().getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(true);
        controller.recreate(); // on a device with an enrolled finger
        settings().findPreference("cr_pin_lock").performClick();
        answerPin("2580", "2580");
        assertTrue(PreferenceManager.getDefaultSharedPreferences(controller.get()).getBoolean("cr_pin_lock", false));
        settings().findPreference("cr_finger_print_enabled").performClick();

        ActivityController<DetailActivity> detail = Robolectric.buildActivity(DetailActivity.class,
                new Intent().putExtra("key_screen", DetailActivity.TAB_FEEDBACK)).setup();
        Intent ask = shadowOf(detail.get()).getNextStartedActivity();
        EnterPinActivity pin = Robolectric.buildActivity(EnterPinActivity.class, ask).setup().get();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(detail.get()).receiveResult(ask, shadowOf(pin).getResultCode(), null);
        detail.pause().resume();
        assertTrue("a recognised finger unlocks", !DetailScreensTest.asksForPin(detail.get()));
    }

    @Test
    public void changePinAsksForTheCurrentPinOnceThenTheNewOne() {
        settings().findPreference("cr_pin_lock").performClick();
        answerPin("2580", "2580");
        settings().findPreference("cr_change_password").performClick();
        answerPin("2580"); // the current PIN only
        answerPin("1470", "1470"); // the new one, entered and confirmed
        assertTrue("no third PIN screen", !DetailScreensTest.asksForPin(controller.get()));
    }

    @Test
    public void pitchAndVolumeSetInTheDialogAreThePlaybacks() {
        settings().findPreference("cr_audio_settings").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        DialogFragment dialog = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("dialog");
        ((SeekArc) dialog.requireView().findViewById(R.id.progressVolume)).setProgress(70);
        ((SeekBar) dialog.requireView().findViewById(R.id.progressPitch)).setProgress(85);

        PlaybackPresenter playback = new PlaybackPresenter();
        assertEquals(70, (int) playback.loadVolume());
        assertEquals(1.7f, playback.loadPitch(), 0f);
    }
}
