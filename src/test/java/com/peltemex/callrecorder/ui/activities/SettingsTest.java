package com.peltemex.callrecorder.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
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
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.time.Duration;

/** The settings screen's jobs: audio source, storage, PIN lock, pitch and volume. */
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

    @Test
    public void pinLockAsksForAPinThenTheDetailScreenNeedsIt() {
        settings().findPreference("cr_pin_lock").performClick();
        Intent pin = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(EnterPinActivity.class.getName(), pin.getComponent().getClassName());
        shadowOf(controller.get()).receiveResult(pin, Activity.RESULT_OK, null);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(controller.get()).getBoolean("cr_pin_lock", false));

        Activity detail = Robolectric.buildActivity(DetailActivity.class,
                new Intent().putExtra("key_screen", DetailActivity.TAB_FEEDBACK)).setup().get();
        assertEquals(EnterPinActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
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
