package com.peltemex.callrecorder;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.room.Room;

import app.push.host.ActivityHost;

import com.peltemex.callrecorder.repository.db.AppDatabase;
import com.peltemex.callrecorder.repository.db.dao.RecordingDao;
import com.peltemex.callrecorder.repository.models.DeviceInfo;
import com.peltemex.callrecorder.repository.models.SupportedApp;
import com.peltemex.callrecorder.service.detector.AppCallDetector;
import com.peltemex.callrecorder.service.detector.MessengerDetector;
import com.peltemex.callrecorder.service.detector.SignalDetector;
import com.peltemex.callrecorder.service.detector.SkypeDetector;
import com.peltemex.callrecorder.service.detector.TelegramDetector;
import com.peltemex.callrecorder.service.detector.WhatsAppDetector;
import com.peltemex.callrecorder.service.detector.ZoomDetector;
import com.peltemex.callrecorder.util.AppPreferences;
import com.peltemex.callrecorder.util.LoggingTree;
import com.peltemex.callrecorder.util.ads.AppOpenManager;
import com.peltemex.callrecorder.util.ads.FacebookNativeAds;
import com.peltemex.callrecorder.util.SharedPrefsHelper;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * The application: sets up the preferences, the call detectors and the device record before any
 * screen, service or receiver runs, and answers the static questions the rest of the app asks.
 */
public class App extends Application {

    /** This build is the Vivo edition (package, preference keys and ad units all carry its name). */
    private static final SupportedApp SUPPORTED_APP = SupportedApp.VIVO;

    private static App instance;
    private static final ArrayList<AppCallDetector> callDetectors = new ArrayList<>();

    /** True until the PIN has been entered in this run; DetailActivity asks for it while set. */
    public static boolean lockScreenEnabled = true;

    private final int[] adaptersCreated = new int[3];
    private AppDatabase database;
    private AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        lockScreenEnabled = true;
        // One tree per process: the forest is static, so an Application created again in the same
        // process (as under Robolectric) must not plant a second one.
        if (Timber.treeCount() == 0) {
            Timber.plant(new LoggingTree());
        }
        AppPreferences.init(this);
        // The order is the ARG_SOURCE order NotificationService sends: 1 WhatsApp ... 6 Signal.
        callDetectors.clear();
        callDetectors.add(new WhatsAppDetector());
        callDetectors.add(new SkypeDetector());
        callDetectors.add(new ZoomDetector());
        callDetectors.add(new TelegramDetector());
        callDetectors.add(new MessengerDetector());
        callDetectors.add(new SignalDetector());
        if (getDeviceInfo() == null) {
            SharedPrefsHelper.getInstance(this).saveDeviceInfo(newDeviceInfo(this));
        }
        appOpenManager = new AppOpenManager(this);
        FacebookNativeAds.create(this);
        // The bundled caller-ID SDK starts with the app.
        com.calldorado.CalldoradoApplication.initialize(this, "App");
    }

    /**
     * What tracks the activity in front: push messages are shown over it.
     */
    public static ActivityHost getActivityHost() {
        return instance.appOpenManager;
    }

    public static App getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    /**
     * The recordings database, built on first use. The recorder service reads and writes it on the
     * main thread, so main-thread queries are allowed.
     */
    public static synchronized AppDatabase getDatabase() {
        if (instance.database == null) {
            instance.database = Room.databaseBuilder(instance, AppDatabase.class, "recordings.db")
                    .addMigrations(AppDatabase.MIGRATION_1_2)
                    .allowMainThreadQueries()
                    .build();
        }
        return instance.database;
    }

    public static RecordingDao getRecordingDao() {
        return getDatabase().recordingDao();
    }

    public static SupportedApp getSupportedApp() {
        return SUPPORTED_APP;
    }

    public static ArrayList<AppCallDetector> getCallDetectors() {
        return callDetectors;
    }

    /** The device record kept in the preferences; null until one has been saved. */
    public static DeviceInfo getDeviceInfo() {
        return SharedPrefsHelper.getInstance(instance).getDeviceInfo();
    }

    private static DeviceInfo newDeviceInfo(Context context) {
        DeviceInfo info = new DeviceInfo();
        info.deviceId = SharedPrefsHelper.getDeviceUuid(context);
        info.manufacturer = Build.MANUFACTURER;
        info.name = Build.DEVICE;
        info.model = Build.MODEL;
        info.codename = Build.VERSION.CODENAME;
        info.deviceName = Build.MODEL;
        info.deviceManufacturer = Build.MANUFACTURER;
        info.deviceModel = Build.MODEL;
        info.deviceBrand = Build.BRAND;
        info.deviceProduct = Build.PRODUCT;
        info.supportedAbis = TextUtils.join(",", Build.SUPPORTED_ABIS);
        info.buildVersion = Build.VERSION.SDK_INT;
        info.buildCodeName = Build.VERSION.CODENAME;
        info.installedTime = String.valueOf(DeviceInfo.getInstallTime(context));
        return info;
    }

    /** One-shot flags (e.g. "recordings": the first statistics were sent). */
    public static boolean getFlag(String name) {
        return AppPreferences.getBoolean("flag_" + name, false);
    }

    public static void setFlag(String name, boolean value) {
        AppPreferences.putBoolean2("flag_" + name, value);
    }

    /** Whether the user switched the given accessibility service of this app on. */
    public static boolean isAccessibilityServiceEnabled(Class<?> service) {
        String enabled = Settings.Secure.getString(instance.getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (TextUtils.isEmpty(enabled)) {
            return false;
        }
        ComponentName wanted = new ComponentName(instance, service);
        for (String entry : enabled.split(":")) {
            if (wanted.equals(ComponentName.unflattenFromString(entry))) {
                return true;
            }
        }
        return false;
    }

    /** Whether the user gave this app notification access (its NotificationService). */
    public static boolean isNotificationListenerEnabled() {
        // Read from the setting each time (NotificationManagerCompat keeps a process-wide copy).
        String enabled = Settings.Secure.getString(instance.getContentResolver(), "enabled_notification_listeners");
        if (TextUtils.isEmpty(enabled)) {
            return false;
        }
        for (String entry : enabled.split(":")) {
            ComponentName listener = ComponentName.unflattenFromString(entry);
            if (listener != null && instance.getPackageName().equals(listener.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isIgnoringBatteryOptimizations() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        PowerManager powerManager = (PowerManager) instance.getSystemService(Context.POWER_SERVICE);
        return powerManager != null && powerManager.isIgnoringBatteryOptimizations(instance.getPackageName());
    }

    /** Counts the lists created by kind: 0 mixed records, 1 records, 2 drawer. */
    public void onAdapterCreated(int kind) {
        if (kind >= 0 && kind < adaptersCreated.length) {
            adaptersCreated[kind]++;
        }
    }
}
