package com.calldorado.blocking;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telecom.TelecomManager;
import android.text.TextUtils;

import ads.Logger;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.ClientConfig;
import com.calldorado.phone.PhoneStateData;
import com.calldorado.search.contact.ContactApi;

/**
 * Ends an incoming call the user's blocking settings reject: hidden numbers, international
 * numbers, or numbers not in the contacts. A blocked call shows no after-call screen.
 */
public class CallBlocker {

    private static final String TAG = "CallBlocker";

    public static void checkAndBlock(Context context, PhoneStateData phoneStateData, String number) {
        CalldoradoApplication app = CalldoradoApplication.getInstance(context);
        ClientConfig config = app.getConfigs().getClientConfig();
        if (!config.isBlockingEnabled()) {
            return;
        }
        boolean block;
        if (TextUtils.isEmpty(number)) {
            block = config.isBlockHiddenNumbers();
        } else {
            boolean international = number.startsWith("+") || number.startsWith("00");
            block = (international && config.isBlockInternational())
                    || (config.isBlockUnknown() && ContactApi.getInstance().findContact(context, number) == null);
        }
        if (!block) {
            return;
        }
        Logger.d(TAG, "blocking " + number);
        phoneStateData.setBlocked(true);
        app.getConfigs().getPhoneConfig().setNumberBlocked(true);
        TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        if (telecomManager != null && context.checkSelfPermission(Manifest.permission.ANSWER_PHONE_CALLS)
                == PackageManager.PERMISSION_GRANTED) {
            try {
                telecomManager.endCall();
            } catch (Exception e) {
                Logger.d(TAG, "endCall: " + e.getMessage());
            }
        }
    }
}
