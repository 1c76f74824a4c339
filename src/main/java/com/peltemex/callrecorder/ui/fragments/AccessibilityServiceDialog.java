/*
 * Full-screen dialog that sends the user to the system accessibility settings and closes itself
 * once App.isAccessibilityServiceEnabled reports RecorderAccessibilityService as on. It runs that
 * check when the view is created, on each onResume (the usual return from settings), from an
 * AccessibilityManager state listener and when Next is pressed. The activity field is captured in
 * onViewCreated and used by the button handlers. The listener registered there is kept in
 * stateManager and stateChangeListener so onDestroyView can unregister it.
 */
package com.peltemex.callrecorder.ui.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.peltemex.callrecorder.App;
import com.peltemex.callrecorder.service.RecorderAccessibilityService;
import com.peltemex.vivocallrecorder.R;

/**
 * Full screen dialog that asks the user to enable the accessibility service.
 * Use the {@link AccessibilityServiceDialog#newInstance} factory method to
 * create an instance of this fragment.
 */
public class AccessibilityServiceDialog extends DialogFragment {

    private Button enableButton, nextButton;
    /**
     * Set together in onViewCreated, only when the system AccessibilityManager is available;
     * onDestroyView unregisters and then clears both.
     */
    private AccessibilityManager stateManager;
    private AccessibilityManager.AccessibilityStateChangeListener stateChangeListener;
    /**
     * Host activity, captured in onViewCreated; the click handlers use it to open settings and to
     * finish, so it is null until the view exists.
     */
    public AppCompatActivity activity;


    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment AccessibilityServiceDialog.
     */
    public static AccessibilityServiceDialog newInstance() {
        AccessibilityServiceDialog fragment = new AccessibilityServiceDialog();
        return fragment;
    }

    /**
     * Kept public and without arguments because the fragment framework re-creates fragments
     * through this constructor when restoring state.
     */
    public AccessibilityServiceDialog() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen theme has to be applied before the dialog is built, which is why it is
        // set in onCreate.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The same layout is inflated by NotificationServiceDialog; each fragment fills in its own
        // text and actions.
        return inflater.inflate(R.layout.fragment_enable_services, container, false);
    }


    /**
     * Target of the accessibility state listener. The decision comes from
     * App.isAccessibilityServiceEnabled, not from the flag passed in, and it also needs activity
     * to have been set.
     */
    private void dismissIfEnabled(final boolean enabled) {
        if (App.isAccessibilityServiceEnabled(RecorderAccessibilityService.class) && activity != null) {
            // The state-loss variant avoids the exception a plain dismiss throws when the host has
            // already saved its state, which a system callback can run after.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from the settings screen resumes this fragment, so this check closes the
        // dialog right after the user turns the service on.
        if (App.isAccessibilityServiceEnabled(RecorderAccessibilityService.class)) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDestroyView() {
        // The listener is removed before the references are dropped, so the system manager holds
        // no callback for a destroyed view.
        if (stateManager != null && stateChangeListener != null) {
            stateManager.removeAccessibilityStateChangeListener(stateChangeListener);
        }
        stateManager = null;
        stateChangeListener = null;
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The window fills the screen, and back presses and outside taps are ignored. The
            // dialog then closes only through one of the dismiss paths, or ends with the host when
            // Exit is chosen.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be set before any click can arrive, since every handler below dereferences
        // activity.
        activity = (AppCompatActivity) getActivity();

        // set the description
        TextView contentText = (TextView) view.findViewById(R.id.setup_access_serv_content);
        String appName = getResources().getString(R.string.app_name);
        // The format string receives the app name as both of its arguments.
        String content = String.format(getResources().getString(R.string.access_serv_content), appName, appName);
        contentText.setText(content);

        // set the enable button click listener
        enableButton = (Button) view.findViewById(R.id.enable_access_service);
        enableButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The outcome is not returned here; it is picked up by onResume and the state
                // listener.
                activity.startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
            }
        });

        // set the next button click listener
        nextButton = (Button) view.findViewById(R.id.setup_access_serv_next);
        nextButton.setEnabled(true);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the service is still off, Next shows a warning. Its positive button
                // reopens settings and its negative button finishes the host activity.
                if (!App.isAccessibilityServiceEnabled(RecorderAccessibilityService.class)) {
                    new AlertDialog.Builder(activity)
                            .setTitle(R.string.warning_title)
                            .setMessage(R.string.service_not_enabled)
                            .setPositiveButton(R.string.setup_service,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            // show the system accessibility settings
                                            startActivity(
                                                    new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
                                        }
                                    })
                            .setNegativeButton(R.string.exit,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            // finish the activity
                                            activity.finish();
                                        }
                                    })
                            .show();
                } else {
                    // dismiss this dialog, service is enabled
                    dismissAllowingStateLoss();
                }
            }
        });

        AccessibilityManager accessibilityManager =
                (AccessibilityManager) activity.getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (accessibilityManager != null) {
            // The listener is added on every view creation and removed in onDestroyView.
            stateManager = accessibilityManager;
            // The listener adapts the system callback to dismissIfEnabled, which re-checks this
            // specific service.
            stateChangeListener = enabled -> dismissIfEnabled(enabled);
            accessibilityManager.addAccessibilityStateChangeListener(stateChangeListener);
        }

        // Handles a service that was already on when the dialog appeared, closing it straight
        // away.
        if (App.isAccessibilityServiceEnabled(RecorderAccessibilityService.class) && activity != null) {
            dismissAllowingStateLoss();
        }
    }

}
