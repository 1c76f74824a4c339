/*
 * Turns phone-state and outgoing-call broadcasts into call-start and call-end handling for a
 * caller-ID overlay (WIC) and an after-call screen. onReceive hops to the main looper, copies the
 * last stored state from the application-wide PhoneStateData into previousState, stores the new
 * state, then processIntent compares the two to tell a call start, a duplicate broadcast, a
 * broadcast carrying the number, or a return to idle. A start goes through onCallStarted, which
 * resets per-call values, shows the WIC, runs blocking checks and starts a contact or network
 * search. A return to idle goes through onCallStateChanged and onCallEnded, which measure the call
 * and use the stored Search plus the user's settings to launch CallerIdActivity or emit "noshow"
 * statistics. Every exit that skips the screen sends a "CALL_ENDED_" diagnostic broadcast naming
 * the reason.
 */
package com.calldorado.receivers.chain;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import ads.Logger;
import ads.NoShowList;
import ads.StringUtil;

import com.calldorado.Calldorado;
import com.calldorado.CalldoradoApplication;
import com.calldorado.ad.AdFlags;
import com.calldorado.ad.Targeting;
import com.calldorado.blocking.CallBlocker;
import com.calldorado.configs.ConfigHelper;
import com.calldorado.configs.Configs;
import com.calldorado.permissions.CalldoradoPermissionHandler;
import com.calldorado.permissions.PermissionChecker;
import com.calldorado.permissions.PermissionHelper;
import com.calldorado.phone.Callback;
import com.calldorado.phone.CallbackHandler;
import com.calldorado.phone.CallLogManager;
import com.calldorado.phone.CallLogObject;
import com.calldorado.phone.ItemList;
import com.calldorado.phone.PhoneStateData;
import com.calldorado.search.Search;
import com.calldorado.search.contact.ContactApi;
import com.calldorado.search.data_models.Address;
import com.calldorado.search.data_models.Email;
import com.calldorado.search.data_models.Item;
import com.calldorado.search.data_models.Phone;
import com.calldorado.search.data_models.Url;
import com.calldorado.stats.StatsHelper;
import com.calldorado.stats.StatsReceiver;
import com.calldorado.ui.aftercall.CallerIdActivity;
import com.calldorado.ui.aftercall.card_views.UnansweredCallStore;
import com.calldorado.ui.aftercall.reengagement.database.dao.EventDatabase;
import com.calldorado.ui.aftercall.reengagement.database.dao.EventModel;
import com.calldorado.ui.debug_dialog_items.DebugInvestigation;
import com.calldorado.ui.settings.SettingsHandler;
import com.calldorado.ui.wic.WICController;
import com.calldorado.util.CampaignUtil;
import com.calldorado.util.IntentUtil;
import com.calldorado.util.NotificationUtil;
import com.calldorado.util.PermissionsUtil;
import com.calldorado.util.TelephonyUtil;
import com.calldorado.util.UpgradeUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class PhoneStateReceiver extends BroadcastReceiver {

    /**
     * Byte table read by readEncodedValue and decode. The static block fills it when the class
     * loads, so those methods never see it unset.
     */
    public static byte[] encodedData;

    static {
        // Runs once at class load, before any instance is created or any static method here is
        // called.
        initEncodedData();
    }

    private static final String TAG = PhoneStateReceiver.class.getSimpleName();

    /**
     * Set only after the SDK-initialized check in onReceive. Methods reached from processIntent
     * rely on that, and onCallStarted, onCallEnded and postPopulateWic use it without a null
     * check.
     */
    private WICController wicController;
    private CalldoradoApplication application;
    private PhoneStateData phoneStateData;
    /**
     * The call state from before the broadcast being handled. onReceive copies it from
     * phoneStateData before storing the new state, so every comparison in processIntent sees the
     * old and new states side by side. onCallStateChanged sets it to IDLE once a call has ended.
     */
    private int previousState;
    /**
     * Time at which the stored state was last recorded. It is read only for the two-hour staleness
     * test in onReceive and the matching test in computeUserType.
     */
    private long callStartTime;
    private Context context;
    private Configs configs;
    private SettingsHandler settingsHandler;
    /**
     * Set to true in processIntent when blocking is on but the product is disabled or not
     * activated for this call. Nothing shown resets it on this instance. It makes the deactivated
     * branch run the blocker, and makes onCallStarted stop early for incoming calls.
     */
    private boolean blockPending = false;
    /**
     * True when this call should be handled even though the product is disabled or not activated.
     * A start-of-call broadcast for a broken user with a campaign referral sets it, and later
     * broadcasts copy it from the persisted WB-activated flag.
     */
    private boolean cdoActivatedForCall = false;
    /**
     * Cached result of computeUserType. An empty string means it has not been computed yet or the
     * computation failed.
     */
    private String userType = "";

    private Targeting targeting;

    /**
     * The reason is appended to "CALL_ENDED_" as it is. For example, "BLOCKED" is sent as
     * "CALL_ENDED_BLOCKED" with an empty payload. Every path in the end-of-call logic that does
     * not reach the after-call screen emits one of these reasons.
     */
    private void broadcastCallEnded(String reason) {
        String action = "CALL_ENDED_" + reason;
        IntentUtil.sendExternalBroadcast(context, action, IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "");
    }

    /**
     * getUserType computes the type on first use and upper-cases it here. "broken_user" is sent as
     * "CALL_STARTED_BROKEN_USER", and a failed computation is sent as "CALL_STARTED_UNKNOWN".
     */
    private void broadcastCallStarted() {
        String action = "CALL_STARTED_" + getUserType().toUpperCase();
        IntentUtil.sendExternalBroadcast(context, action, IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "");
    }

    /**
     * Stores a phone-call event for the re-engagement database. onCallStateChanged calls it only
     * when the ended call lasted longer than the configured minimum.
     */
    private void saveCallEvent(String phoneNumber) {
        DateFormat sdf = EventModel.DATE_FORMAT;
        // This changes the time zone of the shared EventModel.DATE_FORMAT instance, so later users
        // of that format also format in UTC.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        String date = sdf.format(Calendar.getInstance().getTime());

        EventModel eventModel = new EventModel(EventModel.EventType.UNKNOWN, false, false,
                false, EventModel.EventSource.PHONECALL, date, "unknown", phoneNumber);

        EventDatabase.getInstance(context).insertEvent(eventModel);
    }

    private void broadcastWbAttemptStarted() {
        IntentUtil.sendExternalBroadcast(context, "WB_ATTEMPT_STARTED", IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "");
    }

    private void broadcastIntent(String intent) {
        IntentUtil.sendExternalBroadcast(context, intent, IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "");
    }

    /**
     * Turns every call type and contact display back on. When there is no campaign referral, it
     * also marks the activation as accepted without asking and reports
     * "WB_RESULT_ACTIVATED_SILENTLY". It returns true when no step throws. Any exception is
     * reported as "WB_RESULT_ERROR" and gives false.
     */
    private boolean runWbActivation() {
        boolean shouldActivate = false;
        try {
            shouldActivate = configs.getActivationConfig().isAccepted();
            // Must be read before enableAllCallTypes below. Otherwise it would always come back
            // false and the "settings re-enabled" report could never fire.
            boolean allCallTypesDisabled = settingsHandler.allCallTypesDisabled();

            settingsHandler.enableAllCallTypes();
            settingsHandler.setContactsEnabled(true);

            // With a referral, shouldActivate keeps the accepted flag read at the top. Without
            // one, it is forced to true.
            if (!CampaignUtil.hasCampaignReferral(context)) {
                broadcastIntent("WB_RESULT_ACTIVATED_SILENTLY");
                configs.getActivationConfig().setAccepted(true);
                shouldActivate = true;
            }

            // Reported only when the call types were all off before this method turned them on,
            // and activation is now accepted.
            if (shouldActivate && allCallTypesDisabled) {
                broadcastIntent("WB_RESULT_SETTINGS_REENABLED");
            }

            return true;
        } catch (Exception e) {
            broadcastIntent("WB_RESULT_ERROR");
            return false;
        }
    }

    /**
     * Writes the current wall-clock time in milliseconds under the given key in the private
     * "investigation_prefs" file. apply() saves to disk asynchronously, and the in-memory value is
     * visible at once. Used for the latest call start and call end times.
     */
    public static void putInvestigationTime(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences("investigation_prefs",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putLong(key, System.currentTimeMillis());
        editor.apply();
    }

    /**
     * Entry point for each broadcast. The outer try covers only the setup and posting to the main
     * looper. The posted Runnable runs after onReceive has returned, so an exception thrown inside
     * it is not turned into "CALL_EVENT_RECEIVER_ERROR" by this catch.
     */
    @Override
    public void onReceive(final Context context, final Intent intent) {
        try {
            Logger.d(TAG, "onReceive: ");
            this.context = context;

            settingsHandler = SettingsHandler.getInstance(context);
            // All state reads and writes for a broadcast happen inside this Runnable on the main
            // thread. Broadcasts are therefore handled one at a time, in the order they were
            // posted.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    application = CalldoradoApplication.getInstance(context);
                    configs = application.getConfigs();
                    phoneStateData = application.getPhoneStateData();
                    previousState = phoneStateData.getPhoneState();
                    callStartTime = phoneStateData.getPhoneStateTime();

                    // The limit is 1000 * 60 * 60 * 2 = 7,200,000 ms, or two hours. Suppose
                    // RINGING or OFFHOOK was stored 9,000,000 ms ago. The call is treated as if it
                    // had already ended, and previousState becomes IDLE. A lost idle broadcast
                    // then cannot make the next call look like a continuation.
                    boolean shouldResetState = callStartTime
                            > 0
                            && previousState > 0 && System.currentTimeMillis() - callStartTime
                            > (1000 * 60
                            * 60 * 2);

                    if (shouldResetState) {
                        previousState = TelephonyManager.CALL_STATE_IDLE;
                    }
                    // The new state is stored before any further checks. This keeps transitions
                    // tracked even when the SDK is not initialized and the method returns below,
                    // while the local previousState still holds the old value.
                    phoneStateData.setPhoneState(TelephonyUtil.getCallState(intent));

                    // Before initialization, the only action taken is a diagnostic broadcast for a
                    // non-idle state (RINGING or OFFHOOK). No WIC, search or after-call work
                    // happens.
                    if (!configs.getActivationConfig().isSdkInitialized()) {
                        Logger.d(TAG, "isSdkIsInitialized");
                        if (phoneStateData.getPhoneState() > 0) {
                            IntentUtil.sendExternalBroadcast(context, "CALL_STARTED_SDKNOTINITIALIZED",
                                    IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "");
                        }
                        return;
                    }

                    // Fetched after the initialization check because processIntent and the
                    // call-state methods use them without null checks.
                    wicController = application.getWicController();
                    targeting = application.getTargeting();
                    Logger.d(TAG, "RECEIVE: ");
                    processIntent(intent);

                    Logger.d(TAG, "SdkInitialized: "
                            + configs.getActivationConfig().isSdkInitialized());
                }
            });
        } catch (Exception e) {
            IntentUtil.sendExternalBroadcast(context, "CALL_EVENT_RECEIVER_ERROR",
                    IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "");
        }
    }

    /**
     * Handles one broadcast after onReceive has set previousState and stored the new state. It
     * first does start-of-call bookkeeping, then decides whether the product is active for this
     * call. If it is, it routes outgoing-call and phone-state intents. If not, it only reports
     * statistics and may still run the blocker.
     */
    public void processIntent(Intent intent) {
        Logger.d(TAG, "processIntent");

        // Compares the old state with the state just stored by onReceive, so this check runs for
        // either intent action.
        boolean isStartOfCall = TelephonyUtil.isStartOfCall(
                previousState, phoneStateData.getPhoneState());
        if (isStartOfCall) {
            broadcastCallStarted();
            // Broken users get the silent activation. When a campaign referral exists, the call is
            // also marked as activated, both for this call and in the persisted WB-activated flag
            // read by later broadcasts.
            if (getUserType().equals("broken_user")) {
                if (!CampaignUtil.hasCampaignReferral(context)) {
                    runWbActivation();
                } else {
                    broadcastWbAttemptStarted();
                    runWbActivation();
                    cdoActivatedForCall = true;
                    configs.getActivationConfig().setWbActivated(true);
                }
            }

            // The condition map value is unboxed from Boolean. An accepted EULA marks activation
            // as accepted before the activation gate below is checked.
            if ((Boolean) Calldorado.getAcceptedConditions(context).get(Calldorado.Condition.EULA)) {
                configs.getActivationConfig().setAccepted(true);
            }
        } else {
            // Broadcasts after the start of a call inherit the per-call override from the
            // persisted flag.
            cdoActivatedForCall = configs.getActivationConfig().isWbActivated();
        }

        // The blocked flag is cleared on every broadcast. CallBlocker.checkAndBlock, called later
        // for the same call, is the only place shown that can set it again.
        if (phoneStateData != null) {
            phoneStateData.setBlocked(false);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Logger.d(TAG, "CanDrawOverlay=" +
                    PermissionChecker.canDrawOverlays(context));
        }

        // This extra goes straight to the end-of-call flow, ignoring the intent action and the
        // call state. It is handled before the activation gate, so it runs even when the product
        // is disabled.
        if (intent.getBooleanExtra("shouldTriggerAcFromSms", false)) {
            Logger.d(TAG, "processIntent()   starting Aftercall after sending a sms");
            broadcastCallEnded("ACFROMSMS");
            onCallEnded();
            return;
        }

        Logger.d(TAG, "isDisabled = " + settingsHandler.isEverythingDisabled()
                + ", blockActivated = " + configs.getBlockConfig().isBlockingActivated());

        boolean isDisabled = settingsHandler.isEverythingDisabled();
        Logger.d(TAG, "!Util.isCalldoradoAccepted(context) = " + PermissionsUtil
                .isCalldoradoAccepted(context));

        // The condition needs blocking on, the product disabled or not activated, and no per-call
        // override. When it holds, the deactivated branch below still checks the number against
        // the blocker, and onCallStarted skips its normal flow.
        if ((configs.getBlockConfig().isBlockingActivated())
                && (isDisabled || !configs.getActivationConfig().isActivated()) &&
                !cdoActivatedForCall) {
            blockPending = true;
            Logger.d(TAG, "blockingButNotCdoActivated = " + blockPending);
        }

        StatsHelper.dispatch(context, "Phone State");
        Logger.d(TAG, "PermissionsUtil.isCalldoradoAccepted(context) = " +
                PermissionsUtil.isCalldoradoAccepted(context));

        // Main gate. The product must be enabled and activated, unless the per-call override set
        // at the start of the call applies.
        if ((!isDisabled && configs.getActivationConfig().isActivated())
                || cdoActivatedForCall) {
            if (Intent.ACTION_NEW_OUTGOING_CALL.equals(intent.getAction())) {
                Logger.i(TAG, "ACTION NEW_OUTGOING_CALL");
                Logger.d(TAG, "Intent extra: " + TelephonyUtil.describeExtras(intent));

                // Past the gate, isDisabled can only be true when the per-call override let the
                // call through. Outgoing calls in that state are reported as noshow and not
                // processed.
                if (isDisabled) {
                    Logger.d(TAG, "cdo deactivated2");
                    StatsReceiver.registerDeactivated(context);
                    StatsReceiver.broadcastStats(context, "noshow", null);
                    IntentUtil.sendExternalBroadcast(context, "noshow",
                            IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "");
                    return;
                }

                String phoneNumber = intent.getStringExtra(
                        Intent.EXTRA_PHONE_NUMBER);

                Logger.d(TAG, "Previous saved number: "
                        + phoneStateData.getPhoneNumber());

                // When EXTRA_PHONE_NUMBER is missing, the "resultData" extra is used instead. The
                // trimmed number replaces any stored one, and the call is marked outgoing.
                String resultData = intent.getStringExtra("resultData");
                Logger.d(TAG, "Extra result data: " + resultData);
                phoneNumber = phoneNumber != null ? phoneNumber : resultData;
                Logger.d(TAG, "EXTRA_PHONE_NUMBER: " + phoneNumber);

                String telephonyCleaned = TelephonyUtil.trimNumber(phoneNumber);
                Logger.d(TAG, "trimmed: " + telephonyCleaned);

                phoneStateData.setPhoneNumber(telephonyCleaned);
                phoneStateData.setIncomingCall(false);

                // readEncodedValue rethrows any failure without wrapping it. An exception there
                // leaves processIntent from inside the posted Runnable.
                if (StringUtil.isCiaActivated(readEncodedValue(context))) {
                    Logger.i(TAG, "!!!!!!!!!!!!IN CIAx2!!!!!!!!!!!");
                    if (phoneStateData.isBlocked()) {
                        phoneStateData.setBlocked(false);
                    }
                }
            } else if (TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(
                    intent.getAction())) {
                Logger.i(TAG, "ACTION PHONE_STATE");
                Logger.d(TAG, "Intent extra: " + TelephonyUtil.describeExtras(intent));
                int currentState = TelephonyUtil.getCallState(intent);

                Logger.d(TAG, "currentState: " +
                        TelephonyUtil.callStateToString(currentState));

                // A new call can produce the same state change twice: the first broadcast without
                // EXTRA_INCOMING_NUMBER and a later one with it. On the first, the state is stored
                // again.
                boolean isFirstOfDoubleBroadcast
                        = TelephonyUtil.isStartOfCall(previousState, currentState);

                if (isFirstOfDoubleBroadcast) {
                    phoneStateData.setPhoneState(currentState);
                    Logger.d(TAG, "First broadcast, resetting phonenumber");

                    // The old call's number is dropped only while no WIC is shown. A number
                    // already on a visible WIC is kept for the rest of that call.
                    if (!phoneStateData.isVisible()) {
                        phoneStateData.setPhoneNumber(null);
                    }
                }

                Logger.d(TAG, "phoneStateData.getRawPhoneNumber(): "
                        + phoneStateData.getPhoneNumber());

                String number = null;
                // The incoming number is read only when none is stored yet. A later broadcast
                // cannot replace a number taken from an earlier one or from an outgoing-call
                // intent.
                if (intent.getExtras() != null
                        && TextUtils.isEmpty(phoneStateData.getPhoneNumber())) {
                    number = intent.getExtras().getString(
                            TelephonyManager.EXTRA_INCOMING_NUMBER);
                }
                Logger.i(TAG, "Phone number = " + number);
                if (number != null && !phoneStateData.isVisible()) {
                    phoneStateData.setPhoneNumber(number);
                }

                // The branches below are tried in order and only the first match runs. The cases
                // are: a start broadcast that already has the number; an idle-related change from
                // the first predicate; the broadcast that delivers the number during a call; a
                // change back to idle; and anything else, treated as a duplicate.
                boolean signalledOnePhase = TelephonyUtil
                        .isSinglePhaseBroadcast(previousState, currentState) &&
                        !TextUtils.isEmpty(phoneStateData.getPhoneNumber());

                boolean isStateChangeFromIdle = TelephonyUtil.
                        isIdleBroadcast(previousState, currentState);

                boolean isStateChangeToIdle = TelephonyUtil
                        .isStateChange(previousState, currentState);

                // The number came with the first broadcast, so the state change is handled now.
                // Marking the WIC visible also stops later broadcasts from clearing or replacing
                // the number.
                if (signalledOnePhase) {
                    //Got number in first stage of double broadcast
                    Logger.d(TAG, "Broadcast handling - " +
                            "got the number in the first broadcast");

                    phoneStateData.setPhoneState(currentState);
                    phoneStateData.setVisible(true);
                    onCallStateChanged(currentState);
                } else if (isStateChangeFromIdle) {
                    Logger.d(TAG, "Broadcast handling - is in idle state");
                    phoneStateData.setPhoneState(currentState);
                    onCallStateChanged(currentState);
                } else if (!isStateChangeToIdle
                        && number != null && currentState != TelephonyManager.CALL_STATE_IDLE) {
                    // Reached on the broadcast that carried EXTRA_INCOMING_NUMBER while the call
                    // is active. The number is checked against the blocker. The overlay is filled
                    // only if it is not yet visible, and then marked visible once a number is
                    // stored.
                    Logger.d(TAG, "Broadcast handling - " +
                            "second broadcast with number " + phoneStateData.getPhoneNumber());
                    CallBlocker.checkAndBlock(context, phoneStateData, number);
                    if (!phoneStateData.isVisible()) {
                        postPopulateWic();
                    }

                    if (!TextUtils.isEmpty(phoneStateData.getPhoneNumber())) {
                        phoneStateData.setVisible(true);
                    }
                } else if (isStateChangeToIdle) {
                    // The call went back to idle without a number in the first broadcast.
                    // onCallStateChanged(IDLE) measures the call and runs the end-of-call flow.
                    Logger.d(TAG, "Broadcast handling - " +
                            "no number in the first broadcast, changing state");
                    onCallStateChanged(currentState);
                } else {
                    // For a duplicate broadcast with no number stored, the call log can still
                    // supply the number asynchronously.
                    Logger.d(TAG, "Broadcast handling - double broadcast...returning");
                    startCallLogLookup();
                }
            }
        } else {
            // Deactivated path. It only reports statistics, may check for an upgrade, and may
            // still run the blocker for a pending block. No WIC or after-call work is done.
            Logger.d(TAG, "cdo deactivated1");
            if (isDisabled) {
                // An install upgrade is reported only when the missed-calls flag holds the value 4
                // and everything is disabled.
                if (settingsHandler.getMissedCallsFlag().getValue() == 4) {
                    UpgradeUtil.reportUpgrade(context, "install");
                }
            }

            int currentState = TelephonyUtil.getCallState(intent);

            // The following reports run once per call, on the phone-state broadcast that starts
            // it. checkForUpgrade further needs a change from IDLE to RINGING or OFFHOOK.
            if (TelephonyUtil.isStartOfCall(previousState, currentState) &&
                    TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(intent.getAction())) {
                if (previousState == TelephonyManager.CALL_STATE_IDLE &&
                        (currentState == TelephonyManager.CALL_STATE_RINGING ||
                                currentState == TelephonyManager.CALL_STATE_OFFHOOK)) {
                    UpgradeUtil.checkForUpgrade(context, TAG);
                }

                Logger.d(TAG, "sending noactivation stats");
                if (isDisabled) {
                    StatsReceiver.broadcastStats(context, "noshow_settings", null);
                }
                StatsReceiver.broadcastStats(context, "noshow_noactivation", null);
                IntentUtil.sendExternalBroadcast(context, "noshow_noactivation",
                        IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "");

                if (isDisabled) {
                    StatsReceiver.registerDeactivated(context);
                }

                Logger.d(TAG, "blockingButNotCdoActivated = " + blockPending);
                if (blockPending) {
                    StatsReceiver.broadcastStats(context, "noshow", null);
                    IntentUtil.sendExternalBroadcast(context, "noshow",
                            IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "");

                    // Blocking mode 0 never blocks, mode 2 always does, and mode 1 blocks only
                    // when blocking is activated. For example, mode 1 with blocking deactivated
                    // gives normalNumber false and no check. The number comes only from this
                    // intent's EXTRA_INCOMING_NUMBER.
                    int blocking = application.getConfigs().getBlockConfig().getBlockingMode();
                    String number = null;
                    boolean normalNumber = (blocking != 0)
                            && (blocking == 2 ||
                            (blocking == 1 && application.getConfigs().getBlockConfig().isBlockingActivated()));
                    if (normalNumber) {
                        if (intent.getExtras() != null) {
                            number = intent.getExtras().getString(
                                    TelephonyManager.EXTRA_INCOMING_NUMBER);
                        }
                        Logger.d(TAG, "number = " + number);
                        if (number != null) {
                            Logger.d(TAG, "Checking block");
                            CallBlocker.checkAndBlock(context, phoneStateData, number);
                        }
                    }
                }
            }
            return;
        }
    }

    private void startCallLogLookup() {
        // Runs only when no number is known and READ_CALL_LOG is granted. Otherwise nothing is
        // registered.
        if ((phoneStateData.getPhoneNumber() == null
                || TextUtils.isEmpty(phoneStateData.getPhoneNumber()))
                && PermissionChecker.hasPermission
                (context, Manifest.permission.READ_CALL_LOG)) {

            // The callback runs once the call log entry has been read. It uses the number only if
            // phoneStateData still has none, so a number that arrives meanwhile by broadcast takes
            // priority.
            CallLogManager.getInstance(context).registerCallLogListener(
                    new CallbackHandler(new Callback() {
                        @Override
                        public void onResult(Object result) {
                            Logger.d(TAG, "onThreadWorkFinished()");

                            if (result instanceof CallLogObject) {
                                CallLogObject callLogObject = (CallLogObject) result;

                                String number = callLogObject.getNumber();
                                callLogObject.getDuration();
                                callLogObject.getType();
                                callLogObject.getDate();

                                Logger.d(TAG, "number = " + number);
                                if (!TextUtils.isEmpty(number)) {
                                    number = TelephonyUtil
                                            .normalizeNumber(TelephonyUtil
                                                    .trimNumber(number));
                                    Logger.d(TAG, "number normalized and trimmed = "
                                            + number);

                                    // The number is checked again after the asynchronous read,
                                    // because a broadcast may have stored one in the meantime.
                                    if (!TextUtils.isEmpty(number) && TextUtils.isEmpty
                                            (phoneStateData.getPhoneNumber())) {
                                        // The plus sign is removed before the digit check. For
                                        // example, "+4512345678" becomes "4512345678", which is
                                        // all digits and parses to a positive long, so it is
                                        // accepted. A number containing a minus sign, or "000"
                                        // (signum 0), is logged as hidden and ignored.
                                        String noPlusNumber = number.replace("+", "");
                                        boolean canConvert = TextUtils.isDigitsOnly(noPlusNumber)
                                                && Math
                                                .signum(Long.valueOf(noPlusNumber)) == 1;

                                        if (canConvert) {
                                            Logger.d(TAG, "onThreadWorkFinished: " +
                                                    "Math.signum(Long.valueOf(number) = " +
                                                    Math.signum(Long.valueOf(noPlusNumber))
                                            );
                                            Logger.d(TAG, "Doing post-search with "
                                                    + number);

                                            // A visible WIC keeps the number it already shows, and
                                            // the search below still uses the number from the call
                                            // log.
                                            if (!phoneStateData.isVisible()) {
                                                phoneStateData.setPhoneNumber(number);
                                            }

                                            // Contacts get a locally built Search that is stored
                                            // and broadcast at once. Other numbers start a server
                                            // search, with the flag set for outgoing calls.
                                            boolean isContact = ContactApi.getInstance()
                                                    .findContact(context, number) != null;

                                            if (isContact) {
                                                Search search = Search.createFromContact(context,
                                                        number, number, false);
                                                configs.getClientConfig().setSearch(search,
                                                        TAG + " 3");

                                                Search.broadcastContactSearch(context);
                                            } else {
                                                SearchRequestHandler.searchIntent(context,
                                                        number, !phoneStateData.isIncomingCall());
                                            }
                                        } else {
                                            Logger.w(TAG, "onThreadWorkFinished: " +
                                                    "number is hidden");
                                        }
                                    }
                                }
                            } else {
                                Logger.d(TAG, "onThreadWorkFinished: number invalid!");
                            }
                        }
                    })
            );
        }
    }

    /**
     * Returns true when unknown-caller display is enabled and the current number is not on the
     * no-show list. A null or empty list counts as no match. Every false result sends both
     * "noshow" and "noshow_settings".
     */
    private boolean shouldShowUnknown() {
        Logger.d(TAG, "shouldShowUnknown()");
        if (settingsHandler.isUnknownCallsEnabled()) {
            NoShowList noShowList = configs.getPhoneConfig().getNoShowList();

            if (noShowList != null) {
                final List<String> blockerList = noShowList.getNumbers();

                // The comparison is an exact, case-insensitive match on the stored number string.
                // Numbers in other formats do not match.
                for (String currentNumber : blockerList) {
                    if (currentNumber.equalsIgnoreCase(phoneStateData.getPhoneNumber())) {
                        Logger.w(TAG, "Not starting activity since the number is in" +
                                " the no-show list...returning");

                        StatsReceiver.broadcastStats(context, "noshow", null);
                        IntentUtil.sendExternalBroadcast(context, "noshow",
                                IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "");

                        StatsReceiver.broadcastStats(context, "noshow_settings", null);
                        IntentUtil.sendExternalBroadcast(context, "noshow_settings",
                                IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "");
                        return false;
                    }
                }
            }
            return true;
        } else {
            StatsReceiver.broadcastStats(context, "noshow", null);
            IntentUtil.sendExternalBroadcast(context, "noshow",
                    IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "");

            StatsReceiver.broadcastStats(context, "noshow_settings", null);
            IntentUtil.sendExternalBroadcast(context, "noshow_settings",
                    IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "");
            return false;
        }
    }

    /**
     * Fills the overlay's data once the number is known. For a contact, it stores a contact Search
     * if none exists and hides the WIC when contacts are excluded. For other numbers, it starts a
     * server search unless a Search is already stored, so repeated broadcasts do not send
     * duplicate requests.
     */
    private void startSearchFromPostPopulate(String phoneNumber, boolean shouldLaunchWic) {
        Logger.d(TAG, "startSearchFromPostPopulate: ");

        // The contact WIC stays only when some call type is active and contacts are enabled.
        // Otherwise it is marked hidden and destroyed.
        boolean contact = ContactApi.getInstance().findContact(context, phoneNumber) != null;
        if (contact) {
            Logger.d(TAG, "startSearchFromPostPopulate: is contact!");

            boolean wicEnabledForContacts = settingsHandler.hasActiveCallTypes()
                    && settingsHandler.isContactsEnabled();

            if (wicEnabledForContacts) {
                Logger.d(TAG, "postPopulateTheWic - setting contact details on WIC");
                Search.createFromContact(context, phoneNumber, phoneStateData
                        .getPhoneNumber(), false);
            } else {
                Logger.d(TAG, "postPopulateTheWic - WIC not enabled for contacts, " +
                        "destroying it if it exists");
                phoneStateData.setVisible(false);
                String reason = new StringBuilder().append(TAG)
                        .append(" postPopulateTheWic()").toString();
                wicController.destroyWic(true, reason);
            }

            // A Search already stored for this call is kept. resetValues clears it at every call
            // start, so this only skips work repeated within one call.
            Search search = configs.getClientConfig().getSearch();
            if (search == null) {
                Logger.d(TAG, "startSearchFromPostPopulate: setting contact search");

                search = Search.createFromContact(context, phoneNumber, phoneStateData
                        .getPhoneNumber(), false);

                String reason = new StringBuilder().append(TAG)
                        .append(" 4").toString();

                configs.getClientConfig().setSearch(search, reason);
                Search.broadcastContactSearch(context);
            } else {
                Logger.d(TAG, "startSearchFromPostPopulate: contact search already set");
            }
        } else {
            Logger.d(TAG, "startSearchFromPostPopulate - generate search broadcast."
                    + " With WIC = " + shouldLaunchWic);

            // A network search starts only while no Search is stored for the current call.
            if (configs.getClientConfig().getSearch() == null) {
                Logger.d(TAG, "startSearchFromPostPopulate: cfg search is null");

                SearchRequestHandler.searchIntent(context, phoneNumber,
                        !phoneStateData.isIncomingCall());
            } else {
                Logger.d(TAG, "startSearchFromPostPopulate: cfg search" +
                        " is NOT null");
            }
        }
    }

    /**
     * Decides whether to show the after-call screen for an unknown or invalid number. After
     * shouldShowUnknown passes, it launches when the call is idle and the server gave a response,
     * or when the number is not valid. A valid number with no response launches nothing. For
     * example, a hidden caller fails isValidNumber and takes the last branch.
     */
    private void startUnknownAfterCall(String from, Search search) {
        Logger.d(TAG, "startUnknown from: " + from);
        boolean weShowUnknown = shouldShowUnknown();

        if (weShowUnknown) {
            // stateIsIdle already includes the null check on search, so the getResponseCode call
            // below never runs on a null Search.
            boolean stateIsIdle = search != null && phoneStateData.getPhoneState() == TelephonyManager
                    .CALL_STATE_IDLE;
            boolean searchReturnedPositive = stateIsIdle && search.getResponseCode() != Search.NO_RESPONSE;

            if (search != null
                    && stateIsIdle
                    && searchReturnedPositive) {
                launchAfterCallActivity("startUnknown");
                return;
            } else if (TelephonyUtil.isValidNumber(phoneStateData.getPhoneNumber())) {
                //Do nothing
            } else {
                launchAfterCallActivity("startUnknown");
                return;
            }
        } else {
            Logger.w(TAG, "Not starting unknown activity...");
            return;
        }
    }

    /**
     * Sorts the user into a category from settings, activation flags, referrer data and overlay
     * permission, and caches it in userType. The ladder below is tried top to bottom and the first
     * match wins. Any exception returns "" and leaves userType unchanged.
     */
    private String computeUserType() {
        try {
            boolean allCallTypesDisabled = settingsHandler.allCallTypesDisabled();
            boolean noCallTypeDisabled = !settingsHandler.isAnyCallTypeDisabled();

            boolean calldoradoAccepted = configs.getActivationConfig().isAccepted();

            // The application state is refreshed before the first-call and referral fields are
            // read, so they reflect current values.
            CalldoradoApplication.getInstance(context).refreshState();
            boolean firstCallEnded = configs.getActivationConfig().isFirstCallEnded();
            boolean freshInstall = configs.getActivationConfig().getInstallTime() > 0;
            boolean hasInstallRefId = configs.getActivationConfig().getReferralTime() != 0;
            boolean overlayPermissionAccepted = PermissionChecker.canDrawOverlays(context);
            boolean installIdBroken = settingsHandler.hasAnyFourFlag();

            // Uses the same two-hour limit as onReceive, based on the time the stored state was
            // recorded and on previousState.
            long callStart = callStartTime;

            boolean brokenCallDuration = (callStart > 0 && previousState > 0
                    && (System.currentTimeMillis() - callStart > TimeUnit.HOURS.toMillis(2)));
            boolean isWrongFlag = configs.getActivationConfig().isWbActivated();
            boolean installRefIdNotEmpty = configs.getActivationConfig().getInstallReferrer().length() > 0;

            // These steps mark the user as accepted and the first call as ended. They persist and
            // also set the local flags true before classification.
            if (!calldoradoAccepted) {
                configs.getActivationConfig().setAccepted(true);
                calldoradoAccepted = true;
            }

            if (!firstCallEnded) {
                configs.getActivationConfig().markFirstCallEnded();
                firstCallEnded = true;
            }

            // The WB-activated flag wins over everything else, so any user activated through
            // runWbActivation stays "broken_user". Without referrer data, the path ends in broken,
            // semi_inactive, semi_active or active. With referrer data, "inactive_user" takes the
            // place of "broken_user".
            if (isWrongFlag) {
                userType = "broken_user";
            } else if (installIdBroken) {
                userType = "install_protected";
            } else if (!installRefIdNotEmpty && !hasInstallRefId) {
                if (allCallTypesDisabled || brokenCallDuration || !calldoradoAccepted) {
                    userType = "broken_user";
                } else if (!overlayPermissionAccepted) {
                    userType = "semi_inactive_user";
                } else if (!noCallTypeDisabled) {
                    userType = "semi_active_user";
                } else {
                    userType = "active_user";
                }
            } else if ((!firstCallEnded && !freshInstall) || allCallTypesDisabled) {
                userType = "inactive_user";
            } else if (!overlayPermissionAccepted) {
                userType = "semi_inactive_user";
            } else if (!noCallTypeDisabled) {
                userType = "semi_active_user";
            } else {
                userType = "active_user";
            }

            return userType;
        } catch (Exception e) {

        }
        return "";
    }

    /**
     * Final gate before the after-call screen. It stops when a wait-for-sms is pending, the SDK is
     * not initialized, or the caller is a contact while contacts are disabled. Otherwise it starts
     * CallerIdActivity, but only if the stored call state is IDLE. Every outcome sends its own
     * "CALL_ENDED_" reason, and any unexpected exception sends "ERROR_ACTIVITYINTENT".
     */
    private void launchAfterCallActivity(String from) {
        try {

            Logger.d(TAG, "************clientConfig.getWaitForSms() = "
                    + configs.getCallConfig().getWaitForSms());
            if (configs != null) {
                // A value of -1 pauses the WIC and ends here without starting the screen.
                if (configs.getCallConfig().getWaitForSms() == -1) {
                    Logger.d(TAG, "halting aftercall for user to send sms");

                    if (wicController != null) {
                        wicController.pauseForSms();
                    }
                    broadcastCallEnded("WAITFORSMS");
                    return;
                }

                if (!configs.getActivationConfig().isSdkInitialized()) {
                    Logger.e(TAG, "Calldorado not initialized yet ...");
                    broadcastCallEnded("SDKNOTINITIALIZED");
                    return;
                }

                // The contact lookup uses the stored number. A contact with contact display off
                // gets no screen, whatever the caller decided.
                boolean isContact = ContactApi.getInstance().findContact(context,
                        phoneStateData.getPhoneNumber()) != null;
                if (!settingsHandler.isContactsEnabled() && isContact) {
                    Logger.d(TAG, "Not showing aftercall due to Show call info " +
                            "for contacts setting is off");
                    Logger.d(TAG, "Actual " + settingsHandler.toString());
                    broadcastCallEnded("CONTACTS_DISABLED");
                    return;
                }
            }

            Logger.d(TAG, "generateIntentToActivity from = " + from);

            // The WIC controller is told the after-call screen is starting before the shared pool
            // is emptied and the activity is launched.
            if (wicController != null) {
                wicController.setAftercallStarting(true);
            }

            // IntentHandler.phoneHelper is a shared pool that is emptied at call start and again
            // here before the screen opens.
            ItemList list = IntentHandler.phoneHelper;
            if (!list.isEmpty()) {
                Logger.i(TAG, "Emptying pool 2 containing = "
                        + list.describeAll());

                list.removeAll(list);
            }

            // The receiver context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is needed for
            // startActivity. CLEAR_TOP and EXCLUDE_FROM_RECENTS make the screen reuse any existing
            // instance and keep it out of the recents list.
            Intent intent = new Intent(context, CallerIdActivity.class);
            intent.putExtra("from", "generateIntentToActivity");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                    | Intent.FLAG_FROM_BACKGROUND);

            // The state is read again from the application-wide PhoneStateData. If a new call has
            // already started, the screen is skipped and recorded as skipped.
            int state = CalldoradoApplication
                    .getInstance(context.getApplicationContext())
                    .getPhoneStateData().getPhoneState();

            boolean starting = state == TelephonyManager.CALL_STATE_IDLE;
            if (starting) {
                try {
                    Logger.d(TAG, "Starting calleridactivity " + intent);
                    context.startActivity(intent);
                    broadcastCallEnded("ACTIVITYSTARTED");
                    DebugInvestigation.add(context, "INVESTIGATION_KEY_AFTERCALL_STARTED");
                } catch (ActivityNotFoundException e) {
                    broadcastCallEnded("ERROR_ACTIVITYNOTFOUND");
                    Logger.d(TAG, "generateIntentToActivity: 1");
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    broadcastCallEnded("ERROR_ACTIVITYILLEGALARGUMENTS");
                    Logger.d(TAG, "generateIntentToActivity: 2");
                    e.printStackTrace();
                } catch (Exception e) {
                    broadcastCallEnded("ERROR_ACTIVITYSTART");
                    Logger.d(TAG, "generateIntentToActivity: 3");
                    e.printStackTrace();
                }
            } else {
                broadcastCallEnded("ERROR_PHONESTATENOTIDLE");
                StatsReceiver.registerAftercallSkipped(context);
                Logger.d(TAG, "Skipping start of activity");
            }

        } catch (Exception e) {
            broadcastCallEnded("ERROR_ACTIVITYINTENT");
        }

    }

    /**
     * Computes the user type at most once per instance while the result is non-empty. It never
     * returns an empty string: a missing or failed result becomes "unknown".
     */
    private String getUserType() {
        String out = "";
        try {
            if (userType.length() == 0) {
                computeUserType();
            }
            out = userType;
        } catch (Exception e) {
            out = userType;
        }
        return out.length() == 0 ? "unknown" : out;
    }

    /**
     * Builds a one-item business Search with fixed sample data and status 0, and stores it as the
     * current Search. It then passes the Search to CallerIdReplyReceiver.processReply as if a
     * server reply had arrived. In demo mode, onCallStarted calls it 1500 ms after a non-contact
     * call starts.
     */
    private void sendDemoResponse() {
        CallerIdReplyReceiver replyReceiver = new CallerIdReplyReceiver(context);
        Search search = Search.createEmpty();
        search.setStatus(0);

        Item item = new Item();

        item.setId("0");
        item.setType("business");
        item.setSource("de-dastelefonbuch");
        item.initialize();
        item.setBusiness(true);
        item.setName("Demo Pizza");
        item.setVerified(true);

        ArrayList<Url> urls = new ArrayList<>();
        Url url = new Url();
        url.setUrl("www.call-a-pizza.de");
        urls.add(url);
        item.setUrls(urls);

        ArrayList<String> categories = new ArrayList<>();
        categories.add("Pizza");
        item.setCategories(categories);

        ArrayList<Address> addresses = new ArrayList<>();
        Address address = new Address();
        address.setCity("Berlin");
        address.setStreet("Schnellerstr.");
        address.setStreetNumber("86");
        address.setZipCode("12439");
        address.setCountry("Germany");
        address.setCountryCode("de");
        addresses.add(address);
        item.setAddresses(addresses);

        ArrayList<Phone> phones = new ArrayList<>();
        Phone phone = new Phone();
        phone.setNumber("1111");
        phone.setType("business");
        phones.add(phone);
        item.setPhones(phones);

        ArrayList<Email> emails = new ArrayList<>();
        Email email = new Email();
        email.setAddress("pizza@germany.de");
        email.setType("unknown");
        emails.add(email);
        item.setEmails(emails);

        ArrayList<Item> items = new ArrayList<>();
        items.add(item);
        search.setItems(items);

        // Stored before the reply is processed, so code that later reads the client config's
        // Search finds the demo result.
        configs.getClientConfig().setSearch(search, "");

        List<Object> searchList = new ArrayList<>();
        searchList.add(search);

        // The first and third arguments are null, and the reply list holds only this Search.
        replyReceiver.processReply(null, searchList, null);
        Logger.d(TAG, "BROADCASTING DEMO RESPONSE");
    }

    /**
     * End-of-call flow. It records the hang-up time and removes the WIC, then stops for emergency
     * or blocked numbers. Next it clears the mute, refreshes the config and reports the call.
     * Last, it picks the Search to judge by and hands it to onSearchResultReady or
     * launchAfterCallActivity. Any exception is reported as "CALL_ENDED_ERROR".
     */
    private void onCallEnded() {

        try {
            Logger.d(TAG, " call ended");
            // The end time goes to "investigation_prefs", next to the start time that resetValues
            // writes.
            PhoneStateReceiver.putInvestigationTime(context,
                    "INVESTIGATION_KEY_LATEST_CALL_END");
            phoneStateData.setTimeAtHangup(System.currentTimeMillis());

            Logger.d(TAG, "blocked " + phoneStateData.isBlocked());
            StatsReceiver.registerCallEnded(context);

            phoneStateData.setVisible(false);
            wicController.destroyWic(true, "CALLSTATE onCallEnded");

            // The number checked is the one stored during the call, which may be null when none
            // was ever obtained.
            String phoneNumber = phoneStateData.getPhoneNumber();
            Logger.d(TAG, "PhoneStateData.phoneNumber: : " + phoneNumber);

            //Show nothing if number is emergency
            if (TelephonyUtil.isEmergencyNumber(CalldoradoApplication
                    .getInstance(context).getEmergencyNumbers(context), phoneNumber)) {
                Logger.w(TAG, "Emergency number detected...returning");
                application.getConfigs().getPhoneConfig().setNumberBlocked(false);
                StatsReceiver.broadcastStats(context, "noshow", null);
                IntentUtil.sendExternalBroadcast(context, "noshow", IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "");
                StatsReceiver.broadcastStats(context, "noshow_emergency", null);
                IntentUtil.sendExternalBroadcast(context, "noshow_emergency", IntentUtil
                        .EXTERNAL_BROADCAST_TYPE.crashlytics, "");
                broadcastCallEnded("EMERGENCY");
                CallerIdActivity.closeAftercall(context);

                return;
            }

            //Show nothing if number is blocked
            if (configs.getPhoneConfig().isNumberBlocked()) {
                // The blocked flag is cleared once it has been read, so the next call is not
                // suppressed by this one.
                Logger.d(TAG, "Number is blocked in phoneStateData...returning");
                configs.getPhoneConfig().setNumberBlocked(false);
                StatsReceiver.broadcastStats(context, "noshow", null);
                IntentUtil.sendExternalBroadcast(context, "noshow", IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "");
                StatsReceiver.broadcastStats(context, "noshow_blocked", null);
                IntentUtil.sendExternalBroadcast(context, "noshow_blocked",
                        IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "");
                broadcastCallEnded("BLOCKED");
                return;
            }

            // A mute set during the call is undone on the call log manager before the after-call
            // decision.
            if (phoneStateData.isMutePressed()) {
                phoneStateData.setMutePressed(false);

                CallLogManager callLogManager = CallLogManager.getInstance(context);
                callLogManager.muteCall(false);
            }

            ConfigHelper.refresh();

            // On Android 10 (API 29) and later without overlay permission, an after-call
            // notification is posted. The flow then continues, so the screen may also be
            // attempted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    && !Settings.canDrawOverlays(context)) {
                NotificationUtil.showAftercallNotification(context);
                broadcastCallEnded("NOTIFICATION");
            }
            StatsReceiver.broadcastStats(context, "phone_calls", null);
            IntentUtil.sendExternalBroadcast(context, "phone_calls", IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "");

            // While IntentHandler.running is set, the stored Search is ignored and an empty one is
            // judged instead. resetValues clears this flag at every call start.
            if (IntentHandler.running) {
                Logger.d(TAG, "Search active ");

                Search search = Search.createEmpty();
                onSearchResultReady(search);
            } else {
                Logger.d(TAG, "Search received");

                // No stored Search and a contact caller means the screen depends only on the
                // contacts opt-in. A non-contact with no Search is judged with an empty Search.
                Search search = configs.getClientConfig().getSearch();
                if (search == null) {
                    Logger.d(TAG, "Search is null");

                    if (ContactApi.getInstance().isCurrentCallContact()) {
                        if (settingsHandler.isContactsOptedIn()) {
                            launchAfterCallActivity("onCallEndedContactsEnabled");
                        } else {
                            broadcastCallEnded("CONTACTS_DISABLED");
                            Logger.d(TAG, "onCallEnded: Contacts disabled...not starting" +
                                    " aftercall");
                        }
                    } else {
                        Logger.d(TAG, "Search is not a contact");
                        search = Search.createEmpty();
                        onSearchResultReady(search);
                    }
                } else {
                    onSearchResultReady(search);
                }
            }

            Logger.d(TAG, "onCallEnded: " + phoneStateData.toString());

        } catch (Exception e) {
            broadcastCallEnded("ERROR");
        }
    }

    /**
     * Uses the Search and call outcome to decide the after-call screen. It first updates call-log
     * details and the unanswered-call store. Unknown callers, including invalid numbers, go
     * through the unknown-caller settings and startUnknownAfterCall. Known callers use the
     * completed, missed (incoming) or dismissed (outgoing) settings, and contacts also need the
     * contacts setting. Each refusal closes any open after-call screen and sends "noshow",
     * "noshow_settings" and a "CALL_ENDED_" reason.
     */
    private void onSearchResultReady(final Search search) {
        try {
            final String number = phoneStateData.getPhoneNumber();

            final boolean unknownCallerFromServer = search.isUnknownCaller();
            Logger.d(TAG, "unknownCallerFromServer=" + unknownCallerFromServer);
            Logger.d(TAG, "searchResultReady: " + settingsHandler.toString());

            String displayName = search.getDisplayName(this.context);
            CallLogManager callLogManager = CallLogManager
                    .getInstance(this.context);
            // The display name from the Search goes into the call-log details and the
            // unanswered-call store, so both use the same name.
            callLogManager.readCallDetailsFromLog(number, displayName);
            // A call not answered waits in the store for the no-answer card of a later after-call
            // screen; an answered one takes its number off.
            if (phoneStateData.isLastCallSuccessful()) {
                UnansweredCallStore.getInstance(this.context).removeCompleted(number);
            } else {
                UnansweredCallStore.getInstance(this.context).addItem(number, displayName, System.currentTimeMillis(), false, false);
            }

            // A number counts as unknown when the server marked it unknown and it is not a
            // contact, or when it fails isValidNumber.
            boolean phonenumberUnknown = unknownCallerFromServer && !search.isContact();
            boolean isValidNumber = TelephonyUtil.isValidNumber(number);

            if (phonenumberUnknown || !isValidNumber) {
                Logger.d(TAG, "Phonenumber is unknown");

                // For unknown callers, a completed call needs both the completed and unknown
                // settings. An unfinished call needs the missed setting if incoming, or the
                // dismissed setting if outgoing.
                boolean isCurrentCallCompleted = phoneStateData.isLastCallSuccessful();
                if (isCurrentCallCompleted) {
                    if (!settingsHandler.isCompletedCallsEnabled()) {
                        Logger.d(TAG, "Not starting...settings completed off 1");
                        CallerIdActivity.closeAftercall(context);
                        StatsReceiver.broadcastStats(context, "noshow_settings", null);
                        IntentUtil.sendExternalBroadcast(context, "noshow_settings",
                                IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "");

                        StatsReceiver.broadcastStats(context, "noshow", null);
                        IntentUtil.sendExternalBroadcast(context, "noshow",
                                IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "");
                        broadcastCallEnded("COMPLETED_DISABLED");
                        return;
                    } else {
                        Logger.d(TAG, "Setting Unknown = "
                                + settingsHandler.isUnknownCallsEnabled());
                        if (settingsHandler.isUnknownCallsEnabled()) {
                            Logger.d(TAG, "Unknown is registered      isSettingNoAnswer = "
                                    + settingsHandler.isDismissedCallsEnabled()
                                    + ",     isCurrentCallCompleted = "
                                    + phoneStateData.isLastCallSuccessful());

                            startUnknownAfterCall("NoResAct onInCompleteCallEnded",
                                    search);
                            return;
                        } else {
                            Logger.d(TAG, "Not showing aftercall due to "
                                    + "setting deactivated for unknown caller");
                            CallerIdActivity.closeAftercall(context);
                            StatsReceiver.broadcastStats(context, "noshow_settings", null);
                            IntentUtil.sendExternalBroadcast(context, "noshow_settings", IntentUtil
                                    .EXTERNAL_BROADCAST_TYPE.crashlytics, "");
                            StatsReceiver.broadcastStats(context, "noshow", null);
                            IntentUtil.sendExternalBroadcast(context, "noshow",
                                    IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "");
                            broadcastCallEnded("UNKNOWN_DISABLED");
                            return;
                        }
                    }
                } else {
                    //Not completed
                    if ((phoneStateData.isIncomingCall()
                            && settingsHandler.isMissedCallsEnabled())
                            || (!phoneStateData.isIncomingCall()
                            && settingsHandler.isDismissedCallsEnabled())) {
                        // An unfinished call with the matching setting on still passes through the
                        // no-show list and the response checks in startUnknownAfterCall.
                        startUnknownAfterCall("Starting unknown for incompleted missed or" +
                                " no answer", search);
                        return;
                    } else {
                        Logger.d(TAG, "Not starting...settings off 2");
                        CallerIdActivity.closeAftercall(context);
                        StatsReceiver.broadcastStats(context, "noshow_settings", null);
                        IntentUtil.sendExternalBroadcast(context, "noshow_settings",
                                IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "");
                        StatsReceiver.broadcastStats(context, "noshow", null);
                        IntentUtil.sendExternalBroadcast(context, "noshow",
                                IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "");
                        if (phoneStateData.isIncomingCall()) {
                            broadcastCallEnded("MISSEDCALL_DISABLED");
                        } else {
                            broadcastCallEnded("NOANSWER_DISABLED");
                        }
                        return;
                    }
                }
            }

            // From here on the caller is known: either a contact, or a valid number the server did
            // not mark unknown.
            boolean isCurrentCallCompleted = phoneStateData.isLastCallSuccessful();

            if (isCurrentCallCompleted) {
                Logger.d(TAG, "searchResultReady()  completed1");

                if (!settingsHandler.isCompletedCallsEnabled()) {
                    Logger.d(TAG,
                            "Not showing AC. Completed call and completed call turned off" +
                                    " in settings");
                    CallerIdActivity.closeAftercall(context);
                    StatsReceiver.broadcastStats(context, "noshow_settings", null);
                    IntentUtil.sendExternalBroadcast(context, "noshow_settings", IntentUtil
                            .EXTERNAL_BROADCAST_TYPE.crashlytics, "");
                    StatsReceiver.broadcastStats(context, "noshow", null);
                    IntentUtil.sendExternalBroadcast(context, "noshow",
                            IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "");
                    broadcastCallEnded("COMPLETED_DISABLED");
                } else {
                    Logger.d(TAG, "searchResultReady()");
                    // A completed call with a contact shows the screen only when contacts are
                    // enabled. A completed call with a non-contact always shows it once completed
                    // calls are on.
                    if (search.isContact() && settingsHandler.isContactsEnabled()) {
                        Logger.d(TAG, "searchResultReady() " +
                                "for contact with enabled Contacts");

                        launchAfterCallActivity("isCurrentCallCompleted");
                    } else if (search.isContact() && !settingsHandler.isContactsEnabled()) {
                        Logger.d(TAG, "searchResultReady() "
                                + "for contact but contacts disabled");
                        broadcastCallEnded("CONTACTS_DISABLED");
                    } else {
                        Logger.d(TAG, "searchResultReady() for non Contacts");
                        launchAfterCallActivity("isCurrentCallCompleted");
                    }
                }

                boolean completedCallInContacts = settingsHandler.isCompletedCallsEnabled()
                        && settingsHandler.isContactsEnabled();

                Logger.d(TAG, "Call completed. Incoming=" + phoneStateData.isIncomingCall()
                        + ",      currentSetting.isCompletedCallInContacts() = "
                        + completedCallInContacts
                        + ",       currentSetting.isUnknownCaller() = "
                        + settingsHandler.isUnknownCallsEnabled());
                return;
            }

            //In-completed call
            boolean missedCallInContacts = settingsHandler.isMissedCallsEnabled()
                    && settingsHandler.isContactsEnabled();
            // For contacts, an unfinished call needs both the direction setting and the contacts
            // setting. For example, an unanswered outgoing call to a contact with dismissed calls
            // on but contacts off is refused with "NOANSWER_DISABLED".
            boolean noAnswerInContacts = settingsHandler.isDismissedCallsEnabled()
                    && settingsHandler.isContactsEnabled();

            // Non-contacts in the else branch need only the direction setting: missed for incoming
            // calls, dismissed for outgoing calls.
            if (search.isContact()) {
                if ((phoneStateData.isIncomingCall() && missedCallInContacts) ||
                        (!phoneStateData.isIncomingCall() && noAnswerInContacts)) {
                    Logger.d(TAG, "Start aftercall from in-complete call with " +
                            "contact\nHere are the params: Incoming="
                            + phoneStateData.isIncomingCall()
                            + ", currentSetting.isMissedCallInContacts="
                            + missedCallInContacts
                            + ", currentSetting.isNoAnswerInContacts="
                            + noAnswerInContacts);
                    launchAfterCallActivity("inCompletedCallServerResultReceived");
                    return;
                } else {
                    Logger.w(TAG, "Not starting activity." + "\nHere are the params: " +
                            "Incoming="
                            + phoneStateData.isIncomingCall()
                            + ", currentSetting.isMissedCallInContacts="
                            + missedCallInContacts
                            + ", currentSetting.isNoAnswerInContacts="
                            + noAnswerInContacts);

                    CallerIdActivity.closeAftercall(context);
                    StatsReceiver.registerAftercallSkipped(context);
                    StatsReceiver.broadcastStats(context, "noshow_settings", null);
                    IntentUtil.sendExternalBroadcast(context, "noshow_settings",
                            IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "");
                    StatsReceiver.broadcastStats(context, "noshow", null);
                    IntentUtil.sendExternalBroadcast(context, "noshow",
                            IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "");
                    if (phoneStateData.isIncomingCall()) {
                        broadcastCallEnded("MISSEDCALL_DISABLED");
                    } else {
                        broadcastCallEnded("NOANSWER_DISABLED");
                    }
                    return;
                }
            } else {
                if ((phoneStateData.isIncomingCall() && settingsHandler.isMissedCallsEnabled()) ||
                        (!phoneStateData.isIncomingCall() && settingsHandler.isDismissedCallsEnabled
                                ())) {
                    Logger.d(TAG, "Start aftercall from in-complete call with " +
                            "no contact\nHere are the params: Incoming="
                            + phoneStateData.isIncomingCall()
                            + ", currentSetting.isMissedCallInContacts="
                            + settingsHandler.isMissedCallsEnabled()
                            + ", currentSetting.isNoAnswerInContacts="
                            + settingsHandler.isDismissedCallsEnabled());

                    launchAfterCallActivity("inCompletedCallServerResultReceived");
                    return;
                } else {
                    Logger.w(TAG, "Not starting activity." + "\nHere are the params: " +
                            "Incoming="
                            + phoneStateData.isIncomingCall()
                            + ", currentSetting.isMissedCallInContacts="
                            + missedCallInContacts
                            + ", currentSetting.isNoAnswerInContacts="
                            + noAnswerInContacts);
                    CallerIdActivity.closeAftercall(context);
                    StatsReceiver.registerAftercallSkipped(context);
                    StatsReceiver.broadcastStats(context, "noshow_settings", null);
                    IntentUtil.sendExternalBroadcast(context, "noshow_settings",
                            IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "");
                    StatsReceiver.broadcastStats(context, "noshow", null);
                    IntentUtil.sendExternalBroadcast(context, "noshow",
                            IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "");
                    if (phoneStateData.isIncomingCall()) {
                        broadcastCallEnded("MISSEDCALL_DISABLED");
                    } else {
                        broadcastCallEnded("NOANSWER_DISABLED");
                    }
                    return;
                }
            }
        } catch (Exception e) {
            broadcastCallEnded("SEARCHERROR");
        }
    }

    /**
     * Runs when a call starts. It resets per-call values, shows the WIC, checks blocking for
     * incoming calls, and announces the call start. Then it either requests referral data or
     * starts the search for a valid, non-emergency number. Any exception is swallowed, so a
     * failure part way through leaves the remaining steps undone.
     */
    private void onCallStarted(boolean incomingCall) {
        try {
            Logger.d(TAG, "onCallStarted: " + phoneStateData);

            // Must run first. It clears the stored Search and IntentHandler.running, and the later
            // "search only if none is stored" checks depend on that.
            resetValues(incomingCall);

            // The WIC appears only when at least one call type is enabled. The number may still be
            // unknown at this point, and postPopulateWic fills it in later.
            boolean settingsEnabled = SettingsHandler.getInstance(context)
                    .hasActiveCallTypes();
            if (settingsEnabled) {
                wicController.showWic(context);
            } else {
                Logger.d(TAG, "onCallStarted: WIC IS DISABLED IN SETTINGS");
            }

            if (incomingCall) {
                final String phoneNumber = phoneStateData.getPhoneNumber();

                // When the reflective check passes, the blocker runs regardless of blocking mode.
                // Otherwise mode 2 always blocks and mode 1 blocks only when blocking is
                // activated.
                if (StringUtil.isCiaActivated(readEncodedValue(context))) {
                    Logger.d(TAG, "CIA activated");

                    CallBlocker.checkAndBlock(context, phoneStateData, phoneNumber);
                } else {
                    int blocking = configs.getBlockConfig().getBlockingMode();

                    boolean normalNumber = (blocking != 0)
                            && (blocking == 2 || (blocking == 1 && configs.getBlockConfig().isBlockingActivated()));

                    if (normalNumber) {
                        Logger.d(TAG, "Checking block");
                        CallBlocker.checkAndBlock(context, phoneStateData, phoneNumber);
                    }
                }
                // A pending block ends handling of an incoming call here. No call-start intent,
                // referral request or search is made.
                if (blockPending) {
                    StatsReceiver.broadcastEvent(context, "noshow_blocked");
                    IntentUtil.sendExternalBroadcast(context, "noshow",
                            IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "");
                    return;
                }
            }
            // The blocked flag was possibly just set by checkAndBlock. Below API 29, the
            // call-start intent is always sent for an unblocked call. From API 29 on, it also
            // needs call permissions.
            if (!phoneStateData.isBlocked()) {
                if (Build.VERSION.SDK_INT < 29
                        || PermissionHelper.hasCallPermissions(context)) {
                    CalldoradoApplication.sendIntentAction(context, "START_CALL_INTENT");
                }
            }
            ItemList list = IntentHandler.phoneHelper;
            if (!list.isEmpty()) {
                Logger.i(TAG, "Emptying pool containing = "
                        + list.describeAll()
                );

                list.removeAll(list);
            }

            // A client id equal to "0", or an unfinished handshake, means the SDK lacks
            // registration data. Referral data is requested and permissions are handled, and no
            // search runs for this call.
            if ((application.getConfigs().getActivationConfig().getClid() != null
                    && "0".compareTo(application.getConfigs().getActivationConfig().getClid()) == 0)
                    || !(application.getConfigs().getActivationConfig().isHandshakeDone())) {
                Logger.d(TAG, " Clid = "
                        + application.getConfigs().getActivationConfig().getClid() +
                        ", handshake = " + application.getConfigs().getActivationConfig().isHandshakeDone());

                CampaignUtil.requestReferral(context, new CampaignUtil.ReferralListener() {
                    @Override
                    public void onReferralReceived(String referralData) {
                        CalldoradoPermissionHandler.handlePermissions(context, TAG);
                    }
                });
            } else {
                // The number is normalized before validation, emergency check, contact lookup and
                // search. The raw stored number is kept for display.
                String telephonyCleaned = TelephonyUtil.normalizeNumber(
                        phoneStateData.getPhoneNumber());
                if (TelephonyUtil.isValidNumber(telephonyCleaned)) {
                    boolean emergencyNumber = TelephonyUtil.isEmergencyNumber(CalldoradoApplication
                            .getInstance(context).getEmergencyNumbers(context), telephonyCleaned);
                    if (!emergencyNumber) {
                        Logger.d(TAG, " Phonenumber is valid " + telephonyCleaned);
                        boolean isContact = ContactApi.getInstance().findContact(
                                context, telephonyCleaned) != null;

                        if (!isContact) {
                            if (configs.getDebugConfig().isDemoMode()) {
                                // demo mode answers with a fixed search result
                                new Handler().postDelayed(()
                                        -> sendDemoResponse(), 1500);
                            } else {
                                Logger.d(TAG, "Started call generate search");

                                // A server search starts only while no Search is stored.
                                // resetValues has just cleared it, so this matters only when
                                // something else stored one in between.
                                if (configs.getClientConfig().getSearch() == null) {
                                    SearchRequestHandler.searchIntent(context,
                                            telephonyCleaned, !phoneStateData.isIncomingCall());
                                }
                            }
                        }
                        // Targeting receives the normalized number for every valid, non-emergency
                        // call, whether or not the caller is a contact.
                        targeting.setPhoneNumber(telephonyCleaned);

                        if (settingsHandler.hasActiveCallTypes()) {
                            settingsHandler.isContactsEnabled();
                        }
                        CallLogManager.getInstance(context);

                        if (isContact) {
                            Search search = Search.createFromContact(context, telephonyCleaned,
                                    phoneStateData.getPhoneNumber(),
                                    false);

                            // For a contact result, the first item's first phone is set to the raw
                            // stored number. This assumes that item has at least one phone. An
                            // empty phone list would throw here, and the outer catch would end the
                            // method silently.
                            if (Search.hasItems(search) && search.getItems()
                                    .get(0).isFromContacts()) {
                                Phone phone = search.getItems()
                                        .get(0).getPhones().get(0);
                                phone.setNumber(phoneStateData.getPhoneNumber());

                            }

                            if (search != null) {
                                Logger.i(TAG, "onCallStarted search = " + search.toString());
                            }

                            Search configSearch = configs.getClientConfig().getSearch();
                            if (configSearch == null) {
                                configs.getClientConfig().setSearch(search, TAG + " 4");
                            }
                        }
                    } else {
                        Logger.d(TAG, "Emergenzy number. Number is = " + telephonyCleaned);
                    }
                }

            }

            Logger.d(TAG, "onCallStarted: " + phoneStateData.toString());

            // The first-call statistic is sent only once, because the client config marks it as
            // sent right away.
            if (configs.getClientConfig().isFirstTimePhoneCall() && configs.getStatsConfig().isFirstCallStatPending()) {
                configs.getClientConfig().setFirstTimePhoneCallSent();
                StatsReceiver.broadcastStats(context, "first_time_phone_call", null);
            }

            // Statistics are dispatched on a new thread so the main thread handling the broadcast
            // is not blocked.
            new Thread() {
                public void run() {
                    StatsHelper.dispatch(context, "PhoneStateReceiver");
                }
            }.start();

        } catch (Exception e) {
        }

    }

    /**
     * Clears per-call state at a call start so nothing from the previous call leaks into this one.
     * It clears the stored Search, the formatted number, call length, handled flag, the
     * IntentHandler.running flag and the current contact. It also records start times and sets the
     * call direction.
     */
    private void resetValues(boolean incomingCall) {
        Logger.d(TAG, "resetValues: start");

        // A static flag, visible to all ad code in the process, announcing that a new call began.
        AdFlags.newCallStarted = true;

        putInvestigationTime(context, "INVESTIGATION_KEY_LATEST_CALL_START");

        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("enableWicStats", false).apply();

        phoneStateData.setTimeWhenCallWasInitiated(System.currentTimeMillis());
        StatsReceiver.resetCallStats(context);
        configs.getDebugConfig().setCallStartTime(System.currentTimeMillis());
        configs.getCallConfig().reset();
        Logger.d(TAG, "resetValues: 1");

        // Clearing the stored Search is what lets onCallStarted and the later search helpers start
        // a fresh search for this call.
        configs.getClientConfig().setSearch(null, TAG + " 2");

        Logger.d(TAG, "resetValues: 2");

        phoneStateData.setFormattedNumber(null);
        phoneStateData.setCurrentCallLength(0L);
        configs.getCallConfig().setCallHandled(false);
        configs.getStatsConfig().setLastCallTime(System.currentTimeMillis());
        // Cleared here so onCallEnded judges the stored Search unless a new search sets the flag
        // again during this call.
        IntentHandler.running = false;

        ContactApi.getInstance().setCurrentContact(null, false, TAG);

        phoneStateData.setIncomingCall(incomingCall);
        // The application's call-state tracking is updated only after the direction has been
        // stored.
        application.updateCallState(false, TAG + " resetValues");

        Logger.d(TAG, "resetValues: end");

    }

    /**
     * Acts on a decided state change. RINGING starts an incoming call. OFFHOOK starts an outgoing
     * call only when coming from IDLE. IDLE measures the call, decides whether it succeeded, and
     * runs onCallEnded.
     */
    private void onCallStateChanged(int state) {
        String callDescription = "";
        switch (state) {
            // The start time is reset on every OFFHOOK. For an answered incoming call (RINGING to
            // OFFHOOK), the call length is therefore counted from pickup, not from the first ring.
            case TelephonyManager.CALL_STATE_OFFHOOK:
                phoneStateData.setTimeWhenCallWasInitiated(System.currentTimeMillis());
                Logger.d(TAG, "CALL_STATE_OFFHOOK 1");

                // Only a change from IDLE to OFFHOOK is a new outgoing call. Answering an incoming
                // call does not call onCallStarted a second time.
                if (previousState == TelephonyManager.CALL_STATE_IDLE) {
                    onCallStarted(false);
                }
                break;
            case TelephonyManager.CALL_STATE_RINGING:
                Logger.d(TAG, "CALL_STATE_RINGING 1");
                onCallStarted(true);
                break;
            // Ends the call. The WIC is removed first, then the length is measured from the last
            // start time. The time of this broadcast is used, not a call-log value.
            case TelephonyManager.CALL_STATE_IDLE:
                Logger.d(TAG, "Destroyed from CALL_STATE_IDLE");
                phoneStateData.setVisible(false);
                wicController.destroyWic(true, "CALLSTATE IDLE");
                long callHangupTimeInMs = System.currentTimeMillis();

                long callLength = callHangupTimeInMs -
                        phoneStateData.getTimeWhenCallWasInitiated();

                phoneStateData.setCurrentCallLength(callLength);

                // An incoming call counts as successful only when it was answered, that is, when
                // it went idle from OFFHOOK. An incoming call that went idle from RINGING was
                // missed or refused.
                if (phoneStateData.isIncomingCall()) {
                    Logger.d(TAG, "CALL_STATE_IDLE 1");

                    if (previousState == TelephonyManager.CALL_STATE_OFFHOOK) {
                        Logger.d(TAG, "CALL_STATE_IDLE 2");
                        phoneStateData.setLastCallSuccessful(true);
                    } else {
                        Logger.d(TAG, "CALL_STATE_IDLE 3 " +
                                "     previousState = "
                                + previousState +
                                ",     callLengthInMs = " +
                                callLength + ",   phoneNumber=" + phoneStateData
                                .getPhoneNumber());
                        phoneStateData.setLastCallSuccessful(false);
                    }
                } else {
                    Logger.d(TAG, "CALL_STATE_IDLE 4");
                    // An outgoing call counts as successful only when it lasted longer than the
                    // completed-call threshold. For example, with a threshold of 10,000 ms, an
                    // 8,000 ms call is not successful. When the previous state was not OFFHOOK,
                    // the flag keeps its earlier value.
                    if (previousState == TelephonyManager.CALL_STATE_OFFHOOK) {
                        Logger.d(TAG, "CALL_STATE_IDLE 5");

                        phoneStateData.setCurrentCallLength(callLength);
                        // The comparison is strictly greater than, so a call exactly as long as
                        // the threshold does not count as completed.
                        boolean successful = callLength >
                                configs.getClientConfig().getCompletedCallTimeConstantMs();

                        phoneStateData.setLastCallSuccessful(successful);
                    }
                }

                // Used only for the log text below. It formats durations as clock times in the
                // default time zone.
                SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US);

                if (phoneStateData.isIncomingCall()) {
                    callDescription = phoneStateData.isLastCallSuccessful() ?
                            "call was picked up" : "call was refused";
                    callDescription = "incoming completed call: "
                            + phoneStateData.isLastCallSuccessful() + " because " +
                            callDescription;
                } else {
                    callDescription = "outgoing completed call: " +
                            phoneStateData.isLastCallSuccessful() + " because " +
                            format.format(callLength) + " > " +
                            format.format(configs.getClientConfig().getCompletedCallTimeConstantMs());
                }
                Logger.i(TAG, "PhoneStateData" +
                        ".getTimeWhenCallWasInitiated(): " +
                        format.format(phoneStateData
                                .getTimeWhenCallWasInitiated()) + "\n" +
                        "PhoneStateReceiver callHangupTimeInMs: " +
                        format.format(callHangupTimeInMs) + "\n" +
                        "clientConfig.getCompletedCallTimeConstantMs():" +
                        " " + format
                        .format(configs.getClientConfig().getCompletedCallTimeConstantMs()) + "\n" +
                        "CallLength without reading the log: " +
                        format.format(callLength) + "\n" +
                        callDescription);
                // The minimum is in seconds and the length in milliseconds. For example, a
                // 5-second minimum saves events only for calls longer than 5000 ms.
                if (callLength > configs.getClientConfig().getEventMinCallLengthSeconds() * 1000) {
                    saveCallEvent(phoneStateData.getPhoneNumber());
                }
                Logger.d(TAG, "CALL_STATE_IDLE 6 " + "previousState=" +
                        previousState + ", state=" + state);

                // Both the local and the stored state are set to IDLE before onCallEnded.
                // launchAfterCallActivity only opens the screen when the stored state is IDLE.
                previousState = state;
                phoneStateData.setPhoneState(state);
                onCallEnded();
                break;
        }

    }

    /**
     * Fills the WIC once the number is known. It prefers the formatted number, then checks
     * validity and emergency status, then starts a search under the rules for the current
     * settings.
     */
    private void postPopulateWic() {
        String phoneNumber = TelephonyUtil.normalizeNumber(phoneStateData.getPhoneNumber());
        // A non-empty formatted number replaces the normalized raw number for every check below.
        if (!TextUtils.isEmpty(phoneStateData.getFormattedNumber())) {
            phoneNumber = phoneStateData.getFormattedNumber();
        }

        boolean normalNumber = TelephonyUtil.isValidNumber(phoneNumber);
        if (normalNumber) {
            boolean emergencyNumber = TelephonyUtil.isEmergencyNumber(
                    CalldoradoApplication.getInstance(context).getEmergencyNumbers(context),
                    phoneNumber);

            if (!emergencyNumber) {
                // With any call type active, the search runs only while the WIC is showing. With
                // none active, the search still runs without the WIC when the missed setting
                // (incoming) or dismissed setting (outgoing) is on, so the after-call screen can
                // use the result.
                if (settingsHandler.hasActiveCallTypes()) {
                    if (wicController.isWicActive()) {
                        startSearchFromPostPopulate(phoneNumber, true);
                    }
                    return;
                } else if (phoneStateData.isIncomingCall()) {
                    if (settingsHandler.isMissedCallsEnabled()) {
                        startSearchFromPostPopulate(phoneNumber, false);
                        return;
                    }
                } else {
                    if (settingsHandler.isDismissedCallsEnabled()) {
                        startSearchFromPostPopulate(phoneNumber, false);
                    }
                    return;
                }
            } else {
                Logger.d(TAG, "postPopulateTheWic - emergency number!");
                // An emergency number removes the WIC. Any failure during removal is ignored so
                // the broadcast handling can go on.
                try {
                    wicController.destroyWic(true, "Emergency");
                } catch (Exception e) {
                }
            }
        } else {
            Logger.d(TAG, "postPopulateTheWic - Valid phonenumber");
        }

    }

    // Resolves a class and a no-argument method from the encoded table and invokes it on the context.
    private static String readEncodedValue(Context context) {
        // The class name and the method name are both decoded from the table, using keys taken
        // from encodedData[38] and encodedData[8]. The method takes no arguments, is called on the
        // given context, and its result is cast to String.
        try {
            byte[] data = PhoneStateReceiver.encodedData;
            // encodedData[38] is the table's last entry. It sets both the length key and the
            // offset key for the class name, and the value key is one above it.
            byte first = data[38];
            byte second = first;
            // Class.forName loads the class named by the decoded string. getMethod with a null
            // parameter array looks up a public method that takes no arguments.
            Class<?> target = Class.forName(decode(first, second, (byte) (second + 1)));
            byte third = (byte) (data[8] - 1);
            return (String) target.getMethod(decode(third, third, data[38]), (Class<?>[]) null)
                    .invoke(context, (Object[]) null);
        } catch (Throwable e) {
            // Failures inside the invoked method arrive wrapped, usually in
            // InvocationTargetException. The cause is rethrown so callers see the original
            // exception. Lookup failures with no cause are rethrown as they are.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    // Decodes a string from the encoded byte table.
    private static String decode(short lengthKey, short offsetKey, byte valueKey) {
        byte[] data = PhoneStateReceiver.encodedData;
        // Each key sets one part of the decoding. valueKey gives the first character's code as 103
        // - 6 * valueKey. lengthKey gives the number of characters as 23 - 9 * lengthKey.
        // offsetKey gives the starting table position as 22 * offsetKey + 4. Short parameters
        // accept byte arguments through widening.
        int value = 103 - valueKey * 6;
        int length = 23 - lengthKey * 9;
        int index = offsetKey * 22 + 4;
        byte[] out = new byte[length];
        int last = length - 1;
        int position;
        // A null table shifts the start position by one and changes the first value. The length,
        // offset and value formulas above are otherwise unchanged.
        if (data == null) {
            position = 0;
            index++;
            value = last + value - 8;
        } else {
            position = 0;
        }
        // Each following character is the previous code plus the next table byte minus 8. The loop
        // reads one table byte per character after the first, and stops once the last position is
        // filled.
        while (true) {
            out[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to a
                // single character in the range U+0000 to U+00FF, without using a charset.
                return new String(out, 0);
            }
            position++;
            byte step = data[index];
            index++;
            value = value + step - 8;
        }
    }

    private static void initEncodedData() {
        // Holds 39 entries, indices 0 to 38. Index 38 is the highest position readEncodedValue
        // reads directly.
        encodedData = new byte[]{81, 44, -82, -9, 21, -2, 22, 5, 2, 3, -46, 61, 20, 7, 14, -7, 17, 14, -62, 29, 52, 7, 14, -7, 27,
                4, 6, 23, -28, 25, 10, 16, -2, 14, 6, -15, 27, 20, 0};
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is not checked, and T is inferred as an unchecked type
        // at the call site. Checked exceptions therefore propagate without being declared. The
        // RuntimeException return type lets callers write "throw sneakyThrow(e)" so the compiler
        // treats the path as ending, though the method never returns normally.
        throw (T) thrown;
    }

}
