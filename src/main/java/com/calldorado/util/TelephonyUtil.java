package com.calldorado.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;

import java.util.List;
import java.util.Locale;

/** Call states from PHONE_STATE broadcasts and phone-number helpers. */
public class TelephonyUtil {

    /** The call state an intent carries (PHONE_STATE's EXTRA_STATE); a new outgoing call is off-hook. */
    public static int getCallState(Intent intent) {
        if (Intent.ACTION_NEW_OUTGOING_CALL.equals(intent.getAction())) {
            return TelephonyManager.CALL_STATE_OFFHOOK;
        }
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
            return TelephonyManager.CALL_STATE_RINGING;
        }
        if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
            return TelephonyManager.CALL_STATE_OFFHOOK;
        }
        return TelephonyManager.CALL_STATE_IDLE;
    }

    public static String callStateToString(int state) {
        switch (state) {
            case TelephonyManager.CALL_STATE_RINGING:
                return "RINGING";
            case TelephonyManager.CALL_STATE_OFFHOOK:
                return "OFFHOOK";
            default:
                return "IDLE";
        }
    }

    /** A call starts: the state leaves idle. */
    public static boolean isStartOfCall(int previous, int current) {
        return previous == TelephonyManager.CALL_STATE_IDLE && current != TelephonyManager.CALL_STATE_IDLE;
    }

    /** The second broadcast of the same state (the one that carries the number). */
    public static boolean isSinglePhaseBroadcast(int previous, int current) {
        return previous == current && current != TelephonyManager.CALL_STATE_IDLE;
    }

    /** A change away from idle. */
    public static boolean isIdleBroadcast(int previous, int current) {
        return previous == TelephonyManager.CALL_STATE_IDLE && current != previous;
    }

    /** A change of state other than leaving idle (ringing to off-hook, or back to idle). */
    public static boolean isStateChange(int previous, int current) {
        return previous != current && previous != TelephonyManager.CALL_STATE_IDLE;
    }

    public static String describeExtras(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return "no extras";
        }
        StringBuilder sb = new StringBuilder();
        for (String key : extras.keySet()) {
            sb.append(key).append('=').append(extras.get(key)).append("; ");
        }
        return sb.toString();
    }

    /** The number without spaces and separators. */
    public static String trimNumber(String number) {
        return number == null ? null : number.replaceAll("[\\s\\-().]", "");
    }

    /** The number reduced to digits and a leading plus. */
    public static String normalizeNumber(String number) {
        if (number == null) {
            return null;
        }
        String trimmed = number.trim();
        String digits = trimmed.replaceAll("[^0-9]", "");
        return trimmed.startsWith("+") ? "+" + digits : digits;
    }

    /** A number with at least three digits. */
    public static boolean isValidNumber(String number) {
        return number != null && number.replaceAll("[^0-9]", "").length() >= 3;
    }

    public static boolean isEmergencyNumber(List<String> emergencyNumbers, String number) {
        if (number == null || emergencyNumbers == null) {
            return false;
        }
        String n = normalizeNumber(number);
        return emergencyNumbers.contains(n);
    }

    public static String formatPhoneNumber(String number) {
        if (number == null) {
            return null;
        }
        String formatted = PhoneNumberUtils.formatNumber(number, Locale.getDefault().getCountry());
        return formatted == null ? number : formatted;
    }

    /** Opens the dialer with the number. */
    public static void callNumber(Activity activity, String number) {
        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number)));
        activity.startActivity(dial);
    }

    /** The display name of the country with the ISO code, in the device language (or English). */
    public static String getCountryName(android.content.Context context, String countryCode, boolean deviceLanguage) {
        if (countryCode == null) {
            return "";
        }
        Locale country = new Locale("", countryCode.toUpperCase(Locale.US));
        return country.getDisplayCountry(deviceLanguage ? Locale.getDefault() : Locale.ENGLISH);
    }

    private static final String[][] PREFIXES = {{"DK", "45"}, {"DE", "49"}, {"GB", "44"}, {"US", "1"}, {"FR", "33"},
            {"ES", "34"}, {"IT", "39"}, {"NL", "31"}, {"SE", "46"}, {"NO", "47"}, {"IN", "91"}, {"BR", "55"}};

    /**
     * The country of the call: the country of the search result's first address, else the SIM's,
     * else the device locale's; null when none is known.
     */
    public static com.calldorado.data.Country getCountry(android.content.Context context,
                                                          com.calldorado.search.Search search, String number) {
        String code = null;
        com.calldorado.search.data_models.Item item = com.calldorado.search.Search.getFirstItem(search);
        if (item != null && item.getAddresses() != null && !item.getAddresses().isEmpty()) {
            code = item.getAddresses().get(0).getCountry();
            code = code != null && code.length() == 2 ? code : null;
        }
        if (code == null || code.isEmpty()) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(android.content.Context.TELEPHONY_SERVICE);
            code = tm == null ? null : tm.getSimCountryIso();
        }
        if (code == null || code.isEmpty()) {
            code = Locale.getDefault().getCountry();
        }
        if (code == null || code.isEmpty()) {
            return null;
        }
        code = code.toUpperCase(Locale.US);
        String prefix = "";
        for (String[] p : PREFIXES) {
            if (p[0].equals(code)) {
                prefix = p[1];
            }
        }
        return new com.calldorado.data.Country(code, prefix, getCountryName(context, code, false));
    }
}
