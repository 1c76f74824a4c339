/*
 * Dialog whose pitch bar and volume arc store their positions in the default SharedPreferences
 * under PITCH and VOLUME. On view creation it loads both values, maps the saved pitch back to a
 * bar position and shows the volume. It then attaches listeners that write every change straight
 * back through savePitch and saveVolume. The pitch bar is quantised: ranges of progress each save
 * one fixed factor. onResume sizes the window to 95% of the screen width, centred on a transparent
 * background.
 */
package com.peltemex.callrecorder.ui.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.preference.PreferenceManager;

import com.peltemex.callrecorder.util.SeekArc;
import com.peltemex.vivocallrecorder.R;

import timber.log.Timber;

public class AudioSettingsDialog extends DialogFragment {
    private SeekBar pitchSeekBar;
    private SeekArc volumeArc;
    private String pitchKey = "PITCH";
    private String volumeKey = "VOLUME";
    /**
     * Filled once in onViewCreated and not updated as the controls move; the preferences hold the
     * current values.
     */
    float pitch;
    int volume;
    private TextView volumeText;

    /**
     * Writes asynchronously with apply; it runs on every arc progress change, so a drag writes
     * many times.
     */
    public void saveVolume(int v) {
        Log.d("saveVolumeData", "saveVolumeData: " + v);
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getContext());
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt(volumeKey, v);
        editor.apply();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_audio_settings, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Gets the overlay dialog's window
        Window window = getDialog().getWindow();
        // Sets the width of the window
        // Display the overlay content over app content and center it
        Point size = new Point();
        // Store dimensions of the screen in `size`
        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);
        // Example: a display 1080 pixels wide gives a width of 1026, while the height wraps the
        // content.
        int width = (int) (size.x * 0.95); // Set width to 95 percent of the screen
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        volumeArc = view.findViewById(R.id.progressVolume);
        volumeText = view.findViewById(R.id.tvVolume);

        pitchSeekBar = view.findViewById(R.id.progressPitch);

        // Both controls run from 0 to 100, the range that the pitch buckets and the volume guard
        // below assume.
        pitchSeekBar.setMax(100);
        volumeArc.setMax(100);

        pitch = loadPitch();
        volume = loadVolume();
        Timber.d("onViewCreated: currentPitch%s", pitch);

        // Restores the bar by exact match against the saved factors; a value matching none leaves
        // the bar at its layout default. The default 1.11 from loadPitch puts the bar at 50.
        if (pitch == 0.5f) {
            pitchSeekBar.setProgress(0);
        } else if (pitch == 0.62f) {
            pitchSeekBar.setProgress(15);
        } else if (pitch == 0.74f) {
            pitchSeekBar.setProgress(30);
        } else if (pitch == 0.98f) {
            pitchSeekBar.setProgress(40);
        } else if (pitch == 1.11f) {
            pitchSeekBar.setProgress(50);
        } else if (pitch == 1.28f) {
            pitchSeekBar.setProgress(60);
        } else if (pitch == 1.52f) {
            pitchSeekBar.setProgress(70);
        } else if (pitch == 1.58f) {
            pitchSeekBar.setProgress(80);
        } else if (pitch == 1.7f) {
            pitchSeekBar.setProgress(100);
        }
        // Stored volumes above 100 are not applied, leaving the arc and label as laid out; a first
        // run reads 0.
        if (volume <= 100) {
            volumeArc.setProgress(volume);
            volumeText.setText(String.valueOf(volume));
        }

        AudioManager audioManager = (AudioManager) requireContext().getSystemService(Context.AUDIO_SERVICE);

        // Listeners are attached only after the restore above, so setting the stored positions
        // does not save them again.
        volumeArc.setOnSeekArcChangeListener(new SeekArc.OnSeekArcChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekArc seekArc) {

            }

            @Override
            public void onProgressChanged(SeekArc seekArc, int progress, boolean fromUser) {
                volumeText.setText(String.valueOf(progress));
                // The label and preference follow every change, whether or not it came from the
                // user.
                saveVolume(progress);
            }

            @Override
            public void onStopTrackingTouch(SeekArc seekArc) {

            }
        });
        pitchSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Progress is bucketed: for example, 45 falls in 40 to 49 and saves 0.98, while
                // anything from 80 through 100 saves 1.7.
                if (progress >= 0 && progress < 15) {
                    savePitch(.5f);

                } else if (progress >= 15 && progress < 30) {
                    savePitch(.62f);

                } else if (progress >= 30 && progress < 40) {
                    savePitch(.74f);
                } else if (progress >= 40 && progress < 50) {
                    savePitch(.98f);
                } else if (progress >= 50 && progress < 60) {
                    savePitch(1.11f);
                } else if (progress >= 60 && progress < 70) {
                    savePitch(1.28f);
                } else if (progress >= 70 && progress < 80) {
                    savePitch(1.58f);
                } else if (progress >= 80 && progress <= 100) {
                    savePitch(1.7f);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public Float loadPitch() {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Returns 1.11 when no pitch has been saved yet.
        float pitch = sharedPref.getFloat(pitchKey, 1.11f);
        Timber.d("loadPitchData: %s", pitch);
        return pitch;
    }

    public Integer loadVolume() {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Returns 0 when no volume has been saved yet.
        int volume = sharedPref.getInt(volumeKey, 0);
        Timber.d("loadVolumeData: %s", volume);

        return volume;
    }

    public void savePitch(float pitch) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getContext());
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putFloat(pitchKey, pitch);
        editor.apply();
    }

}
