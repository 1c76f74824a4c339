package com.calldorado.configs;

import android.content.Context;

/**
 * Activation state of the caller-ID features: acceptance, first call, opt-in and handshake. Kept in SharedPreferences.
 */
public class ActivationConfig extends BaseConfig {

    ActivationConfig(Context context) {
        super(context);
    }

    public boolean isSdkInitialized() {
        return getBoolean("sdkInitialized", false);
    }

    public boolean isAccepted() {
        return getBoolean("accepted", false);
    }

    public void setAccepted(boolean value) {
        putBoolean("accepted", value);
    }

    public boolean isActivated() {
        return getBoolean("activated", true);
    }

    public boolean isWbActivated() {
        return getBoolean("wbActivated", false);
    }

    public void setWbActivated(boolean value) {
        putBoolean("wbActivated", value);
    }

    public boolean isFirstCallEnded() {
        return getBoolean("firstCallEnded", false);
    }

    public long getInstallTime() {
        return getLong("installTime", 0L);
    }

    public long getReferralTime() {
        return getLong("referralTime", 0L);
    }

    public String getInstallReferrer() {
        return getString("installReferrer", "");
    }

    public String getClid() {
        return getString("clid", "0");
    }

    public boolean isHandshakeDone() {
        return getBoolean("cfgSrvHandshake", false);
    }

    public void setFeatureCardState(int value) {
        putInt("featureCardState", value);
    }

    public void markFirstCallEnded() {
        putBoolean("firstCallEnded", true);
    }

    /** 1 while the server asks for an opt-in that the user has not given yet, else 0. */
    public int getOptInState() {
        return getBoolean("optInRequired", false) && !getBoolean("optInAccepted", false) ? 1 : 0;
    }

    public void acceptOptIn() {
        putBoolean("optInAccepted", true);
    }
}
