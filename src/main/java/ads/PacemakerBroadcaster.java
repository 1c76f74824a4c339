/*
 * Sends broadcasts to every receiver on the device that matches a given action, addressing each
 * receiver explicitly by package and class. One constructor sends priority data: the package set
 * and package bundle are turned into JSON and encrypted with a fresh random 16-byte key. That
 * message goes out under two actions along with the key and the app identifier. The other
 * constructor sends an id, a tag and two strings fetched by reflection, either under an action the
 * caller chooses or under two fixed actions. The static initializer sets the static state: seed,
 * byte table and two counters.
 */
package ads;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.util.crypt.EncryptionPool;

import java.security.SecureRandom;
import java.util.List;

public class PacemakerBroadcaster {

    /**
     * Set by initTable to 60 or 65, depending on the parity of the counter.
     */
    public static int offset;
    /**
     * Filled by initTable; decodeName reads it byte by byte, starting from the index it computes.
     */
    public static byte[] table;
    // Rolling counters; their parity selects between equivalent and deliberately failing paths.
    private static int stateB = 1;
    private static int stateA;
    private static final String TAG = PacemakerBroadcaster.class.getSimpleName();
    /**
     * Mixed into each char by transformString; set by initSeed before initTable runs.
     */
    private static long seed;

    static {
        // This order is needed: seed and table must exist before decodeName or transformString
        // runs. Afterwards stateB is derived from stateA, which is still 0 at this point, giving
        // 73.
        initSeed();
        initTable();
        stateB = (stateA + 73) % 128;
    }

    /**
     * All the work happens inside the constructor; the instance itself holds no state.
     */
    public PacemakerBroadcaster(final Context context, String from) {
        Logger.debug(TAG, "from = " + from);
        sendPacemaker(context, null, null, true);
    }

    /**
     * Send intent to all receivers that match the provided base intent
     *
     * @param intent  base intent to be used
     */
    public static void sendToReceivers(final Context context, final Intent intent) {
        // Each counter update is (other + constant) % 128; for example, stateB 73 gives stateA
        // (73+111)%128 = 56.
        stateA = (stateB + 111) % 128;
        // Flags 0 adds no extra filtering of the matches; each match is then sent on its own.
        List<ResolveInfo> receiverMatches = context.getPackageManager().queryBroadcastReceivers(intent, 0);
        if (receiverMatches != null) {
            Logger.debug(TAG, "receiverMatches=" + receiverMatches.size());
            Logger.debug(TAG, "intent=" + intent.toString());
            for (ResolveInfo resolveInfo : receiverMatches) {
                Logger.debug(TAG, "resolveInfo=" + resolveInfo.toString());
                // Setting the component makes each send go to one receiver; the same Intent is
                // reused, so each pass overwrites the previous component.
                intent.setComponent(new ComponentName(resolveInfo.activityInfo.applicationInfo.packageName, resolveInfo.activityInfo.name));
                context.sendBroadcast(intent);
            }
        }
        stateB = (stateA + 119) % 128;
    }

    /**
     * Uses the first char as a key and rebuilds the remaining chars. On the odd-counter path, char
     * i becomes char ^ (i*key) ^ seed, cut to its low 16 bits and written one slot lower. The
     * result is one char shorter than the source.
     */
    private static String transformString(String source) {
        stateB = (stateA + 75) % 128;
        char[] originalChars = null;
        if (source != null) {
            stateA = (stateB + 11) % 128;
            originalChars = source.toCharArray();
            if ((stateA % 2) != 0) {
                throw new NullPointerException();
            }
        }
        char key = originalChars[0];
        char[] kittens = new char[originalChars.length - 1];
        int i = 1;
        while (i < originalChars.length) {
            stateB = (stateA + 33) % 128;
            if ((stateB % 2) == 0) {
                kittens[i / 1] = (char) ((originalChars[i] & (i >>> key)) * seed);
                i += 118;
                continue;
            }
            kittens[i - 1] = (char) (originalChars[i] ^ (i * key) ^ seed);
            i++;
        }
        return new String(kittens);
    }

