/*
 * Reacts to package removal and data-clearing broadcasts. For the two data-cleared actions it
 * works out the affected package name and skips it when it equals a string resolved reflectively
 * from the context. Otherwise it increments the cclid counter and appends the name to the stored
 * ClientPackageInfo. Every accepted intent that does not return early then starts a sync through
 * SyncStarter, and other actions go to the next handler.
 */
package com.calldorado.receivers.chain;

import android.content.Context;
import android.content.Intent;

import ads.ClientPackageInfo;
import ads.Logger;
import ads.SyncStarter;

import com.calldorado.configs.Configs;

import java.util.ArrayList;

public class PackageRemovedHandler extends IntentHandler {

    private static final String TAG = PackageRemovedHandler.class.getSimpleName();

    public PackageRemovedHandler(Context context) {
        super(context);

    }

    @Override
    public final void handleIntent(Intent pIntent) {
        try {
            // Four actions are accepted: package removed, fully removed, data cleared, and the
            // SDK's own DATA_CLEARED; the action must be non-null.
            if (!pIntent.getAction().equals(Intent.ACTION_PACKAGE_REMOVED) &&
                    !pIntent.getAction().equals(Intent.ACTION_PACKAGE_FULLY_REMOVED) &&
                    !pIntent.getAction().equals(Intent.ACTION_PACKAGE_DATA_CLEARED) &&
                    !pIntent.getAction().equals("com.calldorado.android.intent.DATA_CLEARED")) {

                if (nextHandler != null) {
                    nextHandler.handleIntent(pIntent);
                }
                return;
            }

            Logger.debug(TAG, " processing intent ... " + pIntent.getAction());

            currentIntent = pIntent;

            // Only the data-cleared actions update ClientPackageInfo; plain removals go straight
            // to the sync below.
            if (pIntent.getAction().equals("com.calldorado.android.intent.DATA_CLEARED") ||
                    pIntent.getAction().equals(Intent.ACTION_PACKAGE_DATA_CLEARED)) {
                try {
                    Configs configs = app.getConfigs();
                    String packageName = pIntent.getStringExtra("packageName");
                    // Falls back to the intent data URI; for package:com.example.app the
                    // scheme-specific part is com.example.app.
                    if (packageName == null && pIntent.getData() != null) {
                        packageName = pIntent.getData().getSchemeSpecificPart();
                    }

                    if (packageName == null) {
                        // Returning here leaves the whole method, so no sync starts for a
                        // data-cleared intent without a package name.
                        return;
                    }

                    Object reflectedValue;
                    // Resolved through reflection with encoded names
                    try {
                        byte[] data = encodedBytes;
                        // Here the third seed sets the length: 1 gives a 23-byte class name and 0
                        // gives a 14-byte method name, while index seeds -1 and 21 start the reads
                        // at 4 and 26.
                        byte first = data[38];
                        byte second = (byte) (first - 1);
                        reflectedValue = Class.forName(decodeString(first, second, (byte) -second))
                                .getMethod(decodeString((byte) (data[5] - 1), (byte) -data[4], data[38]), null)
                                .invoke(context, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // A match ends the method with nothing recorded and no sync started.
                    if (packageName.equals(reflectedValue)) {
                        return;
                    }

                    ClientPackageInfo clientPackageInfo = configs.getPackageConfig().getClientPackageInfo();
                    if (clientPackageInfo == null) {
                        // Used when nothing is stored yet, so the first recorded package starts
                        // from a fresh ClientPackageInfo.
                        clientPackageInfo = new ClientPackageInfo();
                    }

                    // The counter rises by one for each recorded package; for example, 4 becomes
                    // 5.
                    int cclid = clientPackageInfo.getCclid();
                    cclid++;
                    clientPackageInfo.setCclid(cclid);

                    ArrayList<String> removePackages = clientPackageInfo.getPackages();
                    if (removePackages == null) {
                        removePackages = new ArrayList<>();
                    }
                    // Names are appended without a duplicate check, so clearing the same package
                    // twice lists it twice.
                    removePackages.add(packageName);
                    clientPackageInfo.setPackages(removePackages);

                    configs.getPackageConfig().setClientPackageInfo(clientPackageInfo);

                } catch (Exception e) {
                    // Any exception while recording is printed, and the sync below still starts.
                    e.printStackTrace();
                }
            }

            // Runs for every accepted action that did not return early.
            SyncStarter syncStarter = new SyncStarter();
            syncStarter.start(context);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets checked throwables escape handleIntent undeclared.
        throw (T) thrown;
    }

    private static void initBytes() {
        encodedBytes = new byte[39];
        encodedBytes[0] = 23;
        encodedBytes[1] = -59;
        encodedBytes[2] = -87;
        encodedBytes[3] = 77;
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
            short valueSeed,
            short indexSeed,
            short lengthSeed) {
        // Produces lengthSeed * 9 + 14 bytes, starting at valueSeed * 6 + 97, each next byte being
        // the previous minus data[index] minus 8. The index is bumped before each read, so reads
        // begin at indexSeed + 5; byte arguments widen to short.
        byte[] data = encodedBytes;
        int length = lengthSeed * 9 + 14;
        int index = indexSeed + 4;
        int value = valueSeed * 6 + 97;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos = 0;
        if (data == null) {
            value = last + -index - 8;
        }
        for (; ; ) {
            index++;
            out[pos] = ((byte) value);
            if (pos == last) {
                return new String(out, 0);
            }
            pos++;
            value = value + -data[index] - 8;
        }
    }

    /**
     * The declaration must stay above the static block so initBytes fills the array after the null
     * initializer.
     */
    public static byte[] encodedBytes = null;
    static {
        initBytes();
    }
}
