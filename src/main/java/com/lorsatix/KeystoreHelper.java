package com.lorsatix;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.security.keystore.KeyProperties;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

/**
 * Gives the biometric login its system services, the Android key store and the AES/CBC/PKCS7
 * cipher the stored secret is encrypted with. A part the device lacks comes back as null.
 */
public class KeystoreHelper {

    private final Context context;

    public KeystoreHelper(Context context) {
        this.context = context;
    }

    public FingerprintManager getFingerprintManager(Context context) {
        return (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
    }

    public KeyguardManager getKeyguardManager(Context context) {
        return (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
    }

    public KeyStore getKeyStore() {
        try {
            return KeyStore.getInstance("AndroidKeyStore");
        } catch (KeyStoreException e) {
            Logger5.printTrace(e);
            return null;
        }
    }

    public Cipher getCipher() {
        try {
            return Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            Logger5.printTrace(e);
            return null;
        }
    }

    public FingerprintAuthenticationDialogFragment createAuthenticationDialog() {
        return FingerprintAuthenticationDialogFragment.newInstance();
    }
}
