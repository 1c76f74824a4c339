package com.peltemex.callrecorder.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.peltemex.callrecorder.binding.SettingsBinding;
import com.peltemex.vivocallrecorder.R;

/**
 * Hosts the settings screen (SettingsFragment) under its header: opened from the drawer's
 * "Settings" and "Audio source" entries.
 */
public class SettingsActivity extends AppCompatActivity {

    SettingsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.settings_container, new SettingsFragment())
                    .commitNow();
        }
    }
}
