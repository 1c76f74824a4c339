/*
 * Full-screen dialog that sends the user to the system notification listener settings and closes
 * once App.isNotificationListenerEnabled returns true. It reuses the enable-services layout with
 * its own description. It checks the state when its view is created, on each onResume and when
 * Next is pressed. No change listener is registered, so a change is seen only at those points.
 */
package com.peltemex.callrecorder.ui.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.peltemex.callrecorder.App;
import com.peltemex.vivocallrecorder.R;

public class NotificationServiceDialog extends DialogFragment {
    private Button enableButton, nextButton;
    /**
     * Captured in onViewCreated and used by the click handlers to open settings and to finish.
     */
    public AppCompatActivity activity;

    public static NotificationServiceDialog newInstance() {
        NotificationServiceDialog fragment = new NotificationServiceDialog();
        return fragment;
    }

    public NotificationServiceDialog() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen theme must be set before the dialog is built, hence onCreate.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_enable_services, container, false);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Returning from the settings screen resumes the fragment, so this closes the dialog once
        // access has been granted.
        if (App.isNotificationListenerEnabled()) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The window fills the screen and ignores back presses and outside taps, so it leaves
            // only through dismissal or the Exit choice.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be set before any click, since every handler below dereferences activity.
        activity = (AppCompatActivity) getActivity();

        // set the description
        TextView contentText = (TextView) view.findViewById(R.id.setup_access_serv_content);
        // Plain string with no format arguments, unlike the accessibility variant.
        String content = getResources().getString(R.string.notification_serv_content);
        contentText.setText(content);

        // set the enable button click listener
        enableButton = (Button) view.findViewById(R.id.enable_access_service);
        enableButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result is not returned here; onResume re-checks when the user comes back.
                activity.startActivity(new Intent(
                        Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
            }
        });

        // set the next button click listener
        nextButton = (Button) view.findViewById(R.id.setup_access_serv_next);
        nextButton.setEnabled(true);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While access is still missing, Next shows a warning. Its positive button reopens
                // settings and its negative button finishes the host activity.
                if (!App.isNotificationListenerEnabled()) {
                    new AlertDialog.Builder(activity)
                            .setTitle(R.string.warning_title)
                            .setMessage(R.string.service_not_enabled)
                            .setPositiveButton(R.string.setup_service,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            // show the notification settings
                                            startActivity(
                                                    new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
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

        // Closes at once if access was already granted when the dialog appeared.
        if (App.isNotificationListenerEnabled() && activity != null) {
            dismissAllowingStateLoss();
        }
    }
}
