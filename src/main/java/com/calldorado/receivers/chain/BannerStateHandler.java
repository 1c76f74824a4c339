/*
 * Handles the banner-state broadcast as one link of the intent handler chain. When the action
 * matches, it resolves a string from the application context twice through reflection and logs it
 * beside the intent's target package. It stores the boolean banner-state extra in the banner
 * config only when StringUtil.isCiaPackage accepts both the resolved value and the target package.
 * Intents with any other action pass unchanged to the next handler. The reflective class and
 * method names are rebuilt by decodeString from the static encodedBytes table, which the static
 * initializer fills before any call.
 */
package com.calldorado.receivers.chain;

import android.content.Context;
import android.content.Intent;

import ads.Logger;
import ads.StringUtil;

public class BannerStateHandler extends IntentHandler {

    private static final String TAG = BannerStateHandler.class.getSimpleName();

    public BannerStateHandler(Context context) {
        super(context);
    }

    /**
     * The intent's action must be non-null, because equals is called on it directly; any throwable
     * from this method, checked or not, leaves through rethrow.
     */
    @Override
    public final void handleIntent(Intent intent) {
        try {
            if (intent.getAction().equals("com.calldorado.android.intent.BANNERSTATE")) {
                Logger.debug(TAG, " processing intent ...");
                currentIntent = intent;
                // A missing extra counts as true, so a broadcast without it turns the banner on.
                boolean bannerState = intent.getBooleanExtra("bannerState", true);

                Context applicationContext = this.context.getApplicationContext();
                byte[] data = encodedBytes;
                String loggedValue;
                // Resolved through reflection with encoded names
                try {
                    // With data[38] equal to 0, the class name decodes to 23 bytes; the method
                    // seed data[8] - 1 equals 1, giving a 14-byte name (23 - 1 * 9). The method is
                    // called with no arguments on the application context.
                    byte first = data[38];
                    Class<?> target = Class.forName(decodeString(first, first, (byte) (first + 1)));
                    byte second = (byte) (data[8] - 1);
                    loggedValue = (String) target.getMethod(decodeString(second, second, data[38]), null)
                            .invoke(applicationContext, null);
                } catch (Throwable e) {
                    // Unwraps the exception raised inside the invoked method so callers see it
                    // rather than the reflection wrapper; lookup failures without a cause
                    // propagate as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                Logger.debug(TAG, "Current packagename = " +
                        loggedValue
                        + " : Sending packagename = " +  currentIntent.getPackage());

                // The same lookup runs a second time, and this result, not the logged one, feeds
                // the package check below.
                Context checkedContext = this.context.getApplicationContext();
                String checkedValue;
                try {
                    byte first = data[38];
                    Class<?> target = Class.forName(decodeString(first, first, (byte) (first + 1)));
                    byte second = (byte) (data[8] - 1);
                    checkedValue = (String) target.getMethod(decodeString(second, second, data[38]), null)
                            .invoke(checkedContext, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Both the value resolved from the context and the package the intent was
                // addressed to must pass isCiaPackage; otherwise the intent is consumed without
                // changing the config.
                if (StringUtil.isCiaPackage(checkedValue) && StringUtil.isCiaPackage(currentIntent.getPackage())) {
                    Logger.debug(TAG, "from an cia application and in the CIA/KA App");
                    app.getConfigs().getBannerConfig().setBannerState(bannerState);
                }

                // Returning here stops the chain, so a matched banner intent never reaches later
                // handlers.
                return;
            }

            if (nextHandler != null) {
                nextHandler.handleIntent(intent);
            }
        } catch (Throwable t) {
            // Rethrows unchanged, so checked exceptions from the reflective calls escape a method
            // that declares none.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
        // throwable propagates; the RuntimeException return type only lets callers write throw
        // rethrow(t).
        throw (T) thrown;
    }

    /**
     * Fills the 39-entry table that decodeString reads; entry 38 also serves the reflective calls
     * as a seed.
     */
    private static void initBytes() {
        encodedBytes = new byte[39];
        encodedBytes[0] = 50;
        encodedBytes[1] = 120;
        encodedBytes[2] = -94;
        encodedBytes[3] = 37;
        encodedBytes[4] = 21;
        encodedBytes[5] = -2;
        encodedBytes[6] = 22;
        encodedBytes[7] = 5;
        encodedBytes[8] = 2;
        encodedBytes[9] = 3;
        encodedBytes[10] = -46;
        encodedBytes[11] = 61;
        encodedBytes[12] = 20;
        encodedBytes[13] = 7;
        encodedBytes[14] = 14;
        encodedBytes[15] = -7;
        encodedBytes[16] = 17;
        encodedBytes[17] = 14;
        encodedBytes[18] = -62;
        encodedBytes[19] = 29;
        encodedBytes[20] = 52;
        encodedBytes[21] = 7;
        encodedBytes[22] = 14;
        encodedBytes[23] = -7;
        encodedBytes[24] = 27;
        encodedBytes[25] = 4;
        encodedBytes[26] = 6;
        encodedBytes[27] = 23;
        encodedBytes[28] = -28;
        encodedBytes[29] = 25;
        encodedBytes[30] = 10;
        encodedBytes[31] = 16;
        encodedBytes[32] = -2;
        encodedBytes[33] = 14;
        encodedBytes[34] = 6;
        encodedBytes[35] = -15;
        encodedBytes[36] = 27;
        encodedBytes[37] = 20;
        encodedBytes[38] = 0;
    }

    // Decodes a name from encodedBytes
    private static String decodeString(
            short lengthSeed,
            byte valueSeed,
            int indexSeed) {
        // Produces length bytes: the first is valueSeed * 6 + 97, and each next one is the
        // previous plus the table byte at index minus 8, with index then advancing. A lengthSeed
        // of 0 yields 23 bytes and 1 yields 14; the start index is 26 - indexSeed * 22, so seed 0
        // starts at 26 and seed 1 at 4.
        int value = valueSeed * 6 + 97;
        int length = 23 - lengthSeed * 9;
        byte[] data = encodedBytes;
        int index = 26 - indexSeed * 22;
        byte[] out = new byte[length];
        int pos = -1;
        int last = length - 1;
        if (data == null) {
            value = value + index++ - 8;
        }
        for (; ; ) {
            pos++;
            out[pos] = ((byte) value);
            if (pos == last) {
                // This String constructor uses 0 as the high byte of every char, so each byte
                // becomes exactly one char.
                return new String(out, 0);
            }
            byte delta = data[index];
            index++;
            value = value + delta - 8;
        }
    }

    /**
     * Declared before the static block so its null initializer runs first and initBytes then fills
     * the array; placing the block above this line would let the null assignment erase the table.
     */
    public static byte[] encodedBytes = null;
    static {
        initBytes();
    }
}
