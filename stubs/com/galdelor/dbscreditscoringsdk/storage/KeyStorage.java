// Stand-in for com.galdelor.dbscreditscoringsdk.storage.KeyStorage (the credit-scoring SDK's field
// encryption, not served by any registry here): AES-CBC encryption with an HMAC-SHA256 tag over
// IV and cipher text, keys and cipher texts kept in a Base64 text form for the SDK's database rows
// and preferences.
package com.galdelor.dbscreditscoringsdk.storage;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class KeyStorage {

    private static final String CIPHER = "AES/CBC/PKCS5Padding";
    private static final String HMAC = "HmacSHA256";
    private static final int IV_LENGTH = 16;
    private static final int FLAGS = Base64.NO_WRAP;

    private KeyStorage() {
    }

    /** The encryption key and the integrity key, in the text form "encKey:macKey" (Base64 each). */
    public static final class CryptoKey {
        private final SecretKeySpec encryptionKey;
        private final SecretKeySpec integrityKey;

        public CryptoKey(SecretKeySpec encryptionKey, SecretKeySpec integrityKey) {
            this.encryptionKey = encryptionKey;
            this.integrityKey = integrityKey;
        }

        @Override
        public String toString() {
            return Base64.encodeToString(encryptionKey.getEncoded(), FLAGS) + ":"
                    + Base64.encodeToString(integrityKey.getEncoded(), FLAGS);
        }
    }

    /** IV, cipher text and tag, in the text form "iv:mac:cipherText" (Base64 each). */
    public static final class CipherText {
        private final byte[] iv;
        private final byte[] mac;
        private final byte[] cipherText;

        CipherText(byte[] iv, byte[] mac, byte[] cipherText) {
            this.iv = iv;
            this.mac = mac;
            this.cipherText = cipherText;
        }

        /** Parses the text form written by toString(). */
        public CipherText(String stored) {
            String[] parts = stored.split(":");
            if (parts.length != 3) {
                throw new IllegalArgumentException("Cannot parse cipher text");
            }
            iv = Base64.decode(parts[0], FLAGS);
            mac = Base64.decode(parts[1], FLAGS);
            cipherText = Base64.decode(parts[2], FLAGS);
        }

        @Override
        public String toString() {
            return Base64.encodeToString(iv, FLAGS) + ":" + Base64.encodeToString(mac, FLAGS) + ":"
                    + Base64.encodeToString(cipherText, FLAGS);
        }
    }

    /** Reads a key from the text form CryptoKey.toString() writes. */
    public static CryptoKey keys(String stored) throws GeneralSecurityException {
        String[] parts = stored == null ? new String[0] : stored.split(":");
        if (parts.length != 2) {
            throw new GeneralSecurityException("Cannot parse key");
        }
        return new CryptoKey(new SecretKeySpec(Base64.decode(parts[0], FLAGS), "AES"),
                new SecretKeySpec(Base64.decode(parts[1], FLAGS), HMAC));
    }

    public static CipherText encrypt(String plainText, CryptoKey key) throws GeneralSecurityException {
        byte[] iv = new byte[IV_LENGTH];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(CIPHER);
        cipher.init(Cipher.ENCRYPT_MODE, key.encryptionKey, new IvParameterSpec(iv));
        byte[] cipherText = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
        return new CipherText(iv, tag(iv, cipherText, key), cipherText);
    }

    public static String decryptString(CipherText cipherText, CryptoKey key) throws GeneralSecurityException {
        if (!MessageDigest.isEqual(cipherText.mac, tag(cipherText.iv, cipherText.cipherText, key))) {
            throw new GeneralSecurityException("Cipher text failed its integrity check");
        }
        Cipher cipher = Cipher.getInstance(CIPHER);
        cipher.init(Cipher.DECRYPT_MODE, key.encryptionKey, new IvParameterSpec(cipherText.iv));
        return new String(cipher.doFinal(cipherText.cipherText), StandardCharsets.UTF_8);
    }

    private static byte[] tag(byte[] iv, byte[] cipherText, CryptoKey key) throws GeneralSecurityException {
        Mac mac = Mac.getInstance(HMAC);
        mac.init(key.integrityKey);
        mac.update(iv);
        return mac.doFinal(cipherText);
    }
}
