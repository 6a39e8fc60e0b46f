/*
 * Keeps an AES key in the Android keystore that can be used only after the user passes a biometric
 * prompt, so a password can be encrypted once and later decrypted for login. Enrolment starts at
 * authenticateToEncrypt, which keeps the password, sets encrypt mode and hands an encrypt cipher
 * to the prompt. On success the callback passes the unlocked cipher to handleAuthenticatedCipher,
 * which stores the Base64 ciphertext and IV in preferences. Login starts at authenticateForLogin,
 * which rebuilds a decrypt cipher from the stored IV; the decrypted password then goes to the
 * fragment given by setFragment. The encryptMode flag, set before each prompt, tells the shared
 * callbacks which branch to take.
 */
package com.lorsatix;

import android.Manifest;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.ProfileFragment;
import com.lorsatix.id.dbsdigibank.ui.logout.GenerateRandomPublicKeyResponse;
import com.lorsatix.qris.R;
import com.google.gson.Gson;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * Stores and restores the login secret with a biometric-protected keystore key.
 */
public class BiometricAuthManager {

    /**
     * Key length in bits for the generated AES key.
     */
    private final int keySize = 256;
    private final KeyStore keyStore;
    private final Context context;
    private final FingerprintManager fingerprintManager;
    private final KeyguardManager keyguardManager;
    private final KeystoreHelper keystoreHelper;
    private final AppCompatActivity activity;
    /**
     * Assigned only by showPrompt, so every callback checks it for null before use.
     */
    FingerprintAuthenticationDialogFragment dialog;
    BiometricPrompt biometricPrompt;
    BiometricPrompt.PromptInfo promptInfo;
    /**
     * Holds the plain password between authenticateToEncrypt and the success callback that
     * encrypts it.
     */
    private String password = "";
    /**
     * Chooses the branch in the callbacks and in handleAuthenticatedCipher; it stays false until
     * authenticateToEncrypt runs.
     */
    private boolean encryptMode = false;
    /**
     * Set only by prepareEncryptCipher; the two prompt flows build their own local ciphers
     * instead.
     */
    private Cipher cipher;
    /**
     * Read and reset to false by finishAuthFlow.
     */
    private boolean shouldRefreshProfile = false;
    private Fragment fragment;
    /**
     * Parsed from JSON saved in preferences; its flags choose which preference key holds the
     * ciphertext and which fallback flag is cached.
     */
    private GenerateRandomPublicKeyResponse publicKeyResponse;

