package com.calldorado;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's public entry: the conditions (EULA, privacy policy) the user accepted, and the callback
 * for a ready phone state.
 */
public class Calldorado {

    private static final String PREFS = "cdo_conditions";

    public enum Condition {
        EULA, PRIVACY_POLICY
    }

    public interface OnPhoneReadyCallback {
        void onPhoneReady(String phoneNumber);
    }

    /** The accepted state of each condition, false until accepted. */
    public static Map<Condition, Boolean> getAcceptedConditions(Context context) {
        Map<Condition, Boolean> map = new HashMap<>();
        for (Condition condition : Condition.values()) {
            map.put(condition, context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                    .getBoolean(condition.name(), false));
        }
        return map;
    }

    /** Stores the user's answers for the conditions given. */
    public static void acceptConditions(Context context, Map<Condition, Boolean> conditions) {
        android.content.SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
        for (Map.Entry<Condition, Boolean> entry : conditions.entrySet()) {
            editor.putBoolean(entry.getKey().name(), Boolean.TRUE.equals(entry.getValue()));
        }
        editor.apply();
        if (Boolean.TRUE.equals(conditions.get(Condition.EULA))) {
            CalldoradoApplication.getInstance(context).getConfigs().getActivationConfig().setAccepted(true);
        }
    }

    /**
     * Reports the number's spam status to the SDK (SPAM_REQUEST to this app's receiver chain,
     * which records it and sends it to the server).
     */
    public static void sendSpamRequest(Context context, String countryZipCode, String number, String status) {
        android.content.Intent intent = new android.content.Intent("com.calldorado.android.intent.SPAM_REQUEST");
        intent.setPackage(context.getPackageName());
        intent.putExtra("spam-number", number);
        intent.putExtra("spam-status", status);
        context.sendBroadcast(intent);
    }

    /** Records a stat event of the SDK. */
    public static void sendStat(Context context, String stat) {
        com.calldorado.stats.StatsReceiver.broadcastStats(context, stat, null);
    }
}
