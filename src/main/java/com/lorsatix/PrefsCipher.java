/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, under one key built from
 * KEY. Each call puts a fresh random IV in front of the ciphertext and Base64-encodes the pair.
 * The static encrypt and decrypt need no instance; the singleton from getInstance only opens the
 * Android key store and generates an RSA pair under KEY_ALIAS when none exists there. Both
 * directions log the error and return null on any failure instead of throwing.
 */
package com.lorsatix;

import android.content.Context;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.util.Base64;

import androidx.annotation.RequiresApi;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

/**
 * AES/CBC helpers for preference values; also makes sure an RSA key pair exists in the Android key store.
 */

public class PrefsCipher {

    /**
     * The UTF-8 bytes of this string form the AES key for both directions, so its byte length sets
     * the key size, and any change makes earlier ciphertexts unreadable.
     */
    private static final String KEY = "YOUR_32_BYTE_AES_KEY_PLACEHOLDER";
    private static final String KEY_ALIAS = "sgmbSharedPreferenceKeyAlias";

    private static PrefsCipher instance = null;
    private final Context context;
    private KeyStore keyStore;

    private PrefsCipher(Context context) {
        this.context = context;

        // keyStore is always null at this point, so every construction loads the key store.
        if (this.keyStore == null) {
            this.loadKeyStore();
        }
    }

    /**
     * Expects Base64 without line wrapping of the IV followed by the ciphertext, as encrypt emits
     * it. If the decoded input is shorter than 16 bytes, the second copyOfRange gets a start past
     * the end and throws; that lands in the catch and yields null. Padding errors are caught the
     * same way.
     */
    public static String decrypt(String cipherTextB64) {
        try {
            byte[] cipherTextEncrypted = Base64.decode(cipherTextB64, Base64.NO_WRAP);

            byte[] iv = Arrays.copyOfRange(cipherTextEncrypted, 0, 16); // First 16 bytes of the decoded message are the IV, rest is ciphertext
            byte[] cipherText = Arrays.copyOfRange(cipherTextEncrypted, 16, cipherTextEncrypted.length); // Get ciphertext

            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            SecretKeySpec sKeySpec = new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"); // Create Secret key with KEY
            IvParameterSpec ivSpec = new IvParameterSpec(iv); // Create IV
            c.init(Cipher.DECRYPT_MODE, sKeySpec, ivSpec);


            return new String(c.doFinal(cipherText), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Something went wrong
            Logger2.log("decrypt", e.getMessage());
        }
        return null;
    }

    /**
     * Example: a 5-byte plaintext pads to one 16-byte block, so the output is 16 IV bytes plus 16
     * cipher bytes, 32 bytes in all, which Base64 turns into 44 characters. A null input throws
     * inside the try and returns null.
     */
    public static String encrypt(String s) {
        try {
            SecureRandom r = new SecureRandom();
            byte[] iv = new byte[16]; // 128bit IV
            r.nextBytes(iv);

            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            SecretKeySpec sKeySpec = new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"); // Create Secret key with KEY
            IvParameterSpec ivSpec = new IvParameterSpec(iv); // Create IV
            c.init(Cipher.ENCRYPT_MODE, sKeySpec, ivSpec);  // Init with Secret key AND IV


            return Base64.encodeToString(concatBytes(iv, c.doFinal(s.getBytes(StandardCharsets.UTF_8))), Base64.NO_WRAP);

        } catch (Exception e) {
            // Something went wrong
            Logger2.log("encrypt", e.getMessage());
        }
        return null;
    }

    /**
     * Index i below a.length reads a[i], and later indexes read b[i - a.length]. For example,
     * lengths 16 and 32 give 48 bytes, with b starting at index 16.
     */
    private static byte[] concatBytes(byte[] a, byte[] b) {
        byte[] result = new byte[a.length + b.length];

        for (int i = 0; i < a.length + b.length; i++) {
            result[i] = (i < a.length) ? a[i] : b[i - a.length];
        }

        return result;
    }

    /**
     * Returns the one shared instance. The context from the first call is kept, and the contexts
     * of later calls are ignored.
     */
    public static PrefsCipher getInstance(Context context) {
        if (instance == null) {
            instance = new PrefsCipher(context);
        }
        return instance;
    }

    /**
     * KeyPairGeneratorSpec needs API level 18, hence the annotation. The pair is stored in the
     * Android key store under KEY_ALIAS with serial number 1.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void createKeyPair(Context context)
            throws NoSuchProviderException,
            NoSuchAlgorithmException,
            InvalidAlgorithmParameterException {
        Calendar start = new GregorianCalendar();
        Calendar end = new GregorianCalendar();
        KeyPairGenerator kpGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
        KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(this.context)
                .setAlias(KEY_ALIAS)
                .setSubject(new X500Principal("CN=Sample Name, O=Android Authority"))
                .setSerialNumber(BigInteger.ONE)
                .setStartDate(start.getTime())
                .setEndDate(end.getTime())
                .build();
        kpGenerator.initialize(spec);
        kpGenerator.generateKeyPair();
    }

    /**
     * load with null opens the Android key store without a stream or password. The pair is
     * generated only when no entry exists under KEY_ALIAS. Any failure, including one during
     * generation, is logged and swallowed, so callers cannot tell whether the pair exists.
     */
    public void loadKeyStore() {
        try {
            this.keyStore = KeyStore.getInstance("AndroidKeyStore");
            this.keyStore.load(null);
            KeyStore.Entry entry = this.keyStore.getEntry(KEY_ALIAS, null);

            if (entry == null) {
                this.createKeyPair(this.context);
            }
        } catch (Exception e) {
            Logger2.log("loadKeystore", e.getMessage());
        }
    }
}
