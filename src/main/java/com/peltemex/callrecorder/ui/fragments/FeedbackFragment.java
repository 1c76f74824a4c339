/*
 * Feedback form whose send button validates the fields and mails the result through
 * FeedbackMailer.send. Checks run in a fixed order: feedback text, subject, optional email, then
 * the type spinner, and only the first failure is reported. On success the subject is prefixed
 * with the chosen type and extra details are appended. A toast confirms and the host activity
 * finishes.
 */
package com.peltemex.callrecorder.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.peltemex.callrecorder.App;
import com.peltemex.callrecorder.binding.AbstractRecordEditBinding;
import com.peltemex.callrecorder.util.AppDeviceInfo;
import com.peltemex.vivocallrecorder.R;

import lib.feedback.mail.FeedbackMailer;

public class FeedbackFragment extends Fragment implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    AbstractRecordEditBinding binding;

    /**
     * The email is optional: an empty field passes, and anything else must match the platform
     * email pattern.
     */
    private boolean isEmptyOrValidEmail(String target) {
        if (TextUtils.isEmpty(target)) {
            return true;
        } else {
            return isValidEmail(target);
        }
    }

    public static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    public static FeedbackFragment newInstance() {
        FeedbackFragment fragment = new FeedbackFragment();
        return fragment;
    }


    public FeedbackFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feedback, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment itself is the click listener, so onClick below serves only this button.
        binding.button.setOnClickListener(this);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toolbar navigation finishes the whole activity rather than popping this
                // fragment.
                getActivity().finish();
            }
        });
    }

    @Override
    public void onClick(View v) {

        String email = binding.editFirst.getText().toString();
        String feedback = binding.editThird.getText().toString();
        String subject = binding.editSecond.getText().toString();
        // The literal "Select type" entry counts as no type chosen and is rejected further down.
        String spinSelected = binding.spinner.getSelectedItem().toString();

        if (TextUtils.isEmpty(feedback)) {
            binding.editThird.setError("Feedback cannot be empty !");
        } else if (TextUtils.isEmpty(subject)) {
            binding.editSecond.setError("Subject cannot be empty !");
        } else if (!isEmptyOrValidEmail(email)) {
            binding.editFirst.setError("Enter a valid email !");
        } else if (spinSelected.equals("Select type")) {
            Toast.makeText(App.getAppContext(),
                    "Select feedback type",
                    Toast.LENGTH_SHORT)
                    .show();
        } else {
            // Example: type "Bug" with subject "Crash" gives the subject "Bug : Crash".
            subject = spinSelected + " : " + subject;
            final String deviceInfo = new AppDeviceInfo(App.getAppContext()).toString();

            // the device info and the email are only added when an email was entered
            if (!TextUtils.isEmpty(email)) {
                // The body is laid out as device info, four line breaks, the message, two line
                // breaks, then the email.
                feedback = deviceInfo + "\n\n\n\n" + feedback + "\n\n" + email;
            }

            FeedbackMailer.send(subject, feedback);

            Toast.makeText(App.getAppContext(),
                    "Feedback sent",
                    Toast.LENGTH_SHORT)
                    .show();
            // The toast uses the application context, so it stays on screen after the activity
            // closes.
            getActivity().finish();
        }
    }
}
