package com.peltemex.callrecorder.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.push.banner.PushHelper;

import com.google.android.material.tabs.TabLayout;
import com.peltemex.vivocallrecorder.R;

/**
 * The launcher: the main screen with its toolbar, the all / favourites tabs and the drawer.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        TabLayout tabs = findViewById(R.id.tabLayout);
        tabs.addTab(tabs.newTab().setText(R.string.call_recorder));
        tabs.addTab(tabs.newTab().setText(R.string.favorites));
        // Opened from a push notification: its payload arrives as launch extras and shows the banner.
        PushHelper.showBundle(this, getIntent().getExtras());
    }
}
