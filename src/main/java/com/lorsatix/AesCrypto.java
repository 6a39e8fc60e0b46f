/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, carrying the ciphertext
 * as Base64 text through Base64Codec. Callers build the key object with createSecretKey and pass
 * it to encryptAes and decryptAes. Both methods build their IV from the same string literal, so
 * text decrypts only with the key it was encrypted with. A static key string is stored and
 * returned by the getter and setter, but the cipher methods here do not read it.
 */
package com.lorsatix;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCrypto {

    private static String encryptionKey = "";

    public static String encryptAes(String text, Object secretKey) {
        // Anything other than a SecretKeySpec throws ClassCastException here, and that exception
        // is not among the ones caught below.
        SecretKeySpec key = (SecretKeySpec) secretKey;
        String stringToReturn = "";
        try {
            IvParameterSpec ivSpec = new IvParameterSpec("1234567898765432".getBytes());
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key, ivSpec);
            // text.getBytes() here and new String(...) in decryptAes both use the platform default
            // charset, so both ends must use the same charset for the text to round-trip.
            byte[] encrypted = cipher.doFinal(text.getBytes());
            stringToReturn = Base64Codec.encode(encrypted);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException | InvalidAlgorithmParameterException e) {
            // After any caught failure the method returns the initial empty string, never null.
            Logger2.printTrace(e);
        }
        return stringToReturn;
    }

    public static String decryptAes(String base64Text, Object secretKey) {
        // Null or empty input returns null, while a decode or cipher failure below returns the
        // initial empty string.
        if (StringUtils4.isEmptyOrNull(base64Text)) return null;
        SecretKeySpec key = (SecretKeySpec) secretKey;
        String stringToReturn = "";
        byte[] decoded;
        try {
            decoded = Base64Codec.decode(base64Text);
            IvParameterSpec ivSpec = new IvParameterSpec("1234567898765432".getBytes());
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key, ivSpec);
            byte[] decrypted = cipher.doFinal(decoded);
            stringToReturn = new String(decrypted);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException | InvalidAlgorithmParameterException | IOException e) {
            Logger2.printTrace(e);
        }
        return stringToReturn;
    }

    public static Object createSecretKey(String key, String algorithm) {
        // The key bytes are the string's default-charset bytes. For AES there must be 16, 24 or 32
        // of them, or cipher.init throws InvalidKeyException, which the cipher methods log and
        // swallow.
        return new SecretKeySpec(key.getBytes(), algorithm);
    }

    public static String getEncryptionKey() {
        return encryptionKey;
    }

    public static void setEncryptionKey(String key) {
        encryptionKey = key;
    }
}
