package com.peltemex.callrecorder.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import cloud.dalvetec.SyncManager;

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

    /**
     * Google sign-in for the Drive backup is started on this activity, so its result arrives here,
     * not in SettingsFragment: it is handed to the cloud sync manager.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SyncManager.getInstance(this).onActivityResult(requestCode, resultCode, data);
    }
}
