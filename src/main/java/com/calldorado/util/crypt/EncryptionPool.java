package com.calldorado.util.crypt;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encryption of the payloads the apps of the SDK send each other: the key is made from the shared
 * key material and the per-message shuffle key (SHA-256, first 16 bytes, AES). DecryptionPool is the
 * receiving side.
 */
public class EncryptionPool {

    private final SecretKeySpec key;

    EncryptionPool(byte[] keyMaterial, byte[] shuffleKey) {
        this.key = deriveKey(keyMaterial, shuffleKey);
    }

    public static EncryptionPool getEncryptor(String name, byte[] keyMaterial, byte[] shuffleKey, Object options) {
        return new EncryptionPool(keyMaterial, shuffleKey);
    }

    public byte[] encrypt(byte[] data) {
        return run(Cipher.ENCRYPT_MODE, key, data);
    }

    static SecretKeySpec deriveKey(byte[] keyMaterial, byte[] shuffleKey) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(keyMaterial);
            digest.update(shuffleKey);
            return new SecretKeySpec(Arrays.copyOf(digest.digest(), 16), "AES");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] run(int mode, SecretKeySpec key, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, key);
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }
}
