package com.calldorado;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import ads.Logger;

import com.calldorado.ad.Targeting;
import com.calldorado.configs.Configs;
import com.calldorado.phone.CallInfo;
import com.calldorado.phone.PhoneStateData;
import com.calldorado.stats.StatsTracker;
import com.calldorado.ui.InteractionTracker;
import com.calldorado.ui.data_models.ColorCustomization;
import com.calldorado.ui.wic.WICController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * The SDK's centre inside the host app: one instance per process (not an Android Application),
 * holding the configs, the call state and the SDK's helpers.
 */
public class CalldoradoApplication {

    private static final String TAG = "CalldoradoApplication";
    public static final String SDK_VERSION = "6.4.12";

    private static volatile CalldoradoApplication instance;
    private static final String SESSION_ID = UUID.randomUUID().toString();

    private final Context context;
    private final Configs configs;
    private PhoneStateData phoneStateData;
    private final CallInfo callInfo;
    private final ReceiverEndNotifier receiverEndNotifier;
    private final ExportSettingsHandler exportSettingsHandler;
    private final ads.PriorityInfo priorityInfo;
    private final ads.PackageStore packageStore;
    private boolean callActive;
    private Targeting targeting;
    private WICController wicController;
    private final InteractionTracker interactionTracker = new InteractionTracker();

    private CalldoradoApplication(Context context) {
        this.context = context;
        this.configs = new Configs(context);
        this.callInfo = new CallInfo(this);
        this.receiverEndNotifier = new ReceiverEndNotifier();
        this.exportSettingsHandler = new ExportSettingsHandler(context);
        this.priorityInfo = new ads.PriorityInfo(context);
        // The after-call screen sends these without a package: a manifest receiver would not get
        // them (Android 8+), so the chain receives them while the app runs.
        android.content.IntentFilter inApp = new android.content.IntentFilter();
        inApp.addAction("com.calldorado.android.intent.SEND_RATING_REQ");
        inApp.addAction("com.calldorado.android.intent.CONTACT_MANUAL");
        androidx.core.content.ContextCompat.registerReceiver(context,
                new com.calldorado.receivers.chain.ChainReceiver(), inApp,
                androidx.core.content.ContextCompat.RECEIVER_NOT_EXPORTED);
        this.packageStore = new ads.PackageStore(context, priorityInfo);
    }

    /** The instance of the app the context belongs to (a new app process, or app object, gets its own). */
    public static CalldoradoApplication getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        CalldoradoApplication current = instance;
        if (current == null || current.context != app) {
            synchronized (CalldoradoApplication.class) {
                if (instance == null || instance.context != app) {
                    instance = new CalldoradoApplication(app);
                }
                current = instance;
            }
        }
        return current;
    }

    /**
     * Starts the SDK: registers the host app's start (so that the init path asks the server for its
     * config), sets up what triggers the stats upload (StatsTracker) and sends INITSDK to this app's
     * own receiver chain.
     */
    public static void initialize(Context context, String from) {
        CalldoradoApplication app = getInstance(context);
        Logger.debug(TAG, "initialize from " + from);
        app.configs.getSessionConfig().setRegistration(from);
        StatsTracker.schedule(context);
        com.calldorado.receivers.chain.InitSdkHandler.sendInitBroadcast(context, from);
    }

    /** Hands an SDK-internal action to the SDK; INIT_SDK_INTENT starts the init path again. */
    public static void sendIntentAction(Context context, String action) {
        Logger.debug(TAG, "sendIntentAction " + action);
        if ("INIT_SDK_INTENT".equals(action)) {
            initialize(context, action);
        }
    }

    /** Id of this process's session; stats rows carry it. */
    public static String getSessionId() {
        return SESSION_ID;
    }

    public static String getSdkVersion() {
        return SDK_VERSION;
    }

    public Configs getConfigs() {
        return configs;
    }

    public synchronized PhoneStateData getPhoneStateData() {
        if (phoneStateData == null) {
            phoneStateData = new PhoneStateData(context);
        }
        return phoneStateData;
    }

    public CallInfo getCallInfo() {
        return callInfo;
    }

    /** The stored package set (priority among the apps of the SDK). */
    public ads.PriorityInfo getPriorityInfo() {
        return priorityInfo;
    }

    /** The same stored package set, as the server's reply processing sees it. */
    public ads.PackageStore getPackageStore() {
        return packageStore;
    }

    public ReceiverEndNotifier getReceiverEndNotifier() {
        return receiverEndNotifier;
    }

    public ExportSettingsHandler getExportSettingsHandler() {
        return exportSettingsHandler;
    }

    /** The emergency numbers of the SIM's country and the common ones. */
    public List<String> getEmergencyNumbers(Context context) {
        List<String> numbers = new ArrayList<>(Arrays.asList("112", "911", "999", "000", "110", "119", "118", "08"));
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String iso = tm == null ? null : tm.getSimCountryIso();
        if (iso != null && iso.toLowerCase(Locale.US).equals("us")) {
            numbers.add("933");
        }
        return numbers;
    }

    /**
     * Reads the call state from its preferences if it is not read yet. An instance in use is kept:
     * the receivers hold it during a call, and every change is written through to the preferences.
     */
    public synchronized void refreshState() {
        getPhoneStateData();
    }

    public void updateCallState(boolean active, String from) {
        Logger.debug(TAG, "updateCallState " + active + " from " + from);
        callActive = active;
    }

    public boolean isCallActive() {
        return callActive;
    }

    /** True when the device's country is in the European Economic Area (consent rules apply). */
    public boolean isEeaRegion() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String iso = tm == null ? null : tm.getSimCountryIso();
        if (iso == null || iso.isEmpty()) {
            iso = Locale.getDefault().getCountry();
        }
        List<String> eea = Arrays.asList("at", "be", "bg", "hr", "cy", "cz", "dk", "ee", "fi", "fr", "de", "gr", "hu",
                "ie", "it", "lv", "lt", "lu", "mt", "nl", "pl", "pt", "ro", "sk", "si", "es", "se", "is", "li", "no", "gb");
        return eea.contains(iso.toLowerCase(Locale.US));
    }

    /** The in-call overlay. */
    public synchronized WICController getWicController() {
        if (wicController == null) {
            wicController = new WICController(context);
        }
        return wicController;
    }

    /** The colours of the SDK's screens, light or dark as the dark-mode setting says. */
    public ColorCustomization getColorCustomization() {
        return new ColorCustomization(configs.getClientConfig().isDarkMode());
    }

    /** When the user last touched an SDK screen. */
    public InteractionTracker getInteractionTracker() {
        return interactionTracker;
    }

    /** The ad-request targeting: its inputs (call, caller, server targets) and the request's pairs. */
    public synchronized Targeting getTargeting() {
        if (targeting == null) {
            targeting = new Targeting(context);
        }
        return targeting;
    }
}
