/*
 * Exposes one static byte array built once, when the class is initialized, by copying the
 * ISO-8859-1 bytes of a string constant into a 1930-byte buffer.
 */
package com.calldorado.util.crypt;

import java.io.UnsupportedEncodingException;

public class EncryptionConstants
{
    public static final byte[] bytes = getBytes();

    private static byte[] getBytes()
    {
        byte[] keyBytes;

        try
        {
            keyBytes = new byte[1930];
            System.arraycopy("".getBytes("ISO-8859-1"), 0, keyBytes, 0, 1930);
        }
        catch(UnsupportedEncodingException e)
        {
            // ISO-8859-1 support is required on every Java platform, so the checked exception is
            // only rethrown unchecked to fit the static initializer.
            throw new RuntimeException(e);
        }
        return keyBytes;
    }
}
