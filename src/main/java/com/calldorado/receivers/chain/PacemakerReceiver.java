/*
 * Handles the pacemaker broadcast in an intent-handler chain: another client's encrypted package
 * payload is decrypted, parsed as JSON and used to update the stored package bundle and the
 * application's priority package set, while other actions pass to the next handler. handleIntent
 * reads the payload, key and sender clid, skips broadcasts carrying this client's own clid, and
 * hands the parsed package set to processPackages. processPackages replaces the stored set only
 * when the new one is strictly newer, and for the first package records the priority package and
 * starts a sync. Both steps write into the Configs and PriorityInfo held by the application.
 */
package com.calldorado.receivers.chain;

import android.content.Context;
import android.content.Intent;

import ads.PackageInfo2;
import ads.PacemakerPayload;
import ads.Logger;
import ads.PackageSet;
import ads.KeyMixer;
import ads.AppPackage;
import ads.PackageBundle;
import ads.PriorityInfo;
import ads.SyncStarter;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.ui.settings.data_models.SettingFlag;
import com.calldorado.util.crypt.DecryptionPool;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class PacemakerReceiver extends IntentHandler {
    private static final String TAG = PacemakerReceiver.class.getSimpleName();


    public PacemakerReceiver(Context context) {
        super(context);
    }

    @Override
    public final void handleIntent(Intent intent) {
        // Both the prefixed and the short action names are accepted; any other action goes to
        // nextHandler, or is dropped when this is the last handler in the chain.
        if (intent.getAction().equals("com.calldorado.android.intent.PACEMAKER") || intent.getAction().equals("PACEMAKER")) {
            Logger.debug(TAG, " processing intent ...");
            currentIntent = intent;
            // Each extra is read first under its prefixed name and then under the short name, so
            // senders using either naming are handled.
            byte[] pkg = this.currentIntent.getExtras().getByteArray("CALLDORADO_PACKAGES_EXTRA");
            if (pkg == null) {
                pkg = this.currentIntent.getExtras().getByteArray("PACKAGES_EXTRA");
            }
            byte[] key = this.currentIntent.getExtras().getByteArray("CALLDORADO_PACKAGES_EXTRA_2");
            if (key == null) {
                key = this.currentIntent.getExtras().getByteArray("PACKAGES_EXTRA_2");
            }
            String clid = this.currentIntent.getStringExtra("CALLDORADO_PACKAGES_EXTRA_3");
            if (clid == null) {
                clid = this.currentIntent.getStringExtra("PACKAGES_EXTRA_3");
            }
            Configs config = CalldoradoApplication.getInstance(context).getConfigs();

            Logger.info(TAG, "Broadcast received from clid: " + clid);

            // A null clid counts as a foreign sender and the payload is still processed; only an
            // exact match with this client's clid is ignored as its own broadcast.
            if (clid == null || !clid.equals(config.getClientConfig().getClid())) {
                // Before decoding, the sender's entry in the stored bundle, if any, gets its
                // last-updated time set to now, and the bundle is written back so the change is
                // kept.
                PackageBundle oldpackageBundle = config.getSettingsConfig().getPackageBundle();
                if (oldpackageBundle != null) {
                    AppPackage appPackage = oldpackageBundle.findPackage(clid);

                    if (appPackage != null) {
                        appPackage.setLastUpdated(System.currentTimeMillis());
                        config.getSettingsConfig().setPackageBundle(oldpackageBundle);
                    }
                }

                String decrypted = null;
                try {
                    // The decryptor is built from two decoded strings plus the received key and
                    // then applied to the payload; a null result leaves decrypted null, so nothing
                    // further is stored.
                    byte[] decryptedBytes = DecryptionPool.create(decodeString("", 0, "", (char) 0, "").intern(),
                            decodeString("", 0, "", (char) 0, "").intern().getBytes(), key, null).decrypt(pkg);
                    if (decryptedBytes != null) {
                        // The checked encoding exception is not expected here, because Java
                        // requires every platform to support UTF-8.
                        decrypted = new String(decryptedBytes, 0, decryptedBytes.length, "UTF-8");
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                JSONObject json = null;
                if (decrypted != null) {
                    Logger.debug(TAG, "rawJsonStr" + decrypted);
                    try {
                        // Malformed JSON is only printed, which leaves json null so nothing is
                        // stored.
                        json = new JSONObject(decrypted);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (json != null) {
                        CalldoradoApplication application = CalldoradoApplication.getInstance(context);
                        PacemakerPayload payload = PacemakerPayload.fromJson(json);

                        // The package set and the package bundle are updated independently, and
                        // each has its own newer-than check.
                        processPackages(application, payload.getPackageSet());

                        PackageBundle newPackageBundle = payload.getPackageBundle();
                        if (newPackageBundle != null) {
                            PackageBundle oldPackageBundle = application.getConfigs().getSettingsConfig().getPackageBundle();
                            // The new bundle replaces the stored one only when none is stored or
                            // its created date is strictly later; two bundles created at the same
                            // instant leave the stored one in place.
                            if (oldPackageBundle == null || newPackageBundle.getCreatedDate().after(oldPackageBundle.getCreatedDate())) {
                                application.getConfigs().getSettingsConfig().setPackageBundle(newPackageBundle);
                            }
                        }
                    }
                }
            } else {
                Logger.info(TAG, "Broadcast received from self...returning");
            }
        } else if (nextHandler != null) {
            nextHandler.handleIntent(intent);
        }
    }

    /**
     * A null set is ignored, and so is a set whose created date is not strictly after the stored
     * set's, so replaying an older or identical broadcast changes nothing. Checked exceptions from
     * the reflective call escape through rethrow without being declared.
     */
    private void processPackages(CalldoradoApplication application, PackageSet newPackageSet) {
        try {
            if (newPackageSet == null) {
                return;
            }
            PriorityInfo info = application.getPriorityInfo();

            if (info.getPackageSet() != null) {
                if (!newPackageSet.getCreatedDate().after(info.getPackageSet().getCreatedDate())) {
                    return;
                }
            }
            application.getPriorityInfo().setPackageSet(newPackageSet);

            boolean isFirst = true;
            // Each package is compared with the name returned by the reflective call; a
            // case-insensitive match stores that package's spid in the client config.
            for (PackageInfo2 pkg : newPackageSet.getPackages()) {
                // The class and method are looked up by names rebuilt from the encoded table
                String resolvedName;
                // The reflective call runs once per package with the context as receiver; any
                // caught throwable that has a cause is replaced by that cause before being
                // rethrown.
                try {
                    byte[] source = table;
                    byte first = source[38];
                    byte second = (byte) (first + 1);
                    Class<?> resolvedClass = Class.forName(decodeName(first, second, second));
                    byte third = (byte) (key & 1);
                    byte fourth = source[38];
                    resolvedName = (String) resolvedClass.getMethod(decodeName(third, fourth, fourth), (Class<?>[]) null)
                            .invoke(this.context, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                if (resolvedName.equalsIgnoreCase(pkg.getPackageName())) {
                    application.getConfigs().getClientConfig().setSpid(pkg.getSpid(), new SettingFlag(4));
                }

                // Only the first package in iteration order becomes the session's priority package
                // and triggers the single sync start; later packages only get the spid check.
                if (isFirst) {
                    isFirst = false;

                    application.getConfigs().getSessionConfig().setPriorityPackage(pkg.getPackageName());
                    SyncStarter.start(this.context, "inforeceiver");
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }


    /**
     * Set by initTables in the static initializer; the low bit of key and table entries feed the
     * name decoding in processPackages.
     */
    public static int key = 0;
    public static byte[] table = null;


    /**
     * salt, mask and seed are XORed into every character decodeString produces, and initStatics
     * assigns them.
     */
    private static int salt;

    private static char mask;

    private static long seed;


    /**
     * Each output character is the input character XORed with salts[(i + 3) % 4] and the three
     * static fields, after KeyMixer.mix updates both arrays for that position. Beforehand key is
     * XORed into the first salt character and seed is added to the third mask character, on cloned
     * arrays. All three strings must be non-null, salts needs at least four characters and the
     * mask at least three.
     */
    private static String decodeString(String inputString, int seed, String saltString, char key, String maskString) {
        char[] values = (maskString != null ? maskString.toCharArray() : maskString.toCharArray());

        char[] salts = (saltString != null ? saltString.toCharArray() : saltString.toCharArray());
        char[] input = (inputString != null ? inputString.toCharArray() : inputString.toCharArray());

        values = values.clone();
        salts = salts.clone();

        salts[0] ^= key;
        values[2] += seed;

        int offset = input.length;
        char[] output = new char[offset];

        for (int i = 0; i < offset; i++) {
            KeyMixer.mix(salts, values, i);
            output[i] = (char) (input[i] ^ salts[(i + 3) % 4] ^ PacemakerReceiver.seed ^ PacemakerReceiver.salt ^ PacemakerReceiver.mask);
        }

        return new String(output);
    }

    /**
     * Runs first in the static initializer, so decodeString sees its mask set.
     */
    static void initStatics() {
        mask = '\uf033';

        seed = 0;

        salt = 0;
    }

    static {
        // Both initializers run once when the class loads, before any instance can decode names.
        initStatics();
        initTables();
    }

    // Each byte follows from the previous one minus the next table entry and 8
    private static String decodeName(short lengthSeed, int indexSeed, short valueSeed) {
        // The three seeds choose the first byte, the table start and the output length: lengthSeed
        // 1, indexSeed 0 and valueSeed 0 give 14 bytes, starting with 103 and reading the table
        // from index 26. new String(bytes, 0) maps each byte to the char with that low byte.
        int value = 103 - valueSeed * 6;
        byte[] source = table;
        int index = 26 - indexSeed * 22;
        int length = 23 - lengthSeed * 9;
        byte[] decoded = new byte[length];
        int pos = 0;
        int step;
        if (source != null) {
            decoded[pos++] = (byte) value;
            if (pos == length) {
                return new String(decoded, 0);
            }
            step = source[index];
        } else {
            step = length;
        }
        while (true) {
            // Byte wraparound is allowed here, since only the low eight bits of value are kept in
            // decoded.
            value = value - step - 8;
            index++;
            decoded[pos++] = (byte) value;
            if (pos == length) {
                break;
            }
            step = source[index];
        }
        return new String(decoded, 0);
    }

    private static void initTables() {
        table = new byte[]{};

        key = 191;
    }

    /**
     * Throws any Throwable, checked or not, without declaring it, because the unchecked cast to T
     * is erased at runtime; the RuntimeException return type lets callers write throw rethrow(e)
     * so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
