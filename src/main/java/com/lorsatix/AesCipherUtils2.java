/*
 * AES helpers for text and char arrays. The passphrase methods turn a passphrase into a 128-bit
 * key through deriveKey, then either encrypt to Base64 text or decrypt Base64 text back. Each
 * passphrase method catches any exception, logs it and returns null, so callers must null-check
 * the result. cipherToString and encryptWithCipher instead work with a Cipher the caller has
 * already initialised, and report failure as an empty string or null respectively. decrypt and
 * encryptText simply forward to decryptString and encryptString.
 */
package com.lorsatix;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesCipherUtils2 {

    /**
     * The second argument holds the Base64 ciphertext. The method returns null when that argument
     * is null or when any step throws, such as bad Base64, an invalid key or failed padding
     * removal.
     */
    public static String decryptString(String secretKey, String key) {
        String decryptedString = null;
        if (key != null) {
            try {
                SecretKeySpec secretKeySpec = deriveKey(secretKey);

                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);

                // The plaintext bytes are decoded with the platform default charset, while
                // encryptString encodes its input as UTF-8.
                decryptedString = new String(cipher.doFinal(Base64.decode(key, Base64.DEFAULT)));
            } catch (Exception e) {
                Logger5.printTrace(e);
            }
        }
        return decryptedString;
    }

    // Decrypts into a char array so the plain text does not have to live in a String.
    public static char[] decryptChars(String secretKey, String key) {
        char[] decryptedString = null;
        if (key != null) {
            try {
                SecretKeySpec secretKeySpec = deriveKey(secretKey);

                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);

                // The CharBuffer returned by the decoder may have a backing array longer than its
                // content, so only the first limit() chars are copied into the result.
                CharBuffer out = StandardCharsets.UTF_8.decode(
                        ByteBuffer.wrap(
                                cipher.doFinal(Base64.decode(key, Base64.DEFAULT))));
                decryptedString = Arrays.copyOf(out.array(), out.limit());
            } catch (Exception e) {
                Logger5.printTrace(e);
            }
        }
        return decryptedString;
    }

    /**
     * doFinal runs on a Cipher the caller has already set up. On any failure the method logs the
     * exception and returns an empty string rather than null.
     */
    public static String cipherToString(byte[] cipherData, Cipher cipher) {
        String decryptedString;
        try {
            byte[] plainData = cipher.doFinal(cipherData);
            decryptedString = new String(plainData, StandardCharsets.UTF_8);
        } catch (Exception e) {
            decryptedString = "";
            Logger6.d(e);
        }
        return decryptedString;
    }

    /**
     * Returns null for null input or when any step fails. Base64.DEFAULT output includes line
     * breaks, and decryptString reads it back with the same flag.
     */
    public static String encryptString(String secretKey, String decryptedString) {
        String key = null;
        if (decryptedString != null) {
            try {
                SecretKeySpec secretKeySpec = deriveKey(secretKey);

                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);

                key = new String(Base64.encode(cipher.doFinal(decryptedString.getBytes(StandardCharsets.UTF_8)), Base64.DEFAULT));

            } catch (Exception e) {
                Logger5.printTrace(e);
            }
        }
        return key;
    }

    public static String encryptChars(String secretKey, char[] decryptedChars) {
        String key = null;
        if (decryptedChars != null) {
            try {
                SecretKeySpec secretKeySpec = deriveKey(secretKey);

                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);

                // Encodes the chars to UTF-8 without building an intermediate String. The
                // ByteBuffer's array can exceed its content, so only limit() bytes are passed to
                // doFinal.
                ByteBuffer out = StandardCharsets.UTF_8.encode(
                        CharBuffer.wrap(decryptedChars));

                key = new String(Base64.encode(
                        cipher.doFinal(Arrays.copyOf(out.array(), out.limit())), Base64.DEFAULT));

            } catch (Exception e) {
                Logger5.printTrace(e);
            }
        }
        return key;
    }

    /**
     * Pairs the ciphertext with cipher.getIV() so the IV can be kept for decryption. Returns null
     * if doFinal fails. A null input throws at getBytes, which sits before the try block.
     */
    public static EncryptedResult encryptWithCipher(String decryptedString, Cipher cipher) {

        byte[] plainBytes = decryptedString.getBytes(StandardCharsets.UTF_8);
        byte[] encryptedData = new byte[]{};

        try {
            encryptedData = cipher.doFinal(plainBytes);
        } catch (Exception e) {
            Logger6.d(e);
            return null;
        }

        return new EncryptedResult(encryptedData, cipher.getIV());
    }

    /**
     * SHA-1 yields a 20-byte digest, and copyOf keeps its first 16 bytes. getBytes() uses the
     * platform default charset. A null passphrase throws inside the try, so the method returns
     * null, and cipher.init in the caller then fails and is caught there.
     */
    private static SecretKeySpec deriveKey(String secretKey) {
        SecretKeySpec secretKeySpec = null;
        try {
            // Derive key using SHA-1
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            byte[] bytes = digest.digest(secretKey.getBytes());

            // Use the first 128 bits, for AES-128
            byte[] key = Arrays.copyOf(bytes, 16);
            secretKeySpec = new SecretKeySpec(key, "AES");
        } catch (Exception e) {
            Logger5.printTrace(e);
        }
        return secretKeySpec;
    }

    /**
     * Holds the ciphertext and IV produced by encryptWithCipher. Both arrays are stored and
     * returned exactly as given, without copying.
     */
    public static class EncryptedResult {
        private byte[] data;
        private byte[] iv;

        public EncryptedResult(byte[] data, byte[] iv) {
            this.data = data;
            this.iv = iv;
        }

        public byte[] getData() {
            return data;
        }

        public byte[] getIv() {
            return iv;
        }
    }

    public static String decrypt(String secretKey, String encryptedText) {
        return decryptString(secretKey, encryptedText);
    }

    public static String encryptText(String secretKey, String plainText) {
        return encryptString(secretKey, plainText);
    }

    /** A custom action from the chat page names something: it is not blank. */
    public static boolean isValidAction(String action) {
        // A null action throws NullPointerException. A whitespace-only value such as "   " trims
        // to empty and returns false.
        return !action.trim().isEmpty();
    }
}
