/*
 * Shows one screen chosen by the intent's "key_screen" string: the feedback form, or a recording's
 * detail fragment built from a parcelable extra. Empty or unknown values close the activity. On
 * every resume it asks for the app PIN when the global lock flag is set and PIN locking is turned
 * on in preferences. The PIN screen's result then either leaves the screen or clears that flag.
 */
package com.peltemex.callrecorder.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.amirarcane.lockscreen.activity.EnterPinActivity;
import com.peltemex.callrecorder.App;
import com.peltemex.callrecorder.binding.ActivityDetailBaseBinding;
import com.peltemex.callrecorder.repository.db.entities.Recording;
import com.peltemex.callrecorder.ui.fragments.FeedbackFragment;
import com.peltemex.callrecorder.ui.fragments.records.RecordsFragment;
import com.peltemex.callrecorder.util.FragmentNavigator;
import com.peltemex.callrecorder.util.LockHelper;
import com.peltemex.callrecorder.util.SharedPrefsHelper;
import com.peltemex.vivocallrecorder.R;

public class DetailActivity extends AppCompatActivity {

    /**
     * Values compared against the "key_screen" extra; EXTRA_RECORDING is instead the key of the
     * parcelable recording, and the value of EXTRA_DETAILS doubles as the screen type for the
     * detail view.
     */
    public static String TAB_SETTINGS = "Settings";
    public static String TAB_ABOUT = "About";
    public static String TAB_FEEDBACK = "Feedback";
    public static String TAB_DELETE = "Delete";
    public static String EXTRA_RECORDING = "recording_item";
    public static String EXTRA_DETAILS = "key_details";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityDetailBaseBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_detail);

        String type = getIntent().getStringExtra("key_screen");
        // TextUtils.isEmpty also covers a missing extra (null), so the equals calls below never
        // run on null.
        if (TextUtils.isEmpty(type)) {
            finish();
            return;
        }

        if (type.equals(TAB_FEEDBACK)) {
            FragmentNavigator.replaceFragment(this, FeedbackFragment
                    .newInstance(), false, null, FeedbackFragment.class
                    .getSimpleName(), false, null);
        } else if (type.equals(TAB_SETTINGS) ||
                type.equals(TAB_ABOUT) ||
                type.equals(TAB_DELETE)) {
            // these screens open no fragment here
            return;


        } else if (type.equals(EXTRA_DETAILS)) {
            // The recording extra is passed through as is; if it is absent, the fragment factory
            // receives null.
            FragmentNavigator.replaceFragment(this, RecordsFragment.newInstance((Recording) getIntent()
                    .getParcelableExtra(EXTRA_RECORDING)), false, null, RecordsFragment.class
                    .getSimpleName(), false, null);
        } else
            finish();
    }


    /**
     * Prompts only when the "cr_pin_lock" preference is true, which defaults to false when unset;
     * request code 12345 ties the result back to onActivityResult.
     */
    private void requestPinIfLocked() {
        if (SharedPrefsHelper.getInstance(this).getBoolean("cr_pin_lock",
                false)) {
            startActivityForResult(EnterPinActivity.getIntent(this,
                    false, false), 12345);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 12345) {
            // Result code 1 (the PIN screen's RESULT_BACK_PRESSED): the user backed out, so the
            // guarded screen is left; RESULT_OK: the PIN was right.
            if (resultCode == 1) {
                LockHelper.handlePinResult(this);
            } else if (resultCode == RESULT_OK) {
                // Clearing the shared flag stops onResume from prompting again; onActivityResult
                // runs before onResume, so the resume that follows already sees false.
                App.lockScreenEnabled = false;
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        if (App.lockScreenEnabled) {
            requestPinIfLocked();
        }
    }
}
