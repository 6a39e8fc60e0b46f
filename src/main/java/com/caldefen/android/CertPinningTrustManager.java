/*
 * An X509TrustManager that wraps the platform's default trust manager and adds per-host
 * certificate pinning. checkServerTrusted works in a fixed order: it rejects a null or empty
 * chain, logs when debugging, refuses every chain while SdkState.scanning is set, and runs the
 * default chain check. Then, unless the static debugEnabled flag is set, verifyPins hashes each
 * certificate and looks for that hash in the pin list kept in SdkState.cache under the host name.
 * Every failure goes through TrustManagerProvider.reportCertificateError. setDebugAsync and
 * DebugFlagSetter together change debugEnabled. Only the host constructor sets the host used as
 * the lookup key.
 */
package com.caldefen.android;

import android.content.Context;
import android.util.Log;

import com.caldefen.android.internal.vguard.util.Utility;
import com.caldefen.android.vguard.VGuardFactory;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import vkey.android.vos.VosWrapper;

public final class CertPinningTrustManager implements X509TrustManager {
    /**
     * This value is ORed with constants to build the first argument of many decodeString calls,
     * for example seedBase | 0x124.
     */
    private static int seedBase = 65;
    private static final byte[] encodedStrings = new byte[]{};
    /**
     * This holds the first trust manager from the default TrustManagerFactory. It stays null if
     * the factory returns none or throws, and checkServerTrusted then throws a
     * CertificateException.
     */
    private X509TrustManager delegate;
    private String host;
    /**
     * This maps lowercase host names to Lists of digest strings. It is the same object as
     * SdkState.cache, not a copy, so changes made to that table later in place are seen here.
     */
    private Hashtable pinnedHashes;

