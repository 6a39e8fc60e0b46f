/*
 * Encrypts strings with AES in CTR mode without padding, and decrypts them again. Each result
 * carries a fresh random 16-byte IV next to the ciphertext, in the form "ivHex:cipherHex". encrypt
 * hex-encodes both halves with bytesToHex, and decrypt splits them apart and turns them back into
 * bytes with hexToBytes, so the two methods must agree on this format. Null input and every
 * failure are answered with a string instead of an exception.
 */
package com.lorsatix;

import androidx.annotation.RestrictTo;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class AesCipherUtils {

    /**
     * A null message gives an empty string, and a null key returns the message unchanged. Text
     * that does not split into exactly two parts at ':' is also returned as is. Any exception
     * inside, such as a key that is not 16, 24 or 32 UTF-8 bytes, gives the bracketed error text.
     */
    public static String decrypt(final String key, final String message) {

        if (message == null) {
            return "";
        }

        if (key == null) {
            return message;
        }

        try {
            final String[] parts = message.split(":");

            if (parts.length != 2) {
                return message;
            }

            final byte[] iv = hexToBytes(parts[0]);
            final byte[] raw = key.getBytes(StandardCharsets.UTF_8);
            final SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            final IvParameterSpec ivspec = new IvParameterSpec(iv);
            final Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivspec);
            final byte[] decrypted = cipher.doFinal(hexToBytes(parts[1]));
            return new String(decrypted);

        } catch (final Exception e) {
            return ("[" + "Unable to decrypt message" + "]");
        }

    }

    public static String encrypt(final String key, final String message) {

        if (message == null) {
            return "";
        }

        if (key == null) {
            return message;
        }

        try {
            final SecureRandom random = new SecureRandom();
            final byte[] iv = new byte[16];
            random.nextBytes(iv);
            final byte[] raw = key.getBytes(StandardCharsets.UTF_8);
            final SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            final IvParameterSpec ivspec = new IvParameterSpec(iv);
            final Cipher cipher =  Cipher.getInstance("AES/CTR/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivspec);
            final byte[] unencryptedBytes = message.getBytes(StandardCharsets.UTF_8);
            // In CTR mode without padding the output is as long as the input. So "hi" (2 bytes)
            // gives 4 hex digits, and the whole result is 32 + 1 + 4 = 37 characters.
            final byte[] encryptedBytes = new byte[cipher.getOutputSize(unencryptedBytes.length)];
            cipher.doFinal(encryptedBytes, cipher.update(unencryptedBytes, 0, unencryptedBytes.length,
                    encryptedBytes, 0));
            return String.format("%s:%s",
                    bytesToHex(iv), bytesToHex(encryptedBytes));
        } catch (final Exception e) {
            return message;
        }
    }

    private static byte[] hexToBytes(final String hexString) {
        final int len = hexString.length();
        final byte[] bytes = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            // Each pair of characters makes one byte, high digit first: "0aff" gives {10, -1}. An
            // odd-length string reads past its end and throws, which decrypt catches.
            bytes[i / 2] = (byte) ((Character.digit(hexString.charAt(i), 16) << 4)
                    + Character.digit(hexString.charAt(i + 1), 16));
        }
        return bytes;
    }

    public static String bytesToHex(final byte[] bytes) {
        final char[] hexArray = "0123456789abcdef".toCharArray();
        final char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            // Masking with 0xFF turns a negative byte into 0..255 before it is split into two
            // digits, so -1 becomes 255 and prints "ff".
            final int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v / 16];
            hexChars[j * 2 + 1] = hexArray[v % 16];
        }
        return new String(hexChars);
    }
}
