package com.calldorado.util;

import android.util.Base64;

import java.io.IOException;

/** Base64 without line breaks, as the SDK's intents carry it. */
public class Base64Util {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(byte[] data) throws IOException {
        try {
            return Base64.decode(data, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            throw new IOException("not Base64", e);
        }
    }
}
