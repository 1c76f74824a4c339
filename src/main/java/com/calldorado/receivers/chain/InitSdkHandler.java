/*
 * Runs SDK initialization on the INITSDK broadcast or a power-connected event, and provides
 * sendInitBroadcast to emit that broadcast to a package name resolved reflectively from the
 * context. Initialization records timing and reads the account id, app id and wsf flag from that
 * package's manifest meta-data into the client and session configs. It may start GoogleSyncService
 * and marks the session initialized. Then it either creates a PacemakerBroadcaster when no
 * registration exists or applies the upgrade for the current intent. Reflective names come from
 * decodeString over the static encodedBytes table.
 */
package com.calldorado.receivers.chain;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import ads.Logger;
import ads.PacemakerBroadcaster;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.data.SyncInfo;
import com.calldorado.services.GoogleSyncService;
import com.calldorado.util.IntentUtil;

public class InitSdkHandler extends IntentHandler {

    public static final String TAG = InitSdkHandler.class.getSimpleName();

    public InitSdkHandler(Context context) {
        super(context);
    }

    /**
     * Sends the INITSDK broadcast with the caller's label in the from extra, which handleIntent
     * logs; setting the package limits delivery to that one package. Any throwable escapes
     * unchecked through rethrow.
     */
    public static void sendInitBroadcast(Context context, String from) {
        try {
            Intent initSdkIntent = new Intent();
            initSdkIntent.setAction("com.calldorado.android.intent.INITSDK");
            String reflectedValue;
            // Resolved through reflection with encoded names
            try {
                byte[] data = encodedBytes;
                // Seeds 0 and -1 give a 23-byte class name read from index 4 onward; the method
                // name uses length seed 1, for 14 bytes, and index seed 21, so its reads start at
                // index 26.
                byte first = data[38];
                byte second = (byte) (first - 1);
                reflectedValue = (String) Class.forName(decodeString(first, second, (byte) -second))
                        .getMethod(decodeString((byte) (data[5] - 1), (byte) -data[4], data[38]), null)
                        .invoke(context, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            initSdkIntent.setPackage(reflectedValue);
            initSdkIntent.putExtra("from", from);
            context.sendBroadcast(initSdkIntent);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public final void handleIntent(Intent intent) {
        try {
            Configs config = CalldoradoApplication.getInstance(context).getConfigs();
            // Handles the intent only if the action is INITSDK or power connected, the client
            // config is enabled, and IntentUtil.hasOtherReceiver reports no other INITSDK
            // receiver; failing any of these forwards it instead.
            if (!(intent.getAction().equals("com.calldorado.android.intent.INITSDK")||
                intent.getAction().equals("android.intent.action.ACTION_POWER_CONNECTED")) || !config.getClientConfig().isEnabled() ||
                IntentUtil.hasOtherReceiver(context, "com.calldorado.android.intent.INITSDK")) {

                if (nextHandler != null) {
                    nextHandler.handleIntent(intent);
                }
                return;
            }

            Logger.debug(TAG, " processing intent from " + intent.getStringExtra("from"));

            // applyUpgradeForIntent at the end reads currentIntent, so it has to be assigned here
            // first.
            currentIntent = intent;
            Configs configs = CalldoradoApplication.getInstance(context).getConfigs();
            configs.getSessionConfig().setInitReceiverTime(System.currentTimeMillis());
            // Elapsed milliseconds from the stored start time to now; for example, a start time of
            // 1000 and an init time of 1250 logs 250.
            long delayTime = (configs.getSessionConfig().getInitReceiverTime() - configs.getTimingConfig().getStartTime());

            Logger.debug("timing", "init receiver " + delayTime);

            try {
                PackageManager pm = context.getPackageManager();
                String reflectedValue;
                // Resolved through reflection with encoded names
                try {
                    byte[] data = encodedBytes;
                    byte first = data[38];
                    byte second = (byte) (first - 1);
                    reflectedValue = (String) Class.forName(decodeString(first, second, (byte) -second))
                            .getMethod(decodeString((byte) (data[5] - 1), (byte) -data[4], data[38]), null)
                            .invoke(context, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Reads the manifest meta-data of the package named by the reflected value; an
                // unknown name raises NameNotFoundException, handled below.
                ApplicationInfo ai =pm.getApplicationInfo(reflectedValue, PackageManager.GET_META_DATA);
                Bundle metaData = ai.metaData;
                String accountId = metaData.getString("com.calldorado.AccountId");
                String appId = metaData.getString("com.calldorado.AppId");
                String storeId = metaData.getString("com.calldorado.StoreId");
                boolean wsf = metaData.getBoolean("com.calldorado.wsf");
                boolean showTopBar = metaData.getBoolean("showTopBar");

                if (accountId == null || accountId.isEmpty()) {
                    throw new IllegalStateException(
                            "Missing account id --- Ringvale init failed! Please refer to the integration guide at my.ringvale.example.");
                }
                app.getConfigs().getClientConfig().setAccountId(accountId);

                // The manifest app id is applied only when none is stored yet, so an existing app
                // id is never overwritten.
                if (appId != null && app.getConfigs().getClientConfig().getAppId() == null) {
                    app.getConfigs().getClientConfig().setAppId(appId);
                }

                SyncInfo syncMiasto = app.getConfigs().getSessionConfig().getSyncInfo();

                // With no sync info, the status defaults to 0, and only a status other than 0
                // starts GoogleSyncService.
                String miasto = "0";
                if (syncMiasto != null) {
                    miasto = syncMiasto.getStatus();
                }
                if (!miasto.equals("0")) {
                    Intent startSync = new Intent(context, GoogleSyncService.class);
                    context.startService(startSync);
                }

                app.getConfigs().getSessionConfig().setWsf(wsf);
                Logger.debug(TAG, "wsf=" + wsf);

            } catch (PackageManager.NameNotFoundException e) {
                Logger.error(TAG, "Failed to load meta-data, NameNotFound: " + e.getMessage());
                // This exception passes through the outer catch and rethrow, so the caller sees it
                // and the initialized flag below is not set.
                throw new IllegalStateException("Missing account id --- Ringvale init failed! Meta data can´t be found in the manifest, please refer to the integration guide at my.ringvale.example.");
            } catch (Exception e) {
                // Other exceptions in the meta-data block are only printed, and initialization
                // carries on.
                e.printStackTrace();
            }

            // Set even when the meta-data block ended with a printed exception.
            configs.getSessionConfig().setInitialized(true);

            // Without a stored registration, a PacemakerBroadcaster is created and the upgrade
            // step is skipped; with one, the upgrade runs for the current intent.
            if (app.getConfigs().getSessionConfig().getRegistration() == null) {
                new PacemakerBroadcaster(context, TAG, null);
                return;
            }

            applyUpgradeForIntent();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets checked throwables escape handleIntent and sendInitBroadcast
        // without being declared.
        throw (T) thrown;
    }

    private static void initBytes() {
        encodedBytes = new byte[39];
        encodedBytes[0] = 99;
        encodedBytes[1] = -99;
        encodedBytes[2] = -23;
        encodedBytes[3] = -88;
        encodedBytes[4] = -21;
        encodedBytes[5] = 2;
        encodedBytes[6] = -22;
        encodedBytes[7] = -5;
        encodedBytes[8] = -2;
        encodedBytes[9] = -3;
        encodedBytes[10] = 46;
        encodedBytes[11] = -61;
        encodedBytes[12] = -20;
        encodedBytes[13] = -7;
        encodedBytes[14] = -14;
        encodedBytes[15] = 7;
        encodedBytes[16] = -17;
        encodedBytes[17] = -14;
        encodedBytes[18] = 62;
        encodedBytes[19] = -29;
        encodedBytes[20] = -52;
        encodedBytes[21] = -7;
        encodedBytes[22] = -14;
        encodedBytes[23] = 7;
        encodedBytes[24] = -27;
        encodedBytes[25] = -4;
        encodedBytes[26] = -6;
        encodedBytes[27] = -23;
        encodedBytes[28] = 28;
        encodedBytes[29] = -25;
        encodedBytes[30] = -10;
        encodedBytes[31] = -16;
        encodedBytes[32] = 2;
        encodedBytes[33] = -14;
        encodedBytes[34] = -6;
        encodedBytes[35] = 15;
        encodedBytes[36] = -27;
        encodedBytes[37] = -20;
        encodedBytes[38] = 0;
    }

    // Decodes a name from encodedBytes
    private static String decodeString(
            int lengthSeed,
            int indexSeed,
            int valueSeed) {
        // Produces length bytes starting at 103 - valueSeed * 6, each next one being the previous
        // minus the table byte minus 8. The index is bumped before each read, so reads begin at
        // indexSeed + 5. A lengthSeed of 0 gives 23 bytes and 1 gives 14.
        int index = indexSeed + 4;
        int length = 23 - lengthSeed * 9;
        int value = 103 - valueSeed * 6;
        byte[] data = encodedBytes;
        byte[] out = new byte[length];
        int pos = 0;
        if (data == null) {
            value = value + -length - 8;
        }
        for (; ; ) {
            index++;
            int next = pos + 1;
            out[pos] = ((byte) value);
            if (next == length) {
                return new String(out, 0);
            }
            byte delta = data[index];
            pos = next;
            value = value + -delta - 8;
        }
    }

    /**
     * The declaration must stay above the static block so the null initializer runs before
     * initBytes fills the array.
     */
    public static byte[] encodedBytes = null;
    static {
        initBytes();
    }
}