    public CertPinningTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Initialising with a null KeyStore makes the factory use the system's default set of
            // trusted CA certificates.
            factory.init((KeyStore) null);
            TrustManager[] trustManagers = factory.getTrustManagers();
            // An empty array leaves delegate null rather than failing here.
            if (trustManagers.length > 0) {
                this.delegate = (X509TrustManager) trustManagers[0];
            }
        } catch (KeyStoreException | NoSuchAlgorithmException e) {
            decodeString(seedBase | 0x124, encodedStrings[370]-1, encodedStrings[80]);
            decodeString(404, -encodedStrings[102], encodedStrings[76]);
            e.getMessage();
        }
        this.pinnedHashes = SdkState.cache;
    }

    // Decodes an obfuscated string from encodedStrings.
    private static String decodeString(int indexKey, int lengthKey, int seedKey) {
        int length = lengthKey + 2;
        byte[] bytes = new byte[length];
        int position = 0;
        byte b = (byte) (118 - seedKey);
        int index = 480 - indexKey;
        while (true) {
            bytes[position] = b;
            position++;
            if (position != length)
                b = (byte) ((encodedStrings[index] - 2) + b);
            else
                return new String(bytes, 0).intern();
            index++;
        }
    }

    /**
     * When this is true, checkServerTrusted returns right after the default chain check and skips
     * the pin comparison. Only DebugFlagSetter writes it.
     */
    static boolean debugEnabled = false;

    /**
     * The flag is not written here. The value is wrapped in a DebugFlagSetter and handed to
     * VosWrapper.execute, so it takes effect when that runnable runs. If SdkState has no context,
     * nothing changes.
     */
    public static void setDebugAsync(boolean enabled) {
        Context context = SdkState.getContext();
        if (context == null) {
            decodeString(seedBase | 0x124, encodedStrings[370]-1, encodedStrings[80]);
            decodeString(seedBase | 0x8a, encodedStrings[370]-1, encodedStrings[21]);
            return;
        }
        VosWrapper.getInstance(context).execute(new DebugFlagSetter(enabled));
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
        this.delegate.checkClientTrusted(certificates, authType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
        // A null or empty chain is rejected with an unchecked IllegalArgumentException, not a
        // CertificateException.
        if (certificates == null) {
            throw new IllegalArgumentException(decodeString(encodedStrings[221], encodedStrings[196], encodedStrings[80]));
        } else if (certificates.length <= 0) {
            throw new IllegalArgumentException(decodeString(129, -encodedStrings[41], encodedStrings[80]));
        } else {
            String tag = decodeString(encodedStrings[163]-1, encodedStrings[16], encodedStrings[16]);
            String msg = decodeString(seedBase | 0x136, encodedStrings[117], encodedStrings[21]) + SdkState.scanning;
            // The code logs only when VGuardFactory.debug is set and both the tag and the message
            // are non-null.
            if (!(!VGuardFactory.debug || tag == null || msg == null)) {
                Log.i(tag, msg);
            }
            String tag1 = decodeString(encodedStrings[163]-1, encodedStrings[16], encodedStrings[16]);
            msg = decodeString(385, encodedStrings[11], encodedStrings[106]) + this.host;
            if (!(!VGuardFactory.debug || tag1 == null || msg == null)) {
                Log.i(tag1, msg);
            }
            // While a scan is marked as running, every server chain is refused before the default
            // check happens.
            if (SdkState.scanning) {
                throw new CertificateException(decodeString(279, encodedStrings[111]-1, encodedStrings[82]));
            }
            if (this.delegate != null) {
                try {
                    this.delegate.checkServerTrusted(certificates, authType);
                } catch (CertificateException e) {
                  // reportCertificateError ends by throwing the exception it is given, so a chain
                  // the default check rejects never reaches verifyPins.
                  TrustManagerProvider.reportCertificateError(e);
                }
            } else {
                throw new CertificateException("No default X509TrustManager available");
            }
            // With the debug flag set, pinning is skipped, and a chain that passes the default
            // check is accepted.
            if (debugEnabled) {
                decodeString(seedBase | 0x124, encodedStrings[370]-1, encodedStrings[80]);
                decodeString(441, -encodedStrings[102], encodedStrings[76]);
                return;
            }
            decodeString(seedBase | 0x124, encodedStrings[370]-1, encodedStrings[80]);
            decodeString(encodedStrings[16], encodedStrings[117], encodedStrings[76]);
            verifyPins(certificates);
        }
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        // The list of accepted issuers is always empty, whatever the delegate trusts.
        return new X509Certificate[0];
    }

    // Hashes each certificate of the chain and compares it with the pins stored for the host.
    private void verifyPins(X509Certificate[] certificates) throws CertificateException {
        if (this.pinnedHashes != null) {
            this.host = this.host.toLowerCase(Locale.ENGLISH);
            if (!this.pinnedHashes.containsKey(this.host)) {
                decodeString(seedBase | 0x124, encodedStrings[370]-1, encodedStrings[80]);
                decodeString(422, encodedStrings[117], encodedStrings[221]);
                return;
            }
            List pins = (List) this.pinnedHashes.get(this.host);
            boolean matched = false;
            if (pins != null && !pins.isEmpty()) {
                // Any certificate in the chain can satisfy the pin, whether leaf, intermediate or
                // root. The loop stops at the first match.
                for (X509Certificate certificate : certificates) {
                    String hash = digestCertificate(certificate.getEncoded());
                    decodeString(seedBase | 0x124, encodedStrings[370]-1, encodedStrings[80]);
                    decodeString(seedBase | 0xaa, encodedStrings[82]-1, encodedStrings[286]);
                    decodeString(-encodedStrings[102], encodedStrings[11], encodedStrings[11] | 0x49);
                    if (pins.contains(hash)) {
                        decodeString(seedBase | 0x124, encodedStrings[370]-1, encodedStrings[80]);
                        decodeString(476, encodedStrings[11], encodedStrings[221]);
                        matched = true;
                        break;
                    }
                }
            }
            if (matched) {
                decodeString(seedBase | 0x124, encodedStrings[370]-1, encodedStrings[80]);
                decodeString(145, encodedStrings[10], encodedStrings[286]);
                return;
            }
            decodeString(seedBase | 0x124, encodedStrings[370]-1, encodedStrings[80]);
            decodeString(299, encodedStrings[80], encodedStrings[286]);
            String tag = decodeString(380, encodedStrings[11], encodedStrings[82]);
            String msg = this.host + decodeString(encodedStrings[34], encodedStrings[52], encodedStrings[221]);
            if (VGuardFactory.debug && tag != null && msg != null) {
                Log.e(tag, msg);
            }
            // This is the rejection path: reportCertificateError throws, so no chain that reaches
            // this line is accepted.
            TrustManagerProvider.reportCertificateError(new CertificateException(decodeString(seedBase | 0x196, encodedStrings[202] + 1, encodedStrings[286])));
        } else {
            decodeString(seedBase | 0x124, encodedStrings[370]-1, encodedStrings[80]);
            decodeString(encodedStrings[443], encodedStrings[52], -encodedStrings[41]);
        }
    }

    /**
     * This is the only constructor that sets host, and verifyPins needs host as its lookup key.
     */
    public CertPinningTrustManager(String host) {
        this();
        this.host = host;
    }

    /**
     * The method hashes the DER bytes of a certificate with the algorithm named by decodeString
     * and turns the digest into a string with Utility.encode, the form compared against the pin
     * lists. On any exception it returns null, which matches only if a pin list holds a null
     * entry.
     */
    private static String digestCertificate(byte[] encoded) {
        try {
            MessageDigest instance = MessageDigest.getInstance(decodeString(-encodedStrings[369], encodedStrings[14], encodedStrings[76]));
            instance.reset();
            return new String(Utility.encode(instance.digest(encoded)));
        } catch (Exception e) {
            decodeString(seedBase | 0x124, encodedStrings[370]-1, encodedStrings[80]);
            decodeString(seedBase | 0x124, encodedStrings[370]-1, encodedStrings[80]);
            return null;
        }
    }
}
