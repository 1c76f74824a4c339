/*
 * Handles both ends of a search request. searchIntent encrypts a phone number with a fresh IV,
 * Base64-encodes it into a SEARCH broadcast, and addresses that broadcast to a package returned by
 * a reflective call whose names decodeText builds. handleIntent receives that action, decodes and
 * decrypts the number with the carried IV, stores the manualSearch flag in the search config, and
 * enqueues a "search" work item. Other actions go to the next handler. The shared
 * IntentHandler.running flag makes searchIntent return early while it is true.
 */
package com.calldorado.receivers.chain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ads.Logger;

import com.calldorado.services.CalldoradoCommunicationService;
import com.calldorado.util.Base64Util;
import com.calldorado.util.EncryptionUtil;

import java.io.IOException;

public class SearchRequestHandler extends IntentHandler {
    /**
     * Tag for logging purposes
     */
    private static final String TAG = SearchRequestHandler.class.getSimpleName();

    /**
     * Public, static and mutable. It is filled at class load and read only through decodeText and
     * the seed lookups.
     */
    static public byte[] payload = null;

    static {
        initPayload();
    }

    static private void initPayload() {
        payload = new byte[] { 112, (byte) 134, (byte) 171, (byte) 237, 21, (byte) 254, 22, 5, 2, 3, (byte) 210, 61, 20, 7, 14, (byte) 249, 17, 14, (byte) 194, 29, 52, 7, 14, (byte) 249, 27, 4, 6, 23, (byte) 228, 25, 10, 16, (byte) 254, 14, 6, (byte) 241, 27, 20, 0 };
    }

    // Decodes a string from the payload table
    private static String decodeText(byte indexSeed, int lengthSeed, int valueSeed) {
        byte[] data = payload;
        int value = 103 - valueSeed * 6;
        // The output is lengthSeed * 9 + 14 bytes long. The start value is 103 - valueSeed * 6,
        // and the table is read from index 25 - indexSeed * 22 onward.
        int length = lengthSeed * 9 + 14;
        int index = 25 - indexSeed * 22;
        byte[] result = new byte[length];
        int last = length - 1;
        int pos;
        if (data == null) {
            pos = 0;
            value = value + index - 8;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            // The index is advanced before any read, so the first table byte used sits one past
            // the start index.
            index++;
            int next = pos + 1;
            // The end check comes after the write, so the byte at position last is filled before
            // the string is built.
            if (pos == last) {
                return new String(result, 0);
            }
            byte step = data[index];
            pos = next;
            // Each step adds the next table byte and subtracts 8 from the running value.
            value = value + step - 8;
        }
    }

    public static void searchIntent(Context context, String phoneNumber, boolean isAb) {
        try {
            // While running is true, every call does nothing.
            if (context == null || IntentHandler.running) {
                return;
            }

            Intent searchIntent = new Intent();
            // The flag is set before encryption starts, so it stays set even if a later step
            // throws.
            IntentHandler.running = true;
            // A new IV is made for each call. It travels in the "iv" extra because the receiver
            // needs the same IV to decrypt.
            byte[] intentIv = EncryptionUtil.generateIv();
            // phoneNumber must be non-null; its bytes use the platform default charset.
            byte[] encPhoneD = EncryptionUtil.encrypt(phoneNumber.getBytes(), intentIv);

            Logger.debug(TAG, "Phone number encrypted: " + Base64Util.encode(encPhoneD));
            Logger.debug(TAG, "its connected direct send the search!");
            searchIntent.putExtra("iv", intentIv);
            searchIntent.putExtra("phone", Base64Util.encode(encPhoneD));
            searchIntent.putExtra("isAb", isAb);
            searchIntent.putExtra("manualSearch", false);
            searchIntent.setAction("com.calldorado.android.intent.SEARCH");

            String targetPackage;
            try {
                // The String from the reflective call becomes the intent's package, limiting
                // delivery to that package.
                byte classSeed = (byte) (payload[8] - 1);
                Class<?> target = Class.forName(decodeText(classSeed, classSeed, classSeed));
                byte methodSeed = payload[38];
                targetPackage = (String) target.getMethod(decodeText(methodSeed, methodSeed, methodSeed), null).invoke(context, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            searchIntent.setPackage(targetPackage);

            try {
                // Broadcast failures are printed and swallowed.
                context.sendBroadcast(searchIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Throwable th) {
            // Rethrows any throwable from the lookup or encryption without wrapping it.
            throw sneakyThrow(th);
        }
    }

    public SearchRequestHandler(Context context) {
        super(context);
    }

    @Override
    public final void handleIntent(Intent intent) {
        if (intent.getAction().equals("com.calldorado.android.intent.SEARCH")) {
            Logger.debug(TAG, " processing intent ...");
            this.currentIntent = intent;
            Logger.debug(TAG, "processReply()");
            String phone = intent.getStringExtra("phone");
            byte[] iv = intent.getByteArrayExtra("iv");


            // An intent without a "phone" extra is consumed silently and is not forwarded.
            if (phone != null) {
                try {
                    byte[] encPhoneD = Base64Util.decode(phone.getBytes("UTF-8"));
                    // A null Base64 result, or a null decryption result below, ends handling
                    // without enqueuing work.
                    if (encPhoneD != null) {

                        String decPhone = EncryptionUtil.decrypt(encPhoneD, iv);
                        if (decPhone == null) {
                            return;
                        }

                        Logger.debug(TAG, "starting search request   manualSearch: " + intent.getBooleanExtra("manualSearch", false));
                        final boolean isAB = intent.getBooleanExtra("isAb", false);
                        boolean manualSearch = intent.getBooleanExtra("manualSearch", false);
                        boolean searchFromWIC = intent.getBooleanExtra("searchFromWic", false);

                        // The flag goes into the shared search config before the work is enqueued,
                        // so it is already set when the work runs.
                        app.getConfigs().getSearchConfig().setManualSearch(manualSearch);

                        Intent i = new Intent();
                        // The work item carries the "search" bundle, the decrypted number and
                        // three flags. Each flag defaults to false when its extra is missing.
                        Bundle bu = createUpgradeBundle("search");

                        i.putExtras(bu);
                        i.putExtra("phone", decPhone);
                        i.putExtra("isAb", isAB);
                        i.putExtra("manualSearch", manualSearch);
                        i.putExtra("searchFromWic", searchFromWIC);

                        try {
                            CalldoradoCommunicationService.enqueueWork(context, i, "SearchReceiver");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else if (this.nextHandler != null) {
            this.nextHandler.handleIntent(intent);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
