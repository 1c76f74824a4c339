/*
 * Keeps the state of the current or last phone call (direction, telephony state, number, length,
 * timestamps, and mute and block flags) and mirrors most fields into the private "PhoneState"
 * SharedPreferences, so a new instance starts from the last saved values. Most setters write their
 * value synchronously through saveValue and then notify the single PhoneStateListener, if one is
 * set. PhoneStateCallbacks hear only telephony state changes and are dropped when a hangup time is
 * recorded, while a one-shot phone-ready callback fires once a non-empty number is known. toString
 * and fromString form a text round trip, and fromString also persists every value it parses.
 */
package com.calldorado.phone;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import ads.Logger;

import com.calldorado.Calldorado;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PhoneStateData {

    private static final String TAG = "PhoneStateData";

    public interface PhoneStateListener {
        void onStateDataChanged(PhoneStateData pPhoneState);
    }

    public interface PhoneStateCallback {
        void onPhoneStateChanged(int pPhoneState);
    }

    /**
     * Used only in toString output, where it falls inside the first segment that fromString
     * ignores.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
    private boolean mutePressed = false;


    private SharedPreferences preferences;

    /**
     * Every field is loaded from preferences with a fallback default; a phoneState of 0 equals
     * TelephonyManager.CALL_STATE_IDLE.
     */
    public PhoneStateData(Context c) {
        Logger.debug(TAG, "new Phone state ... reading from shared preferences first ...");
        preferences = c.getSharedPreferences("PhoneState", Context.MODE_PRIVATE);
        incomingCall = preferences.getBoolean("mIsIncoming", false);
        // blocked is reset to false and saved before it is read back, so every new instance starts
        // unblocked whatever was stored before.
        preferences.edit().putBoolean("blocked", false).apply();
        blocked = preferences.getBoolean("blocked", false);
        phoneState = preferences.getInt("mPhoneState", 0);
        phoneNumber = preferences.getString("phoneNumber", "");
        // formattedNumber falls back to the raw number, and the previous initiation time falls
        // back to the current one.
        formattedNumber = preferences.getString("formattedNumber", phoneNumber);
        lastCallSuccessful = preferences.getBoolean("mIsTheLastCallSuccessful", false);
        currentCallLength = preferences.getLong("mLastCallLength", 0);
        timeWhenCallWasInitiated = preferences.getLong("mTimeWhenCallWasInitiated", 0);
        timeWhenPreviousCallWasInitiated = preferences.getLong("mPreviousTimeWhenCallWasInitiated", timeWhenCallWasInitiated);
        mutePressed = preferences.getBoolean("isMutePressed", mutePressed);
        // timeAtHangup and phoneStateTime still hold their field default of 0 here, so 0 is their
        // fallback.
        timeAtHangup = preferences.getLong("timeAtHangup", timeAtHangup);
        phoneStateTime = preferences.getLong("phoneStateTime", phoneStateTime);
    }

    /**
     * Picks the typed put method from the boxed runtime type, and any other type writes nothing
     * although commit still runs; commit writes synchronously on the calling thread, unlike the
     * apply used in the constructor.
     */
    private void saveValue(String key, Object obj) {
        SharedPreferences.Editor editor = preferences.edit();
        if (obj instanceof Integer) {
            editor.putInt(key, (int) obj);
        } else if (obj instanceof String) {
            editor.putString(key, (String) obj);
        } else if (obj instanceof Boolean) {
            editor.putBoolean(key, (boolean) obj);
        } else if (obj instanceof Long) {
            editor.putLong(key, (long) obj);
        } else if (obj instanceof Float) {
            editor.putFloat(key, (float) obj);
        }
        editor.commit();
    }


    /**
     * Recreates a PhoneStateData object from a string representation.
     * Probably belongs as a 2nd constructor ...
     *
     * @param pString
     * @return New PhoneStateData object.
     */
    public static PhoneStateData fromString(String pString, Context c) {
        PhoneStateData data = new PhoneStateData(c);
        Logger.debug(TAG, " Before: " + pString);
        try {
            // Strips the "PhoneStateData" prefix and the closing brace, so parts[0] starts with
            // "{sdf=" and is skipped; the fixed indices below follow the field order that toString
            // writes.
            final String datastring = pString.substring("PhoneStateData".length(), pString.length() - 1);
            final String[] parts = datastring.split(", ");

            data.setIncomingCall(parts[1].substring("incomingCall=".length()).equals("true"));
            int ps = -1;
            // Any state text other than the three known ones leaves ps at -1, which matches the
            // "unknown" that toString writes.
            if (parts[2].substring("phoneState=".length()).equals("offhook"))
                ps = TelephonyManager.CALL_STATE_OFFHOOK;
            else if (parts[2].substring("phoneState=".length()).equals("ringing"))
                ps = TelephonyManager.CALL_STATE_RINGING;
            else if (parts[2].substring("phoneState=".length()).equals("idle"))
                ps = TelephonyManager.CALL_STATE_IDLE;
            data.setPhoneState(ps);
            // Drops the surrounding quote characters, so "phoneNumber='123'" yields 123.
            data.setPhoneNumber(parts[3].substring("phoneNumber='".length(), parts[3].length() - 1));
            data.setLastCallSuccessful(parts[4].substring("currentCallCompleted=".length()).equals("true"));
            data.setBlocked(parts[5].substring("blocked=".length()).equals("true"));
            long cl = Long.valueOf(parts[6].substring("currentCallLength=".length()));
            // toString writes the length in seconds and setCurrentCallLength divides by 1000, so
            // multiplying first keeps the value: "currentCallLength=65" becomes 65000 ms and is
            // stored as 65.
            data.setCurrentCallLength(cl * 1000L);
            data.setTimeWhenCallWasInitiated(Long.valueOf(parts[7].substring("timeWhenCallWasInitiated=".length())));
            // parts[8], the previous initiation time, is not parsed; setTimeWhenCallWasInitiated
            // above derived it from the value that was current before that call.
            data.setMutePressed(parts[9].substring("isMutePressed=".length()).equals("true"));
            data.setTimeAtHangup(Long.valueOf(parts[10].substring("timeAtHangup=".length())));
            data.setFormattedNumber(parts[11].substring("formattedNumber='".length(), parts[11].length() - 1));
            //i skip the last part because it is the phonestateSharedPreference
        } catch (Exception e) {
            // A parse failure, such as a short string or a non-numeric length, is only logged;
            // fields set before the failure keep their already-saved values, and the rest keep
            // what the constructor loaded.
            Logger.debug(TAG, "fromString: " + e);
        }
        Logger.debug(TAG, " After: " + data.toString());
        return data;
    }


    private String formattedNumber;

    public final String getFormattedNumber() {
        return formattedNumber;
    }

    private int phoneState;

    public final long getTimeAtHangup() {
        return timeAtHangup;
    }

    private long timeAtHangup;

    public final long getTimeWhenCallWasInitiated() {
        return timeWhenCallWasInitiated;
    }

    public final int getPhoneState() {
        return phoneState;
    }


    private boolean incomingCall;
    private String phoneNumber;

    // Receives the phone number once it becomes available
    private Calldorado.OnPhoneReadyCallback phoneReadyCallback;
    private long currentCallLength;
    private boolean lastCallSuccessful;

    private boolean blocked;

    private long timeWhenCallWasInitiated;

    private long phoneStateTime = 0;

    public final long getPhoneStateTime() {
        return phoneStateTime;
    }

    private long timeWhenPreviousCallWasInitiated;
    private boolean visible;

    /**
     * @return True if this phone state data represents an incoming call, false if outgoing.
     */
    public final boolean isIncomingCall() {
        return incomingCall;
    }

    /**
     * New listener ...
     */
    private PhoneStateListener listener;

    /**
     * Only one listener is kept, so a new one replaces the old, and it is notified at once with
     * the current state; passing null removes it.
     */
    public final void setListener(PhoneStateListener l) {
        listener = l;

        if (listener != null)
            listener.onStateDataChanged(this);
    }

    /*****************************************
     * Setters that notify changes to stuff
     ******************************************/

    public final void setMutePressed(boolean t) {
        mutePressed = t;
        saveValue("isMutePressed", t);
        if (listener != null) listener.onStateDataChanged(this);
    }

    public final boolean isMutePressed() {
        return mutePressed;
    }

    /**
     * Callbacks notified when the phone state changes. Cleared when the hangup time is set.
     */
    private List<PhoneStateCallback> phoneStateCallbacks = new ArrayList<>();

    /**
     * The callback hears the current state at once and then each later change until
     * setTimeAtHangup clears the list; adding the same callback twice makes it fire twice for each
     * change.
     */
    public final void addPhoneStateCallback(PhoneStateCallback pCallback) {
        pCallback.onPhoneStateChanged(phoneState);
        phoneStateCallbacks.add(pCallback);
    }

    public final void setPhoneState(int phoneState) {
        // The state is saved even when it is unchanged, but phoneStateTime and the callbacks
        // change only on a real state change; the listener is notified either way.
        saveValue("mPhoneState", phoneState);
        if (this.phoneState != phoneState) {
            phoneStateTime = System.currentTimeMillis();
            saveValue("phoneStateTime", phoneStateTime);
            this.phoneState = phoneState;
            for (PhoneStateCallback cb : phoneStateCallbacks) {
                Logger.debug(TAG, "setPhoneState: notify");
                cb.onPhoneStateChanged(phoneState);
            }
        }
        if (listener != null) listener.onStateDataChanged(this);
    }

    public final void setCurrentCallLength(long l) {
        long seconds;
        // Converts milliseconds to whole seconds by truncation: 2500 becomes 2, and anything under
        // 1000, including negative values, becomes 0.
        if (l >= 1000) seconds = l / 1000;
        else seconds = 0;
        Logger.debug(TAG, "setCurrentCallLength: " + l + ", in seconds " + seconds);

        currentCallLength = seconds;
        saveValue("mLastCallLength", seconds);
        if (listener != null) listener.onStateDataChanged(this);
    }

    public final synchronized void setLastCallSuccessful(boolean currentCallCompleted) {
        lastCallSuccessful = currentCallCompleted;
        saveValue("mIsTheLastCallSuccessful", currentCallCompleted);
        if (listener != null) listener.onStateDataChanged(this);
    }

    public final void setBlocked(boolean blocked) {
        Logger.debug(TAG, "setBlocked()   blocked = " + blocked);
        this.blocked = blocked;
        saveValue("blocked", this.blocked);
        if (listener != null) listener.onStateDataChanged(this);
    }

    public final void setTimeAtHangup(long l) {
        timeAtHangup = l;
        saveValue("timeAtHangup", l);
        // Recording a hangup drops every registered state callback, so later state changes reach
        // none of them until new ones are added.
        phoneStateCallbacks.clear();

        if (listener != null) listener.onStateDataChanged(this);
    }

    public final synchronized boolean isLastCallSuccessful() {
        return lastCallSuccessful;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    public final void setPhoneNumber(String number) {
        Logger.debug(TAG, "setPhoneNumber()    number = " + number);

        // A null number becomes the empty string and any other value is trimmed, so " 123 " is
        // stored as "123".
        phoneNumber = (number != null) ? number.trim() : "";
        // A pending ready callback fires only for a non-empty number and is cleared afterwards, so
        // it runs at most once.
        if (phoneReadyCallback != null && phoneNumber.length() > 0) {
            phoneReadyCallback.onPhoneReady(phoneNumber);
            phoneReadyCallback = null;
        }

        saveValue("phoneNumber", phoneNumber);
        if (listener != null) listener.onStateDataChanged(this);
    }

    public final boolean isBlocked() {
        return blocked;
    }

    public final long getCurrentCallLength() {
        Logger.debug(TAG, "getCurrentCallLength: " + currentCallLength);
        return currentCallLength;
    }

    public final void setTimeWhenCallWasInitiated(long initialTimestamp) {
        Logger.debug(TAG, "setTimeWhenCallWasInitiated()    mTimeWhenCallWasInitiated = " + initialTimestamp);

        // Keep the previous initiation time
        timeWhenPreviousCallWasInitiated = timeWhenCallWasInitiated;
        timeWhenCallWasInitiated = initialTimestamp;
        // Both timestamps are saved so the constructor can restore the pair; calling this twice
        // with the same value makes the previous time equal the current one.
        saveValue("mTimeWhenCallWasInitiated", initialTimestamp);
        saveValue("mPreviousTimeWhenCallWasInitiated", timeWhenPreviousCallWasInitiated);
        if (listener != null) listener.onStateDataChanged(this);

    }


    /******************************************************
     * Get the phone number *or* register a callback
     ******************************************************/

    /**
     * If phonenumber is available, it will be passed to the callback method. Otherwise the code
     * will be invoked in any case when (if) the phone number later become available.
     *
     * @param pCallback
     */
    public final void setPhoneReadyCallback(Calldorado.OnPhoneReadyCallback pCallback) {
        // With a number already known, the callback fires right away and is not kept. Otherwise it
        // waits for setPhoneNumber, replacing any earlier pending callback.
        if (phoneNumber != null && phoneNumber.length() > 0) {
            pCallback.onPhoneReady(phoneNumber);
            phoneReadyCallback = null;
        } else {
            phoneReadyCallback = pCallback;
        }
        if (listener != null) listener.onStateDataChanged(this);
    }

    /**
     * Visibility is kept only in memory and is never saved to preferences, so a new instance
     * starts not visible.
     */
    public final void setVisible(boolean pIsVisible) {
        visible = pIsVisible;
        if (listener != null) listener.onStateDataChanged(this);
    }


    public final boolean isVisible() {
        return visible;
    }

    public final void setFormattedNumber(String fNumber) {
        Logger.debug(TAG, "setFormattedNumber()     fNumber = " + fNumber);

        // Null or empty input is stored as the empty string.
        formattedNumber = TextUtils.isEmpty(fNumber) ? "" : fNumber;
        saveValue("formattedNumber", formattedNumber);
        if (listener != null) listener.onStateDataChanged(this);
    }

    public final void setIncomingCall(boolean isIncoming) {
        Logger.debug(TAG, "setIncomingCall()     mIsIncoming = " + isIncoming);
        incomingCall = isIncoming;
        saveValue("mIsIncoming", incomingCall);
        if (listener != null) listener.onStateDataChanged(this);
    }

    @Override
    public String toString() {
        // fromString's fixed indices depend on the segment order here, so adding, removing or
        // reordering fields shifts them; the phone state is written as text: offhook, ringing,
        // idle or unknown.
        return "PhoneStateData{" +
                "sdf=" + timeFormat +
                ", incomingCall=" + incomingCall +
                ", phoneState=" + (phoneState == TelephonyManager.CALL_STATE_OFFHOOK ? "offhook" : (phoneState == TelephonyManager.CALL_STATE_RINGING ? "ringing" : (phoneState == TelephonyManager.CALL_STATE_IDLE ? "idle" : "unknown"))) +

                ", phoneNumber='" + phoneNumber + '\'' +
                ", currentCallCompleted=" + lastCallSuccessful +
                ", blocked=" + blocked +
                ", currentCallLength=" + currentCallLength +
                ", timeWhenCallWasInitiated=" + timeWhenCallWasInitiated +
                ", timeWhenPreviousCallWasInitiated=" + timeWhenPreviousCallWasInitiated +
                ", isMutePressed=" + mutePressed +
                ", timeAtHangup=" + timeAtHangup +
                ", formattedNumber='" + formattedNumber + '\'' +
                ", phoneStateSharedPreference=" + preferences +
                '}';
    }
}
