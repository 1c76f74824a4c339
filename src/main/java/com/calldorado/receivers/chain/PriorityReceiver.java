/*
 * Handles the priority broadcast in the intent-handler chain, along with settings sent by the host
 * app through checkPackageSettings. A priority intent carrying both clid and spid extras is
 * compared with the stored package set id and the accepted spid; when it matches neither, the
 * stored id is recorded as the priority spid and a sync starts. An intent missing those extras is
 * handled as a settings message: if its target package equals the name returned by a reflective
 * call on the context, each boolean extra overrides the current setting, and changed settings are
 * saved, counted and synced. Other actions pass to the next handler.
 */
package com.calldorado.receivers.chain;

import android.content.Context;
import android.content.Intent;

import ads.Logger;
import ads.PriorityInfo;
import ads.SyncStarter;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.ui.settings.data_models.Setting;
import com.calldorado.ui.settings.data_models.SettingFlag;

public class PriorityReceiver extends IntentHandler {


    private static final String TAG = PriorityReceiver.class.getSimpleName();

    public PriorityReceiver(Context context) {
        super(context);
    }

    @Override
    public final void handleIntent(Intent intent) {
        // Only the full action name is accepted here; other actions go down the chain.
        if (intent.getAction().equals("com.calldorado.android.intent.PRIORITY")) {
            Logger.debug(TAG, " processing intent ...");
            this.currentIntent = intent;

            // A missing clid or spid means the intent is not a priority request, so it is handled
            // as a settings update instead.
            if (intent == null || intent.getStringExtra("clid") == null || intent.getStringExtra("spid") == null) {
                checkPackageSettings(context, intent);
                return;
            }

            String noPrioSpid = intent.getStringExtra("spid");
            if (noPrioSpid != null) {

                PriorityInfo info = app.getPriorityInfo();
                // With no stored package set the local id defaults to "0"; for example, no set,
                // incoming spid 5 and accepted spid 7 lead to priority spid "0" and a sync.
                String prioSpid = "0";

                if (info.getPackageSet() != null) {
                    prioSpid = info.getPackageSet().getPackageSetId();
                }

                String acceptedDevSpid = app.getPriorityInfo().getAcceptedSpid();

                // A sync starts only when the sender's spid differs from both the local set id and
                // the accepted spid; equality with either means the two sides already agree.
                if (!prioSpid.equals(noPrioSpid) && !noPrioSpid.equals(acceptedDevSpid)) {
                    app.getPriorityInfo().setPrioritySpid(prioSpid);
                    new SyncStarter().start(this.context, TAG);
                }
            }
        } else if (nextHandler != null) {
            nextHandler.handleIntent(intent);
        }
    }


