// Small replacement of the lock-screen library's PIN screen (com.amirarcane.lockscreen, served only
// from JitPack): an activity that sets, checks and changes a 4-digit PIN kept on the device (its
// SHA-256 in the library's own preferences file) and answers RESULT_OK when the PIN was right or
// has been set, RESULT_BACK_PRESSED when the user backs out. getIntent's first flag sets a new PIN,
// else the stored one is checked; the second marks a step of changing the PIN (it words the title).
// When the app's shared "fingerprint" flag is on and biometrics can authenticate, checking the PIN
// also offers fingerprint unlock (androidx.biometric); a recognised finger answers as a right PIN.
package com.amirarcane.lockscreen.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class EnterPinActivity extends AppCompatActivity {

    public static final int RESULT_BACK_PRESSED = RESULT_FIRST_USER;
    public static final String EXTRA_SET_PIN = "set_pin";
    public static final String EXTRA_CHANGE_PIN = "change_pin";
    /** Tag of the PIN field; a PIN is taken once 4 digits are in it. */
    public static final String TAG_PIN = "pin";
    public static final String TAG_TITLE = "title";

    private static final String PREFERENCES = "com.amirarcane.lockscreen";
    private static final String KEY_PIN = "pin";
    private static final int PIN_LENGTH = 4;

    private TextView title;
    private EditText pinField;
    /** 0 check the PIN, 1 enter a new PIN, 2 confirm it. */
    private int step;
    private String firstPin;

    public static Intent getIntent(Context context, boolean setPin, boolean changePin) {
        Intent intent = new Intent(context, EnterPinActivity.class);
        intent.putExtra(EXTRA_SET_PIN, setPin);
        intent.putExtra(EXTRA_CHANGE_PIN, changePin);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        title = new TextView(this);
        title.setTag(TAG_TITLE);
        pinField = new EditText(this);
        pinField.setTag(TAG_PIN);
        pinField.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        root.addView(title);
        root.addView(pinField);
        setContentView(root);

        boolean setPin = getIntent().getBooleanExtra(EXTRA_SET_PIN, false);
        step = setPin || storedPin() == null ? 1 : 0;
        showStep(null);
        if (step == 0 && PreferenceManager.getDefaultSharedPreferences(this).getBoolean("fingerprint", false)
                && BiometricManager.from(this).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS) {
            new BiometricPrompt(this, ContextCompat.getMainExecutor(this), new BiometricPrompt.AuthenticationCallback() {
                @Override
                public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                    finishWith(RESULT_OK);
                }
            }).authenticate(new BiometricPrompt.PromptInfo.Builder().setTitle("Unlock")
                    .setNegativeButtonText("Use PIN").build());
        }
        pinField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == PIN_LENGTH) {
                    onPinEntered(s.toString());
                }
            }
        });
    }

    private void onPinEntered(String pin) {
        if (step == 0) {
            if (!hash(pin).equals(storedPin())) {
                showStep("Wrong PIN");
            } else {
                finishWith(RESULT_OK);
            }
        } else if (step == 1) {
            firstPin = pin;
            step = 2;
            showStep(null);
        } else if (pin.equals(firstPin)) {
            getSharedPreferences(PREFERENCES, MODE_PRIVATE).edit().putString(KEY_PIN, hash(pin)).apply();
            finishWith(RESULT_OK);
        } else {
            step = 1;
            showStep("PINs don't match");
        }
    }

    private void showStep(String error) {
        String text = step == 1 ? "Enter a new PIN" : step == 2 ? "Confirm the PIN"
                : getIntent().getBooleanExtra(EXTRA_CHANGE_PIN, false) ? "Enter the current PIN" : "Enter PIN";
        title.setText(error == null ? text : error + ". " + text);
        pinField.post(() -> pinField.setText(""));
    }

    private void finishWith(int result) {
        setResult(result);
        finish();
    }

    @Override
    public void onBackPressed() {
        finishWith(RESULT_BACK_PRESSED);
    }

    private String storedPin() {
        SharedPreferences preferences = getSharedPreferences(PREFERENCES, MODE_PRIVATE);
        return preferences.getString(KEY_PIN, null);
    }

    private static String hash(String pin) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(pin.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
