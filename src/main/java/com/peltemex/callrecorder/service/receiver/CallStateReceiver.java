/*
 * Turns Android phone-state and new-outgoing-call broadcasts into call lifecycle callbacks for
 * subclasses. For outgoing-call intents, onReceive stores the dialled number. For state intents,
 * it picks a number, maps the state string to a TelephonyManager constant and calls handleState.
 * handleState compares the new state with the last one and, from that pair, reports a ring, a
 * connected call (incoming or outgoing), a missed call or a finished call. The fields are static,
 * so every receiver instance in the process shares one record of the current call.
 */
package com.peltemex.callrecorder.service.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Date;

import timber.log.Timber;

@SuppressWarnings("NewApi")

public abstract class CallStateReceiver extends BroadcastReceiver {
    //The receiver will be recreated whenever android feels like it.  We need a static variable to remember data between instantiations

    private static int lastState = TelephonyManager.CALL_STATE_IDLE;
    /**
     * Set when a call starts ringing or connects, and passed as the start time to the missed and
     * finished callbacks.
     */
    private static Date callTime;
    /**
     * Written by outgoing-call intents and on ringing; used as the fallback number and as the
     * number reported for missed calls and finished outgoing calls.
     */
    private static String savedNumber;
    /**
     * True from ringing, or from an answered ring, until the incoming call is reported finished;
     * it selects the incoming flag passed to onCallFinished.
     */
    private static boolean incoming = false;

    //Derived classes should override these to respond to specific events of interest
    protected void onIncomingRinging(Context context, String number, Date start){}
    /**
     * Called when the state goes from ringing straight to idle.
     */
    protected void onMissedCall(Context context, String number, Date start){}
    /**
     * Called on entering off-hook; incoming is true only when the previous state was ringing.
     */
    protected abstract void onCallConnected(Context context, String number, Date start, boolean incoming);
    /**
     * Called on idle when the previous state was off-hook, since repeated idle broadcasts are
     * dropped and ringing-to-idle is reported as missed.
     */
    protected abstract void onCallFinished(Context context, String number, Date start, Date end, boolean incoming);


    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent is ignored without touching the shared state.
        if (intent == null) {
            return;
        }

        String action = intent.getAction();
        Timber.tag("C#R_PhoneCallReceiverB").d("Intent Action = %s",action);

        // An outgoing-call broadcast only stores the dialled number; the state change that follows
        // picks it up as a fallback.
        if(!TextUtils.isEmpty(action) && action.equals(Intent.ACTION_NEW_OUTGOING_CALL)) {
            savedNumber = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
            Timber.tag("C#R_PhoneCallReceiverB").d("Extra Phone Number = %s",savedNumber);
        }
        else {
            // Get State
            String stringState = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
            // Get Incoming Number

            String incoming_number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);

            String phone_number = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);

            // Number priority is the incoming-number extra, then the phone-number extra, then the
            // number saved earlier, and otherwise an empty string, so handleState never receives
            // null from this path.
            if(!TextUtils.isEmpty(incoming_number)) {
                Timber.tag("C#R_PhoneCallReceiverB").d("Conditon 1, EXTRA_INCOMING_NUMBER = %s",savedNumber);
            } else if(!TextUtils.isEmpty(phone_number)) {
                incoming_number = phone_number;
                Timber.tag("C#R_PhoneCallReceiverB").d("Conditon 2, EXTRA_PHONE_NUMBER = %s",savedNumber);
            } else if(!TextUtils.isEmpty(savedNumber)){
                incoming_number = savedNumber;
                Timber.tag("C#R_PhoneCallReceiverB").d("Conditon 3, savedNumber = %s",savedNumber);
            } else {
                incoming_number = "";
                Timber.tag("C#R_PhoneCallReceiverB").d("Conditon 3, empty = %s",savedNumber);
            }

            Timber.tag("C#R_PhoneCallReceiverB").d("Final Number = %s", incoming_number + ", state = " + stringState);
            // Switch to determine state
            if(!TextUtils.isEmpty(stringState)) {
                // An unrecognised state string leaves state at 0, the value of CALL_STATE_IDLE, so
                // it is handled as idle.
                int state = 0;
                if (stringState.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
                    state = TelephonyManager.CALL_STATE_IDLE;

                } else if (stringState.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                    state = TelephonyManager.CALL_STATE_OFFHOOK;

                } else if (stringState.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
                    state = TelephonyManager.CALL_STATE_RINGING;

                }
                handleState(context, state, incoming_number);
            }

        }
    }

    public void handleState(Context context, int state, String number) {

        // Repeated broadcasts with the same state are dropped, so each transition fires at most
        // one callback; for example, two OFFHOOK intents in a row give one onCallConnected.
        if(lastState == state){
            //No change, debounce extras
            return;
        }
        switch (state) {
            case TelephonyManager.CALL_STATE_RINGING:
                incoming = true;
                callTime = new Date();
                savedNumber = number;
                onIncomingRinging(context, number, callTime);
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                //Transition of ringing->offhook are pickups of incoming calls
                if(lastState != TelephonyManager.CALL_STATE_RINGING){
                    incoming = false;
                    callTime = new Date();
                    onCallConnected(context, number, callTime, false);
                }else{
                    incoming = true;
                    callTime = new Date();
                    onCallConnected(context, number, callTime, true);
                }

                break;
            case TelephonyManager.CALL_STATE_IDLE:
                //Went to idle-  this is the end of a call.  What type depends on previous state(s)
                if(lastState == TelephonyManager.CALL_STATE_RINGING){
                    //Ring but no pickup-  a miss
                    onMissedCall(context, savedNumber, callTime);
                }
                else if(incoming){
                    // A finished incoming call reports the number from this broadcast, while a
                    // finished outgoing call reports savedNumber from the earlier outgoing-call
                    // intent.
                    onCallFinished(context, number, callTime, new Date(), true);
                    // Cleared once the incoming call has been reported, so the next idle
                    // transition does not treat a later call as incoming.
                    incoming = false;

                }
                else{
                    onCallFinished(context, savedNumber, callTime, new Date(), false);
                }

                break;
        }
        // Stored only after the callbacks run, so each case above reads the previous state; a
        // state outside the three cases still updates it.
        lastState = state;
    }
}