    /**
     * Absent extras fall back to the current value, so an intent carrying only redial=false
     * changes just that flag. Checked exceptions from the reflective calls escape through rethrow.
     */
    public static void checkPackageSettings(Context context, Intent devIntent) {
        try {
            String devIntentPackage = devIntent.getPackage();
            Configs configs = CalldoradoApplication.getInstance(context).getConfigs();

            // A null intent package or missing configs skip the update but still run the logging
            // lookup below.
            if (devIntentPackage != null && configs != null) {
                // The class and method are looked up by names rebuilt from the encoded table
                Object resolved;
                try {
                    byte first = (byte) (key & 7);
                    Class<?> resolvedClass = Class.forName(decodeName(first, first, first));
                    byte second = table[38];
                    resolved = resolvedClass.getMethod(decodeName(second, second, second), (Class<?>[]) null)
                            .invoke(context, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The String package is compared with whatever object the call returned, so only
                // an equal String passes.
                if (devIntentPackage.equals(resolved)) {
                    Setting currentSetting = configs.getSettingsConfig().getSettings();
                    Setting newSetting = new Setting(
                            devIntent.getBooleanExtra("redial", currentSetting.isRedial()),
                            devIntent.getBooleanExtra("redial_in_contacts", currentSetting.isRedialInContacts()),
                            devIntent.getBooleanExtra("missed_call", currentSetting.isMissedCall()),
                            devIntent.getBooleanExtra("missed_call_in_contacts", currentSetting.isMissedCallInContacts()),
                            devIntent.getBooleanExtra("completed_call", currentSetting.isCompletedCall()),
                            devIntent.getBooleanExtra("completed_call_in_contacts", currentSetting.isCompletedCallInContacts()),
                            devIntent.getBooleanExtra("unknown_caller", currentSetting.isUnknownCaller()),
                            devIntent.getBooleanExtra("location_enabled", currentSetting.isLocationEnabled()),
                            devIntent.getBooleanExtra("tutorials_enabled", currentSetting.isTutorialsEnabled()),
                            devIntent.getBooleanExtra("notifications_enabled", currentSetting.isNotificationsEnabled())
                    );


                    // Saving, the counter increment and the sync happen only on an actual change,
                    // so resending identical settings leaves the change count as it was.
                    if (hasChanges(currentSetting, newSetting)) {
                        configs.getSettingsConfig().setSettings(newSetting, new SettingFlag(3));
                        configs.getSessionConfig().setSettingsChangeCount(configs.getSessionConfig().getSettingsChangeCount() + 1);
                        new SyncStarter().start(context, TAG);
                    }

                    Logger.debug(TAG, "New settings from dev: " + newSetting.toString());
                    Logger.debug(TAG, "Current settings: " + currentSetting.toString());
                }
            }

            // The same reflective lookup is repeated to log the resolved name next to the intent
            // package, even when no settings were applied.
            String resolvedName;
            try {
                byte first = (byte) (key & 7);
                Class<?> resolvedClass = Class.forName(decodeName(first, first, first));
                byte second = table[38];
                resolvedName = (String) resolvedClass.getMethod(decodeName(second, second, second), (Class<?>[]) null)
                        .invoke(context, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            Logger.debug(TAG, "Packagename from intent: " + devIntentPackage + ", "
                    + "current context packagename: " + resolvedName);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Compares all ten flags through their string forms, and any one differing flag makes the
     * result true; for example, only missed_call going from true to false yields true.
     */
    private static boolean hasChanges(Setting currentSetting, Setting newSetting) {

        boolean changes = !(String.valueOf(currentSetting.isCompletedCall()).equals(String.valueOf(newSetting.isCompletedCall()))
                && String.valueOf(currentSetting.isCompletedCallInContacts()).equals(String.valueOf(newSetting.isCompletedCallInContacts()))
                && String.valueOf(currentSetting.isLocationEnabled()).equals(String.valueOf(newSetting.isLocationEnabled()))
                && String.valueOf(currentSetting.isMissedCall()).equals(String.valueOf(newSetting.isMissedCall()))
                && String.valueOf(currentSetting.isMissedCallInContacts()).equals(String.valueOf(newSetting.isMissedCallInContacts()))
                && String.valueOf(currentSetting.isRedial()).equals(String.valueOf(newSetting.isRedial()))
                && String.valueOf(currentSetting.isRedialInContacts()).equals(String.valueOf(newSetting.isRedialInContacts()))
                && String.valueOf(currentSetting.isUnknownCaller()).equals(String.valueOf(newSetting.isUnknownCaller()))
                && String.valueOf(currentSetting.isTutorialsEnabled()).equals(String.valueOf(newSetting.isTutorialsEnabled()))
                && String.valueOf(currentSetting.isNotificationsEnabled()).equals(String.valueOf(newSetting.isNotificationsEnabled()))
        );

        Logger.debug(TAG, "Changes detected = " + changes);
        return changes;
    }

    /**
     * Assigned by initTables at class load; the low three bits of key and table[38] feed
     * decodeName.
     */
    public static byte[] table = null;

    public static int key = 0;

    static {
        initTables();
    }

    // Each byte follows from the previous one plus the next table entry minus 8
    private static String decodeName(byte indexSeed, short lengthSeed, int valueSeed) {
        // Length is lengthSeed * 9 + 14 and table reads start just after 25 - indexSeed * 22:
        // seeds 0, 0 and 0 give 14 bytes, the first 103 and the next 103 + table[26] - 8.
        byte[] source = table;
        int length = lengthSeed * 9 + 14;
        int index = 25 - indexSeed * 22;
        int value = 103 - valueSeed * 6;
        byte[] decoded = new byte[length];
        int pos = 0;
        if (source == null) {
            value = value + length - 8;
        }
        while (true) {
            decoded[pos] = (byte) value;
            if (++pos == length) {
                return new String(decoded, 0);
            }
            index++;
            value = value + source[index] - 8;
        }
    }

    private static void initTables() {
        table = new byte[]{};

        key = 217;
    }

    /**
     * Rethrows any Throwable without declaring it, because the cast to T is erased; callers write
     * throw rethrow(e) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
