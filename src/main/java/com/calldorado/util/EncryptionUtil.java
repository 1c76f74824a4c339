package com.calldorado.util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC for the numbers and server replies the SDK passes between its own components in
 * broadcasts. The key is made at random once per process (sender and receiver are the same
 * process), so nothing readable travels in an intent.
 */
public class EncryptionUtil {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final byte[] KEY = new byte[16];

    static {
        RANDOM.nextBytes(KEY);
    }

    public static byte[] generateIv() {
        byte[] iv = new byte[16];
        RANDOM.nextBytes(iv);
        return iv;
    }

    public static byte[] encrypt(byte[] data, byte[] iv) {
        return run(Cipher.ENCRYPT_MODE, data, iv);
    }

    /** The text, or null when the data was not made with this process's key. */
    public static String decrypt(byte[] data, byte[] iv) {
        byte[] plain = run(Cipher.DECRYPT_MODE, data, iv);
        return plain == null ? null : new String(plain, StandardCharsets.UTF_8);
    }

    /** Encrypts with a fresh IV put in front of the cipher text. */
    public static byte[] encrypt(byte[] data) {
        byte[] iv = generateIv();
        byte[] cipher = encrypt(data, iv);
        if (cipher == null) {
            return null;
        }
        byte[] out = Arrays.copyOf(iv, iv.length + cipher.length);
        System.arraycopy(cipher, 0, out, iv.length, cipher.length);
        return out;
    }

    /** Decrypts what encrypt(byte[]) made; null when it cannot. */
    public static String decrypt(byte[] data) {
        if (data == null || data.length <= 16) {
            return null;
        }
        return decrypt(Arrays.copyOfRange(data, 16, data.length), Arrays.copyOf(data, 16));
    }

    private static byte[] run(int mode, byte[] data, byte[] iv) {
        if (data == null || iv == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }
}