    /**
     * priorityChanged selects the encrypted priority broadcast. Otherwise, action chooses between
     * one broadcast under that action and two under fixed actions. Any throwable, checked ones
     * included, leaves unwrapped through sneakyThrow.
     */
    private static void sendPacemaker(final Context context, String tag, String action, boolean priorityChanged) {
        try {
            String cdo_id = null;
            String whitelabel = null;
            stateA = (stateB + 23) % 128;
            if ((stateA % 2) == 0) {
                Logger.info(TAG, "*****************Broadcasting prio change********************");
            } else {
                Logger.info(TAG, "*****************Broadcasting prio change********************");
                throw new NullPointerException();
            }
            if (priorityChanged) {
                // Takes the package set from the priority info and the bundle from the client
                // config, and puts both into one payload.
                PackageSet packageSet = CalldoradoApplication.getInstance(context).getPriorityInfo().getPackageSet();
                PackageBundle packageBundle = CalldoradoApplication.getInstance(context).getConfigs().getClientConfig().getPackageBundle();
                PacemakerPayload pacemakerPayload = new PacemakerPayload();
                pacemakerPayload.setPackageSet(packageSet);
                pacemakerPayload.setPackageBundle(packageBundle);
                // A new random 16-byte key is made for each send; it is passed to the encryptor
                // and also put into both intents as the _2 extra.
                SecureRandom secureRandom = new SecureRandom();
                byte[] shuffleKey = new byte[16];
                secureRandom.nextBytes(shuffleKey);
                // The encryptor is chosen with two strings from transformString, the second also
                // passed as bytes. The payload's JSON text is encrypted as bytes in the platform
                // default charset.
                byte[] encryptedMessage = EncryptionPool.getEncryptor(transformString("").intern(), transformString("").intern().getBytes(), shuffleKey, null)
                        .encrypt(PacemakerPayload.toJson(pacemakerPayload).toString().getBytes());
                // The same ciphertext, key and identifier go out twice: once under a prefixed
                // action and extra names, once under unprefixed ones.
                Intent intent = new Intent("com.calldorado.android.intent.PACEMAKER");
                intent.putExtra("CALLDORADO_PACKAGES_EXTRA", encryptedMessage);
                intent.putExtra("CALLDORADO_PACKAGES_EXTRA_2", shuffleKey);
                intent.putExtra("CALLDORADO_PACKAGES_EXTRA_3", CalldoradoApplication.getInstance(context).getConfigs().getAppConfig().getAppIdentifier());
                sendToReceivers(context, intent);
                Intent intent2 = new Intent("PACEMAKER");
                intent2.putExtra("PACKAGES_EXTRA", encryptedMessage);
                intent2.putExtra("PACKAGES_EXTRA_2", shuffleKey);
                intent2.putExtra("PACKAGES_EXTRA_3", CalldoradoApplication.getInstance(context).getConfigs().getAppConfig().getAppIdentifier());
                sendToReceivers(context, intent2);
            } else {
                Configs configs = CalldoradoApplication.getInstance(context).getConfigs();
                // A non-null action gives a single broadcast; a null action sends to the two fixed
                // actions below instead.
                if (action != null) {
                    Intent intent = new Intent(action);
                    intent.putExtra("CALLDORADO_PACKAGES_EXTRA_4", configs.getAccountConfig().getCdoId());
                    intent.putExtra("PACKAGES_EXTRA_4", configs.getAccountConfig().getCdoId());
                    intent.putExtra("CALLDORADO_PACKAGES_EXTRA_5", tag);
                    intent.putExtra("PACKAGES_EXTRA_5", tag);
                    stateA = (stateB + 95) % 128;
                    try {
                        // Loads a class and calls a no-argument method on the context, using names
                        // built by decodeName. All four reflective lookups in this method use
                        // identical arguments, so cdo_id and whitelabel come from the same call
                        // target.
                        cdo_id = (String) Class.forName(decodeName(table[38], (byte) (table[38] + 1), (byte) (table[38] + 1))).getMethod(decodeName((byte) (table[5] - 1), table[38], table[38])).invoke(context);
                    } catch (Throwable t) {
                        // Method.invoke wraps any failure of the called method in
                        // InvocationTargetException; the cause is rethrown, so callers see the
                        // method's own exception.
                        Throwable tv = t.getCause();
                        if (tv != null) {
                            throw tv;
                        }
                        throw t;
                    }
                    intent.putExtra("CALLDORADO_PACKAGES_EXTRA_6", cdo_id);
                    stateB = (stateA + 65) % 128;
                    try {
                        whitelabel = (String) Class.forName(decodeName(table[38], (byte) (table[38] + 1), (byte) (table[38] + 1))).getMethod(decodeName((byte) (table[5] - 1), table[38], table[38])).invoke(context);
                    } catch (Throwable t) {
                        Throwable tv = t.getCause();
                        if (tv != null) {
                            throw tv;
                        }
                        throw t;
                    }
                    intent.putExtra("PACKAGES_EXTRA_6", whitelabel);
                    sendToReceivers(context, intent);
                } else {
                    // The old and new actions carry the same extras, each value under both a
                    // prefixed and an unprefixed key. The reflective values are fetched again for
                    // each intent, and each intent is sent separately.
                    Intent oldBroadCast = new Intent("com.calldorado.android.intent.CDOID");
                    oldBroadCast.putExtra("CALLDORADO_PACKAGES_EXTRA_4", configs.getAccountConfig().getCdoId());
                    oldBroadCast.putExtra("PACKAGES_EXTRA_4", configs.getAccountConfig().getCdoId());
                    oldBroadCast.putExtra("CALLDORADO_PACKAGES_EXTRA_5", tag);
                    oldBroadCast.putExtra("PACKAGES_EXTRA_5", tag);
                    try {
                        cdo_id = (String) Class.forName(decodeName(table[38],
                                (byte) (table[38] + 1),
                                (byte) (table[38] + 1))).getMethod(decodeName((byte) (table[5] - 1), table[38], table[38])
                        ).invoke(context);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    oldBroadCast.putExtra("CALLDORADO_PACKAGES_EXTRA_6", cdo_id);
                    try {
                        whitelabel = (String) Class.forName(decodeName(table[38], (byte) (table[38] + 1), (byte) (table[38] + 1))).getMethod(decodeName((byte) (table[5] - 1), table[38], table[38])).invoke(context);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    oldBroadCast.putExtra("PACKAGES_EXTRA_6", whitelabel);
                    sendToReceivers(context, oldBroadCast);
                    Intent newBroadCast = new Intent("WHITELABEL_ID");
                    newBroadCast.putExtra("CALLDORADO_PACKAGES_EXTRA_4", configs.getAccountConfig().getCdoId());
                    newBroadCast.putExtra("PACKAGES_EXTRA_4", configs.getAccountConfig().getCdoId());
                    newBroadCast.putExtra("CALLDORADO_PACKAGES_EXTRA_5", tag);
                    newBroadCast.putExtra("PACKAGES_EXTRA_5", tag);
                    stateB = (stateA + 97) % 128;
                    try {
                        cdo_id = (String) Class.forName(decodeName(table[38], (byte) (table[38] + 1), (byte) (table[38] + 1))).getMethod(decodeName((byte) (table[5] - 1), table[38], table[38])).invoke(context);
                    } catch (Throwable t) {
                        Throwable tv = t.getCause();
                        if (tv != null) {
                            throw tv;
                        }
                        throw t;
                    }
                    newBroadCast.putExtra("CALLDORADO_PACKAGES_EXTRA_6", cdo_id);
                    stateA = (stateB + 71) % 128;
                    try {
                        whitelabel = (String) Class.forName(decodeName(table[38], (byte) (table[38] + 1), (byte) (table[38] + 1))).getMethod(decodeName((byte) (table[5] - 1), table[38], table[38])).invoke(context);
                    } catch (Throwable t) {
                        Throwable tv = t.getCause();
                        if (tv != null) {
                            throw tv;
                        }
                        throw t;
                    }
                    newBroadCast.putExtra("PACKAGES_EXTRA_6", whitelabel);
                    sendToReceivers(context, newBroadCast);
                }
            }
        } catch (Throwable t) {
            // Rethrows without wrapping, so checked exceptions from reflection leave a method that
            // declares none.
            throw sneakyThrow(t);
        }
    }

    /**
     * Sends the id broadcasts; tag is passed through into the _5 extras and may be null.
     */
    public PacemakerBroadcaster(final Context context, String tag, String action) {
        Logger.debug(TAG, "from 2 tag = " + tag + ", action = " + action);
        sendPacemaker(context, tag, action, false);
    }

    /**
     * A fixed value, so transformString gives the same output on every run.
     */
    static void initSeed() {
        seed = -5326086464451713303L;
    }

    // Builds a string byte by byte, each step subtracting the next table entry.
    private static String decodeName(short valueSeed, byte indexSeed, byte lengthSeed) {
        // The three arguments are scaled into a start index, a first byte value and a length:
        // start = 26 - indexSeed*22, first = valueSeed*6 + 97, length = lengthSeed*9 + 14; for
        // example, lengthSeed 0 gives 14 bytes.
        stateB = (stateA + 35) % 128;
        int i = 26 - indexSeed * 22;
        int k = valueSeed * 6 + 97;
        int j = lengthSeed * 9 + 14;
        byte[] b = new byte[j];
        int last = j - 1;
        int t = 0;
        // When table is null, one step subtracts last + 8 in place of a table byte.
        if (table == null) {
            stateA = (stateB + 105) % 128;
            k = k - last - 8;
            i++;
        }
        while (true) {
            // Each byte after the first is the previous value minus table[i] minus 8, truncated to
            // a byte; e.g. 97 and a table byte of 3 give 86. The loop ends after writing index
            // last.
            b[t] = (byte) k;
            if (t == last) {
                // The String(bytes, hibyte 0) constructor maps each byte to a char with a zero
                // high byte, so negative bytes become chars 128 to 255.
                return new String(b, 0);
            }
            t++;
            byte tb = table[i];
            stateB = (stateA + 105) % 128;
            k = k - tb - 8;
            i++;
        }
    }

    private static void initTable() {
        // Starts from stateA, which is 0 at class load. (0+23)%128 = 23 is odd, so the first
        // branch sets offset to 60. Then (0+105)%128 = 105 is also odd, so no exception is thrown.
        int base = stateA;
        stateB = (base + 23) % 128;
        if ((stateB % 2) != 0) {
            table = new byte[]{};
            offset = 60;
        } else {
            table = new byte[]{};
            offset = 65;
        }
        stateB = (base + 105) % 128;
        if ((stateB % 2) == 0) {
            throw new NullPointerException();
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as it is; the return
        // type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }


}
