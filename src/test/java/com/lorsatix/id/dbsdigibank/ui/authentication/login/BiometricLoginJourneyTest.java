package com.lorsatix.id.dbsdigibank.ui.authentication.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.KeyguardManager;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.provider.Settings;
import android.security.keystore.KeyGenParameterSpec;

import androidx.fragment.app.Fragment;

import com.lorsatix.AppInjector;
import com.lorsatix.PreferenceUtils;
import com.lorsatix.id.dbsdigibank.AppStart;
import com.lorsatix.id.dbsdigibank.ui.authentication.prelogin.PreLoginQuickLinkActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.splash.SplashActivity;
import com.lorsatix.prelogin.ui.PreLoginActivity;
import com.lorsatix.ui.components.DBSToggleView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Biometric login: on a phone with an enrolled fingerprint, a logged-in customer turns fingerprint
 * login on from the More menu's fingerprint item (the profile's switch), which locks the password
 * kept at login under the fingerprint. On the next start the splash screen hands over to the
 * pre-login home, whose login opens the login form; the form asks for the finger at once and logs
 * in with the unlocked password, and the dashboard opens. The test sends the event that the pre-login
 * home's login tile sends ("launchLogin"; PreLoginJourneyTest taps the tile itself).
 * The bank lets the device keep the password (biometricFallBack). The host has no Android key store
 * and its BiometricPrompt gives no crypto object back: {@link DeviceKeyStore} and
 * {@link ShadowFingerPrompt} stand in for the phone's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BiometricLoginJourneyTest.ShadowFingerPrompt.class)
public class BiometricLoginJourneyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStart.stopServer();
    }

    @Test
    public void fingerprintTurnedOnInTheProfileLogsInOnTheNextStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "this-phone");
        ShadowFingerprintManager fingerprints = Shadow.extract(app.getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setHasEnrolledFingerprints(true);
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        Security.addProvider(new DeviceKeyStore());
        AppStart.backend.state().biometricFallBack = true;

        DashBoardActivity dashboard = AppStart.openDashboard();
        dashboard.selectTab(DashBoardActivity.TAB_MORE);
        AppStart.settle();
        AppStart.tap(AppStart.menuCell(AppStart.shownFragment(dashboard).requireView(), 1003));
        Fragment profile = AppStart.shownFragment(dashboard);
        ((DBSToggleView) profile.requireView().findViewById(com.lorsatix.cc_loc_extn.R.id.toggleFingerprint)).setChecked(true);
        AppStart.settle();
        ShadowFingerPrompt.scanFinger();
        AppStart.settle();
        assertTrue("fingerprint login is off", PreferenceUtils.getBoolean(app, "TOUCH_ID_ENABLED"));

        Robolectric.buildActivity(SplashActivity.class).setup();
        AppStart.settle();
        AppStart.follow(PreLoginActivity.class);
        Bundle login = new Bundle();
        login.putString("launchType", "launchLogin");
        AppInjector.getInstance().getComponent().sendEvent(2, login);
        PreLoginQuickLinkActivity quickLink = AppStart.follow(PreLoginQuickLinkActivity.class);
        assertEquals(LoginFragment.class, AppStart.shownFragment(quickLink).getClass());
        ShadowFingerPrompt.scanFinger();
        AppStart.settle();
        AppStart.follow(DashBoardActivity.class);
    }

    /** The phone's fingerprint prompt: a scanned finger unlocks the crypto object the app gave it. */
    @Implements(BiometricPrompt.class)
    public static class ShadowFingerPrompt {
        private static Runnable finger;

        @Implementation
        protected void authenticate(BiometricPrompt.CryptoObject crypto, CancellationSignal cancel, Executor executor,
                BiometricPrompt.AuthenticationCallback callback) {
            finger = () -> executor.execute(() -> callback.onAuthenticationSucceeded(new BiometricPrompt.AuthenticationResult(
                    crypto, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)));
        }

        static void scanFinger() {
            assertNotNull("no fingerprint was asked for", finger);
            Runnable scan = finger;
            finger = null;
            scan.run();
        }
    }

    /** The phone's key store ("AndroidKeyStore"): AES keys generated into it and kept by alias. */
    public static final class DeviceKeyStore extends Provider {
        static final Map<String, Key> KEYS = new ConcurrentHashMap<>();

        public DeviceKeyStore() {
            super("AndroidKeyStore", "1.0", "the phone's key store");
            put("KeyStore.AndroidKeyStore", Store.class.getName());
            put("KeyGenerator.AES", Generator.class.getName());
        }

        public static final class Generator extends KeyGeneratorSpi {
            private KeyGenParameterSpec spec;

            @Override
            protected void engineInit(SecureRandom random) {
            }

            @Override
            protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
                spec = (KeyGenParameterSpec) params;
            }

            @Override
            protected void engineInit(int keySize, SecureRandom random) {
            }

            @Override
            protected SecretKey engineGenerateKey() {
                byte[] bytes = new byte[spec.getKeySize() / 8];
                new SecureRandom().nextBytes(bytes);
                SecretKey key = new SecretKeySpec(bytes, "AES");
                KEYS.put(spec.getKeystoreAlias(), key);
                return key;
            }
        }

        public static final class Store extends KeyStoreSpi {
            @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
            @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
            @Override public Certificate engineGetCertificate(String alias) { return null; }
            @Override public Date engineGetCreationDate(String alias) { return null; }
            @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, key); }
            @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
            @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
            @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
            @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
            @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
            @Override public int engineSize() { return KEYS.size(); }
            @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
            @Override public boolean engineIsCertificateEntry(String alias) { return false; }
            @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
            @Override public void engineStore(OutputStream stream, char[] password) { }
            @Override public void engineLoad(InputStream stream, char[] password) { }
        }
    }
}