    @RequiresApi(api = Build.VERSION_CODES.M)
    public BiometricAuthManager(Context context) {
        this.context = context;
        // The context must be an AppCompatActivity, or this cast throws; the activity hosts both
        // the prompt and the dialog.
        this.activity = (AppCompatActivity) context;
        keystoreHelper = new KeystoreHelper(context);
        fingerprintManager = keystoreHelper.getFingerprintManager(context);
        keyguardManager = keystoreHelper.getKeyguardManager(context);
        keyStore = keystoreHelper.getKeyStore();
        biometricPrompt = createBiometricPrompt();
        // Built once with enrolment text; login builds a fresh prompt with login text on each
        // call.
        promptInfo = createPromptInfo(false);
        Gson gson = new Gson();
        publicKeyResponse = gson.fromJson(PreferenceUtils.getString(context, "getRandomNumberAndPublicKey"), GenerateRandomPublicKeyResponse.class);
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private BiometricPrompt createBiometricPrompt() {
        // The main executor runs every callback on the UI thread, where the dialog and fragment
        // calls happen.
        Executor executor = ContextCompat.getMainExecutor(context);
        //this will callback if user presses negative button
        BiometricPrompt.AuthenticationCallback authenticationCallback = new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                Logger6.tag("TouchIdManager").debug("Authentication error code: " + errorCode + " error String: " + errString);
                // During login an error only marks the finger as not recognised; during enrolment
                // it ends the flow with a profile refresh, so setup does not wait forever.
                if (dialog != null && !isEncrypting(BiometricAuthManager.this)) {
                    dialog.onFingerprintNotRecognized();
                }

                if (isEncrypting(BiometricAuthManager.this)) {
                    setShouldRefreshProfile(BiometricAuthManager.this, true);
                    runFinishAuthFlow(BiometricAuthManager.this);
                }
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
                Logger6.tag("TouchIdManager").debug("Authentication failed for an unknown reason");
                // Called for a single non-matching finger while the prompt stays open, so only the
                // dialog is told.
                if (dialog != null && !isEncrypting(BiometricAuthManager.this)) {
                    dialog.onFingerprintNotRecognized();
                }
            }

            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                Logger6.tag("TouchIdManager").debug("Authentication was successful");
                if (result.getCryptoObject() != null) {
                    handleAuthenticatedCipher(result.getCryptoObject().getCipher());
                }

            }
        };
        return new BiometricPrompt(activity, executor, authenticationCallback);
    }

    private void finishAuthFlow() {
        if (context instanceof DashBoardActivity) {
            ((DashBoardActivity) context).onBiometricSetupFinished();
        }
        if (shouldRefreshProfile && fragment instanceof ProfileFragment) {
            ((ProfileFragment) fragment).refreshProfile();
        }
        shouldRefreshProfile = false;
    }

    /**
     * The flag picks login or enrolment text. The negative button text is needed because no
     * device-credential fallback is allowed, and confirmation is turned off so a recognised finger
     * finishes at once.
     */
    private BiometricPrompt.PromptInfo createPromptInfo(boolean isLogin) {
        return new BiometricPrompt.PromptInfo.Builder()
                .setTitle(isLogin ? context.getString(R.string.scan_fingerprint_login_title) : context.getString(R.string.scan_fingerprint_title))
                .setDescription(isLogin ? context.getString(R.string.scan_fingerprint_subtitle) : context.getString(R.string.scan_fingerprint_subtitle_enroll))
                .setConfirmationRequired(false)
                .setNegativeButtonText(context.getString(R.string.ok))
                .build();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void disableTouchIdAndDismiss() {
        // With the flag off, biometric login stays off until a new enrolment sets it to true
        // again.
        PreferenceUtils.putBoolean(context, "TOUCH_ID_ENABLED", false);
        if (dialog != null) {
            dialog.onFingerprintNotRecognized();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private SecretKey getOrCreateSecretKey() {
        try {
            // The AndroidKeyStore must be loaded before entries can be read.
            keyStore.load(null);
            // An existing key is reused so that ciphertext stored earlier can still be decrypted;
            // a new key would leave it unreadable.
            SecretKey key = (SecretKey) keyStore.getKey("dbs_key_32", null);
            if (key != null) {
                return key;
            }
            // Because the key needs user authentication, it only works through a cipher unlocked
            // by the biometric prompt, which is why both flows pass a CryptoObject.
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(
                    "dbs_key_32",
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT
            )
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .setKeySize(keySize)
                    .setUserAuthenticationRequired(true);

            // Setting invalidation bound attribute only for Version Nougat and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Enrolling a new fingerprint then invalidates the key, which shows up as
                // KeyPermanentlyInvalidatedException when a cipher is initialised.
                builder.setInvalidatedByBiometricEnrollment(true);
            }

            KeyGenParameterSpec keyGenParameterSpec = builder.build();

            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            keyGenerator.init(keyGenParameterSpec);
            return keyGenerator.generateKey();
        } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException | CertificateException | IOException | UnrecoverableKeyException | KeyStoreException | NoSuchProviderException e) {
            Logger5.printTrace(e);
        }
        // When a keystore step fails, null is returned, cipher.init fails in the caller, and that
        // caller returns null.
        return null;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void authenticateForLogin() {
        // Set before the prompt so the success callback decrypts rather than encrypts.
        encryptMode = false;
        BiometricManager biometricManager = BiometricManager.from(context);
        // If biometrics are unavailable nothing happens; the enabled flag is left as it is.
        if (biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS) {
            String ivBase64 = PreferenceUtils.getString(context, "IVPARAM");
            // No IV means nothing was ever encrypted, so biometric login is turned off.
            if (StringUtils4.isNotEmpty(ivBase64)) {
                // CBC decryption needs the same IV that encryption produced, and it is decoded
                // with the same Base64 flag it was encoded with.
                byte[] iv = Base64.decode(ivBase64, Base64.DEFAULT);
                Cipher cipher = createDecryptCipher(iv);
                if (cipher != null) {
                    biometricPrompt.authenticate(createPromptInfo(true), new BiometricPrompt.CryptoObject(cipher));
                } else {
                    disableTouchIdAndDismiss();
                }
            } else {
                disableTouchIdAndDismiss();
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void authenticateToEncrypt(String password) {
        this.password = password;
        encryptMode = true;
        BiometricManager biometricManager = BiometricManager.from(context);
        if (biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS) {
            // In encrypt mode the cipher makes a new IV; it is saved only after authentication
            // succeeds.
            Cipher cipher = createEncryptCipher();
            if (cipher != null) {
                biometricPrompt.authenticate(promptInfo, new BiometricPrompt.CryptoObject(cipher));
            } else {
                disableTouchIdAndDismiss();
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean hasEnrolledFingerprints() {
        return fingerprintManager != null && fingerprintManager.hasEnrolledFingerprints();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean hasFingerprintPermission() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean isFingerprintHardwareDetected() {
        return fingerprintManager != null && fingerprintManager.isHardwareDetected();
    }

    public boolean isKeyguardSecure() {
        return keyguardManager != null && keyguardManager.isKeyguardSecure();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean prepareEncryptCipher() {
        // Returns false for an invalidated or unusable key but throws for keystore loading
        // failures; unlike the create methods, it never generates a key.
        cipher = keystoreHelper.getCipher();
        if (cipher == null) {
            return false;
        }

        try {
            keyStore.load(null);
            SecretKey key = (SecretKey) keyStore.getKey("dbs_key_32", null);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return true;
        } catch (KeyPermanentlyInvalidatedException e) {
            Logger5.printTrace(e);
            return false;
        } catch (KeyStoreException | CertificateException | UnrecoverableKeyException | IOException | NoSuchAlgorithmException e) {
            throw new RuntimeException("Failed to init Cipher", e);
        } catch (InvalidKeyException e) {
            return false;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public Cipher createDecryptCipher(byte[] iv) {
        Cipher cipher = keystoreHelper.getCipher();
        if (cipher == null) return null;

        SecretKey secretKey = getOrCreateSecretKey();
        boolean initialized = false;
        try {
            // The IV from the enrolment run is needed to decrypt the CBC ciphertext.
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(iv));
            initialized = true;
        } catch (KeyPermanentlyInvalidatedException e) {
            // With the invalidated key deleted, the next getOrCreateSecretKey makes a fresh key,
            // while ciphertext under the old key can no longer be read. The null result then makes
            // the callers turn biometric login off.
            deleteKey(); // clear invalid key
            Logger6.d(e);
        } catch (Exception e) {
            Logger6.d(e);
        }

        return initialized ? cipher : null;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public Cipher createEncryptCipher() {
        Cipher cipher = keystoreHelper.getCipher();
        SecretKey secretKey = getOrCreateSecretKey();
        boolean initialized = false;
        try {
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            initialized = true;
        } catch (KeyPermanentlyInvalidatedException e) {
            deleteKey(); // clear invalid key
            Logger6.d(e);
        } catch (Exception e) {
            Logger6.d(e);
        }

        return initialized ? cipher : null;
    }

    /**
     * Also returns false when the keystore cannot be loaded, not only when the alias is absent.
     */
    public boolean hasStoredKey() {
        try {
            keyStore.load(null);
            return keyStore.containsAlias("dbs_key_32");
        } catch (IOException | NoSuchAlgorithmException | CertificateException | KeyStoreException e) {
            Logger5.printTrace(e);
            return false;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean isBiometricAvailable() {
        // The checks run in order and stop at the first one that fails; all four must hold.
        return hasFingerprintPermission()
                && isFingerprintHardwareDetected()
                && hasEnrolledFingerprints()
                && isKeyguardSecure();
    }

    /**
     * Does nothing if the alias is absent; keystore errors are only logged.
     */
    public void deleteKey() {
        try {
            keyStore.load(null);
            if (keyStore.containsAlias("dbs_key_32")) {
                keyStore.deleteEntry("dbs_key_32");
            }
        } catch (KeyStoreException e) {
            Logger5.printTrace(e);
        } catch (CertificateException e) {
            Logger5.printTrace(e);
        } catch (NoSuchAlgorithmException e) {
            Logger5.printTrace(e);
        } catch (IOException e) {
            Logger5.printTrace(e);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void showPrompt() {
        if (isBiometricAvailable()) {
            // The dialog shares this manager's prompt and reports to the current fragment with
            // request code 100.
            dialog = keystoreHelper.createAuthenticationDialog();
            dialog.setTargetFragment(fragment, 100);
            dialog.setBiometricPrompt(biometricPrompt);
            dialog.setMode(FingerprintAuthenticationDialogFragment.AuthMode.FINGERPRINT);
            dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void handleAuthenticatedCipher(Cipher cipher) {
        // Encrypt mode stores the secret; otherwise the unlocked cipher decrypts the stored value
        // and logs in.
        if (encryptMode) {
            AesCipherUtils2.EncryptedResult result = AesCipherUtils2.encryptWithCipher(password, cipher);
            // A failed encryption leaves biometric login off and ends the flow as an enrollment
            // error does.
            if (result == null) {
                shouldRefreshProfile = true;
                finishAuthFlow();
                return;
            }
            byte[] data = result.getData();
            byte[] ivBytes = result.getIv();
            // DEFAULT Base64 may add line breaks; the login branch decodes with the same flag.
            String stringPassword = Base64.encodeToString(data, Base64.DEFAULT);
            String stringIv = Base64.encodeToString(ivBytes, Base64.DEFAULT);

            // The IAM flow stores the ciphertext under "gcid" and otherwise under
            // "PASSOWRD_ENCRYPTED"; the login branch reads it back with the same rule.
            if (publicKeyResponse.isBiometricIamFlowRequired()) {
                PreferenceUtils.putString(context, "gcid", stringPassword);
            } else {
                PreferenceUtils.putString(context, "PASSOWRD_ENCRYPTED", stringPassword);
            }

            // The IV is stored whichever key the ciphertext went to, and the enabled flag is set
            // only after both writes.
            PreferenceUtils.putString(context, "IVPARAM", stringIv);
            PreferenceUtils.putBoolean(context, "TOUCH_ID_ENABLED", true);
            PreferenceUtils.putString(context, "CACHED_BIOMETRIC_FALLBACK_FLAG", publicKeyResponse.getBiometricFallBackFlag());
            finishAuthFlow();
        } else {
            String encryptedBytes;
            // Reads "gcid" only when the IAM flow is on and that entry is non-empty; otherwise it
            // falls back to "PASSOWRD_ENCRYPTED".
            if (publicKeyResponse.isBiometricIamFlowRequired() && StringUtils4.isNotEmpty(PreferenceUtils.getString(context, "gcid"))) {
                encryptedBytes = PreferenceUtils.getString(context, "gcid");
            } else {
                encryptedBytes = PreferenceUtils.getString(context, "PASSOWRD_ENCRYPTED");
            }

            if (StringUtils4.isNotEmpty(encryptedBytes)) {
                byte[] encryptedPassword = Base64.decode(encryptedBytes, Base64.DEFAULT);
                // An empty result from decryption counts as a failed recognition, as a missing
                // ciphertext does.
                String passwordString = AesCipherUtils2.cipherToString(encryptedPassword, cipher);
                if (StringUtils4.isNotEmpty(passwordString)) {
                    if (dialog != null) {
                        // On success the dialog is told through onFingerprintEnrolledChanged
                        // before the login call.
                        dialog.onFingerprintEnrolledChanged();
                    }
                    if (fragment instanceof LoginFragment) {
                        ((LoginFragment) fragment).loginWithPassword(passwordString);
                        AnalyticsManager.INSTANCE.trackEvent("LoginFragment_Bio_Login_Authenticated");
                    }
                } else if (dialog != null) {
                    dialog.onFingerprintNotRecognized();
                }
            } else if (dialog != null) {
                dialog.onFingerprintNotRecognized();
            }
        }
    }

    /**
     * These static accessors let the anonymous callback read and change the private state of the
     * manager that owns it.
     */
    static boolean isEncrypting(BiometricAuthManager biometricAuthManager) {
        return biometricAuthManager.encryptMode;
    }

    static void setShouldRefreshProfile(BiometricAuthManager biometricAuthManager, boolean z) {
        biometricAuthManager.shouldRefreshProfile = z;
    }

    static void runFinishAuthFlow(BiometricAuthManager biometricAuthManager) {
        biometricAuthManager.finishAuthFlow();
    }

    public boolean isHardwareDetected() {
        return isFingerprintHardwareDetected();
    }

    public void setCallback(Fragment fragment) {
        setFragment(fragment);
    }

    /** Whether biometric authentication can be used now (the same check authenticateForLogin makes). */
    public boolean canAuthenticate() {
        // Checks availability only and does not start a prompt.
        return BiometricManager.from(context).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
    }

    /** Whether the stored key still initialises a cipher (false once the key was invalidated). */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean isKeyValid() {
        // Like prepareEncryptCipher, this throws rather than returning false when the keystore
        // cannot be loaded.
        return prepareEncryptCipher();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void initCipher() {
        prepareEncryptCipher();
    }

    /** Shows the fingerprint prompt and asks for the finger, whose result comes back to the fragment set by setCallback. */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void startListening() {
        // showPrompt runs first so the dialog exists before the login callbacks need it; if
        // biometrics are unavailable no dialog is made, but login is still attempted.
        showPrompt();
        authenticateForLogin();
    }
}
