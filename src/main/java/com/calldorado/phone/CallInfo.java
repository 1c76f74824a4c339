package com.calldorado.phone;

import android.telephony.TelephonyManager;

import com.calldorado.CalldoradoApplication;

/**
 * The number of the current call as the SDK knows it (the searched number, replaced by the one the
 * search returned) and whether the call is connected.
 */
public class CallInfo {

    private final CalldoradoApplication app;
    private volatile String phoneNumber;

    public CallInfo(CalldoradoApplication app) {
        this.app = app;
    }

    public String getPhoneNumber() {
        return phoneNumber != null ? phoneNumber : app.getPhoneStateData().getPhoneNumber();
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public boolean isCallConnected() {
        return app.getPhoneStateData().getPhoneState() == TelephonyManager.CALL_STATE_OFFHOOK;
    }
}
