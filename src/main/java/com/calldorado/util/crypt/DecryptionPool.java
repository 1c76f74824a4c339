package com.calldorado.util.crypt;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** The receiving side of EncryptionPool; decrypt gives null for data made with another key. */
public class DecryptionPool {

    private final SecretKeySpec key;

    private DecryptionPool(byte[] keyMaterial, byte[] shuffleKey) {
        this.key = EncryptionPool.deriveKey(keyMaterial, shuffleKey);
    }

    public static DecryptionPool create(String name, byte[] keyMaterial, byte[] shuffleKey, Object options) {
        return new DecryptionPool(keyMaterial, shuffleKey);
    }

    public byte[] decrypt(byte[] data) {
        return EncryptionPool.run(Cipher.DECRYPT_MODE, key, data);
    }
}
