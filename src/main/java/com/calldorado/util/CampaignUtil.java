package com.calldorado.util;

import android.content.Context;

import com.calldorado.CalldoradoApplication;

/**
 * The install campaign (referral) of the app: whether one is known, and the request for it.
 */
public class CampaignUtil {

    public interface ReferralListener {
        void onReferralReceived(String referralData);
    }

    private static final String PREFS = "cdo_campaign";

    /** True once the install's referral has been received. */
    public static boolean hasCampaignReferral(Context context) {
        return CalldoradoApplication.getInstance(context).getConfigs().getActivationConfig().getReferralTime() != 0;
    }

    /** True while a campaign request is under way and its answer has not come. */
    public static boolean isCampaignPending(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean("pending", false)
                && !hasCampaignReferral(context);
    }

    /**
     * Asks for the install referral. No install-referrer service is bound here: the stored referrer
     * (empty for a direct install) is handed to the listener at once.
     */
    public static void requestReferral(Context context, ReferralListener listener) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("pending", false).apply();
        String referrer = CalldoradoApplication.getInstance(context).getConfigs().getActivationConfig().getInstallReferrer();
        if (listener != null) {
            listener.onReferralReceived(referrer);
        }
    }
}
