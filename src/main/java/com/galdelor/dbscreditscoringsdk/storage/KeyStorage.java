package com.galdelor.dbscreditscoringsdk.storage;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the SDK's stored values: AES-CBC for secrecy and an HMAC-SHA256 over iv and
 * ciphertext for integrity. A CipherText's toString() is the stored form that its String
 * constructor reads back; a CryptoKey's toString() is the stored form that keys(String) reads.
 */
public final class KeyStorage {
    private static final String CIPHER = "AES/CBC/PKCS5Padding";
    private static final String HMAC = "HmacSHA256";
    private static final int AES_KEY_BITS = 128;
    private static final int HMAC_KEY_BITS = 256;
    private static final int B64 = Base64.NO_WRAP;

    private KeyStorage() {
    }

    public static final class CryptoKey {
        private final SecretKey confidentialityKey;
        private final SecretKey integrityKey;

        public CryptoKey(SecretKey confidentialityKey, SecretKey integrityKey) {
            this.confidentialityKey = confidentialityKey;
            this.integrityKey = integrityKey;
        }

        public SecretKey getConfidentialityKey() {
            return confidentialityKey;
        }

        public SecretKey getIntegrityKey() {
            return integrityKey;
        }

        @Override
        public String toString() {
            return Base64.encodeToString(confidentialityKey.getEncoded(), B64) + ":"
                    + Base64.encodeToString(integrityKey.getEncoded(), B64);
        }
    }

    public static final class CipherText {
        private final byte[] iv;
        private final byte[] mac;
        private final byte[] cipherText;

        public CipherText(byte[] cipherText, byte[] iv, byte[] mac) {
            this.cipherText = cipherText;
            this.iv = iv;
            this.mac = mac;
        }

        /** Reads the form written by toString(): base64(iv):base64(mac):base64(ciphertext). */
        public CipherText(String stored) {
            String[] parts = stored.split(":");
            if (parts.length != 3) {
                throw new IllegalArgumentException("Cannot parse iv:mac:ciphertext");
            }
            this.iv = Base64.decode(parts[0], B64);
            this.mac = Base64.decode(parts[1], B64);
            this.cipherText = Base64.decode(parts[2], B64);
        }

        public byte[] getIv() {
            return iv;
        }

        public byte[] getMac() {
            return mac;
        }

        public byte[] getCipherText() {
            return cipherText;
        }

        @Override
        public String toString() {
            return Base64.encodeToString(iv, B64) + ":" + Base64.encodeToString(mac, B64) + ":"
                    + Base64.encodeToString(cipherText, B64);
        }
    }

    /** A new random key pair for encryption and integrity. */
    public static CryptoKey generateKey() throws GeneralSecurityException {
        KeyGenerator aes = KeyGenerator.getInstance("AES");
        aes.init(AES_KEY_BITS, new SecureRandom());
        KeyGenerator hmac = KeyGenerator.getInstance(HMAC);
        hmac.init(HMAC_KEY_BITS, new SecureRandom());
        return new CryptoKey(aes.generateKey(), hmac.generateKey());
    }

    /** Reads a key kept in the form of CryptoKey.toString(). */
    public static CryptoKey keys(String stored) throws GeneralSecurityException {
        String[] parts = stored == null ? new String[0] : stored.split(":");
        if (parts.length != 2) {
            throw new GeneralSecurityException("Cannot parse stored key");
        }
        return new CryptoKey(new SecretKeySpec(Base64.decode(parts[0], B64), "AES"),
                new SecretKeySpec(Base64.decode(parts[1], B64), HMAC));
    }

    public static CipherText encrypt(String plainText, CryptoKey key) throws GeneralSecurityException {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(CIPHER);
        cipher.init(Cipher.ENCRYPT_MODE, key.getConfidentialityKey(), new IvParameterSpec(iv));
        byte[] cipherText = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
        return new CipherText(cipherText, iv, mac(iv, cipherText, key.getIntegrityKey()));
    }

    public static String decryptString(CipherText cipherText, CryptoKey key) throws GeneralSecurityException {
        byte[] expected = mac(cipherText.getIv(), cipherText.getCipherText(), key.getIntegrityKey());
        if (!MessageDigest.isEqual(expected, cipherText.getMac())) {
            throw new GeneralSecurityException("MAC check failed");
        }
        Cipher cipher = Cipher.getInstance(CIPHER);
        cipher.init(Cipher.DECRYPT_MODE, key.getConfidentialityKey(), new IvParameterSpec(cipherText.getIv()));
        return new String(cipher.doFinal(cipherText.getCipherText()), StandardCharsets.UTF_8);
    }

    private static byte[] mac(byte[] iv, byte[] cipherText, SecretKey integrityKey) throws GeneralSecurityException {
        Mac mac = Mac.getInstance(HMAC);
        mac.init(integrityKey);
        mac.update(iv);
        mac.update(cipherText);
        return mac.doFinal();
    }
}
