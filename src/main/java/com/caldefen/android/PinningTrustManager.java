/*
 * Validates TLS server certificate chains in two stages: the platform's default trust manager
 * checks the chain, then the chain is matched against per-host fingerprint lists taken from
 * SdkState.cache. Each server check first runs checkCertificates, which rejects null or empty
 * chains and refuses any chain while SdkState.scanning is set. It then delegates to the default
 * manager, and calls verifyPins unless the static pinningDisabled flag is set. Failures from
 * either stage go to TrustManagerProvider.reportCertificateError before being rethrown. The flag
 * is shared by all instances and is changed through setPinningDisabled, which runs a
 * TrustFlagSetter.
 */
package com.caldefen.android;

import android.content.Context;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.caldefen.android.internal.vguard.util.Utility;
import com.caldefen.android.vguard.VGuardFactory;

import java.net.Socket;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509ExtendedTrustManager;

import vkey.android.vos.VosWrapper;

@RequiresApi(api = 24)
public final class PinningTrustManager extends X509ExtendedTrustManager {
    // When set, the pin check is skipped after the default chain validation.
    static boolean pinningDisabled = false;

    /**
     * Stays null when the default factory fails or yields no trust managers, and the server checks
     * then skip platform chain validation and go straight to the pin check. Only the first entry
     * of the factory's array is used.
     */
    private X509ExtendedTrustManager defaultTrustManager;

    /**
     * Maps a host name to a List of fingerprint strings and is shared with SdkState.cache at
     * construction rather than built here. verifyPins lowercases the host before lookup, so only
     * lowercase keys can match.
     */
    private Hashtable pinnedHashes;

    /**
     * Set only by the String constructor, so the no-argument constructor leaves it null.
     * verifyPins replaces it with its lowercase form.
     */
    private String host;

    /**
     * decodeString reads this table as running deltas from its start position, and several entries
     * are also read directly to form decodeString's arguments.
     */
    private static final byte[] STRING_DATA = {113, 9, 57, -44, 72, 11, 8, -5, -8, 7, -1, 0, 10, -38, 43, -1, -2, 11, 8, -30, 32, 5, 0, 3, -13, 1, -66, 58, -33, -3, 11, 14, 53, -2, -13, 11, -8, 3, 1, -14, 32, 5, 0, 3, -37, 22, 15, -11, 8, 0, 15, 2, -5, -42, 50, 27, 7, 2, -3, 7, -5, -69, 70, 7, 12, -16, 3, 12, -5, 1, 80, 3, 7, -82, 75, 7, -76, 78, 5, 2, -2, 12, -3, -78, 78, -1, 12, 3, 35, 0, -7, -4, 19, -30, 32, 5, 0, 3, -37, 22, 15, -11, 8, 0, 15, -68, -10, -35, 41, 6, 3, -82, 7, -1, 0, 10, -22, 20, 15, 6, -15, 15, -28, 32, 5, 0, 3, -13, 1, -66, 58, -33, -3, 11, 14, 53, -2, -13, 11, -8, 3, 1, -14, 32, 5, 0, 3, -37, 22, 15, -11, 8, 0, 15, -80, 85, -2, -10, 10, -4, 17, -82, -13, 48, -18, 19, -12, -9, 9, 8, -15, 10, -40, 44, 5, -10, 10, -27, 25, 17, 5, -6, 5, -5, -73, 36, 15, 4, -9, -1, 5, -4, 0, 21, -13, -67, 48, 35, 7, -82, 47, 22, 21, -15, 7, -39, 28, 48, -18, 19, -12, -66, 74, -5, 20, -81, 70, 3, 17, -13, 0, 19, -13, 1, -66, 86, -10, 12, -11, -2, 21, -70, -10, 68, 12, 5, -10, 10, 0, 7, -5, -69, 80, -7, 17, 5, -6, 5, -5, 39, -1, 0, 10, 0, 7, -5, -69, 53, 2, -5, -42, 53, -9, -5, -13, 5, 3, -20, 72, 5, 7, -5, 0, 15, 0, 4, -7, 7, 8, -82, 10, -12, 17, -49, 45, 2, 5, 10, -2, -48, 51, -14, 9, 13, 0, -15, 19, 9, -41, 25, 17, 5, -6, 5, -5, 0, 7, -5, -69, 72, -3, 10, 5, -5, 1, -66, 68, 5, 0, 0, 22, 0, -12, -67, 81, -7, -68, 69, 14, 1, 8, -13, 21, -2, -82, 80, 9, -7, 2, 14, 0, -61, 74, -9, -4, 22, -73, 53, 15, -8, 16, -1, -4, -3, -52, 71, -12, 0, 20, -1, -11, -53, 66, -7, 17, -68, 72, 0, 5, 0, 3, -5, -10, 15, -11, 8, 0, 15, -66, 25, 53, -2, -13, 11, -8, 3, 1, -15, 35, 0, -7, -4, 19, -30, 32, 5, 0, 3, -37, 22, 15, -11, 8, 0, 15, 36, 15, 4, -9, -1, 5, -4, 0, 21, -13, -67, 47, 22, 21, -15, 7, 7, -1, 0, 10, -22, 20, 15, 6, -15, 15, -28, 32, 5, 0, 3, -13, 1, -40, -24, 58, -33, -3, 11, 12, 36, 15, 4, -9, -1, 5, -4, 0, 21, -13, -67, 75, 12, -81, 71, 10, 5, 6, 7, 7, -1, 0, 10, -22, 20, 15, 6, -15, 15, -28, 32, 5, 0, 3, -13, 1, -40, -24, 58, -33, -3, 11, 12, 36, 15, 4, -9, -1, 5, -4, 0, 21, -13, -67, 67, 19, 2, -15, 26, -87, 75, 12, -81, 80, 9, -7, 2, -13, 37, 2, -2, 12, -3, -78, 75, 12, -81, 80, 9, -7, 2, -9, -5, -18, 7, 5, 3, -7, 72, 11, 5, -80, 53, 2, -5, -42, 79, -2, 12, -4, -10, 21, -15, 7, -69, 2, -5, -42, 50, 27, 7, 2, -3, 7, -5, -69, 71, 11, -11, 3, 12, -5, 1, 7, -1, 0, 10, -22, 20, 15, 6, -15, 15, -28, 32, 5, 0, 3, -13, 1, -66, 58, -33, -3, 11, 14, 53, -2, -13, 11, -8, 3, 1, -14, 32, 5, 0, 3, -37, 22, 15, -11, 8, 0, 15, -80, 85, 2, -5, -37, 43, -5, 4, 7, -7, -67};

    /**
     * Used only as seed >>> 2, that is 218 >>> 2 = 54, which is passed as a decodeString argument
     * in verifyPins.
     */
    private static int seed = 218;

    @Override // javax.net.ssl.X509TrustManager
    public final X509Certificate[] getAcceptedIssuers() {
        // Returning an empty array means no acceptable issuers are advertised.
        return new X509Certificate[0];
    }

    public PinningTrustManager(String str) {
        // Delegates first so the default trust manager and pin table are set up before the host is
        // stored.
        this();
        this.host = str;
    }

    public PinningTrustManager() {
        try {
            // Initialising with a null KeyStore makes the factory use the platform's default trust
            // store.
            TrustManagerFactory instance = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            instance.init((KeyStore) null);
            TrustManager[] trustManagers = instance.getTrustManagers();
            if (trustManagers.length > 0) {
                this.defaultTrustManager = (X509ExtendedTrustManager) trustManagers[0];
            }
        } catch (KeyStoreException | NoSuchAlgorithmException e) {
            // On failure the decoded strings are discarded and the exception is not rethrown, so
            // construction completes with defaultTrustManager left null.
            decodeString(STRING_DATA[11], STRING_DATA[499], 229);
            decodeString(STRING_DATA[200], STRING_DATA[290], 480);
            e.getMessage();
        }
        // Assigned outside the try so the pin table is set even when the factory fails.
        this.pinnedHashes = SdkState.cache;
    }

    // Rebuilds an obfuscated string from the byte table.
    private static String decodeString(int i, int i2, int i3) {
        byte[] data = STRING_DATA;
        int length = 67 - i;
        int value = i2 + 32;
        int pos = 568 - i3;
        byte[] out = new byte[length];
        int last = length - 1;
        int index = 0;
        while (true) {
            out[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                return new String(out, 0).intern();
            }
            value = value + data[pos] - 2;
            pos++;
            index = next;
        }
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] x509CertificateArr, String str) throws CertificateException {
        // Runs before default validation, so null, empty or scan-time chains are rejected without
        // consulting the platform trust store.
        checkCertificates(x509CertificateArr);
        X509ExtendedTrustManager x509ExtendedTrustManager = this.defaultTrustManager;
        if (x509ExtendedTrustManager != null) {
            try {
                x509ExtendedTrustManager.checkServerTrusted(x509CertificateArr, str);
            } catch (CertificateException e) {
                // The error is reported and then rethrown unchanged, so callers still see the
                // platform's failure.
                TrustManagerProvider.reportCertificateError(e);
                throw e;
            }
        }
        // Because the flag is static, disabling pins affects every instance. The decodeString
        // results in both branches are computed and then discarded.
        if (!pinningDisabled) {
            decodeString(STRING_DATA[11], STRING_DATA[499], 229);
            decodeString(STRING_DATA[163], STRING_DATA[290], -STRING_DATA[164]);
            // Reached only after default validation has passed, or has been skipped because no
            // default manager exists.
            verifyPins(x509CertificateArr);
            return;
        }
        decodeString(STRING_DATA[11], STRING_DATA[499], 229);
        decodeString(STRING_DATA[200], STRING_DATA[290], 517);
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] x509CertificateArr, String str, Socket socket) {
        decodeString(STRING_DATA[11], STRING_DATA[499], 229);
        decodeString(-STRING_DATA[439], STRING_DATA[499], 559);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] x509CertificateArr, String str, Socket socket) throws CertificateException {
        decodeString(STRING_DATA[11], STRING_DATA[499], 229);
        decodeString(STRING_DATA[350], STRING_DATA[499], 456);
        Objects.toString(socket);
        // Follows the same sequence as the two-argument form. The socket is passed on to the
        // default manager, so its socket-aware checks apply.
        checkCertificates(x509CertificateArr);
        X509ExtendedTrustManager x509ExtendedTrustManager = this.defaultTrustManager;
        if (x509ExtendedTrustManager != null) {
            try {
                x509ExtendedTrustManager.checkServerTrusted(x509CertificateArr, str, socket);
            } catch (CertificateException e) {
                TrustManagerProvider.reportCertificateError(e);
                throw e;
            }
        }
        if (!pinningDisabled) {
            decodeString(STRING_DATA[11], STRING_DATA[499], 229);
            decodeString(STRING_DATA[163], STRING_DATA[290], -STRING_DATA[164]);
            verifyPins(x509CertificateArr);
            return;
        }
        decodeString(STRING_DATA[11], STRING_DATA[499], 229);
        decodeString(STRING_DATA[200], STRING_DATA[290], 517);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] x509CertificateArr, String str, SSLEngine engine) throws CertificateException {
        decodeString(STRING_DATA[11], STRING_DATA[499], 229);
        decodeString(STRING_DATA[293], STRING_DATA[499], STRING_DATA[11]);
        Objects.toString(engine);
        // Same sequence again, with the SSLEngine handed to the default manager in place of a
        // socket.
        checkCertificates(x509CertificateArr);
        X509ExtendedTrustManager x509ExtendedTrustManager = this.defaultTrustManager;
        if (x509ExtendedTrustManager != null) {
            try {
                x509ExtendedTrustManager.checkServerTrusted(x509CertificateArr, str, engine);
            } catch (CertificateException e) {
                TrustManagerProvider.reportCertificateError(e);
                throw e;
            }
        }
        if (!pinningDisabled) {
            decodeString(STRING_DATA[11], STRING_DATA[499], 229);
            decodeString(STRING_DATA[163], STRING_DATA[290], -STRING_DATA[164]);
            verifyPins(x509CertificateArr);
            return;
        }
        decodeString(STRING_DATA[11], STRING_DATA[499], 229);
        decodeString(STRING_DATA[200], STRING_DATA[290], 517);
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] x509CertificateArr, String str, SSLEngine engine) {
        decodeString(STRING_DATA[11], STRING_DATA[499], 229);
        decodeString(-STRING_DATA[439], STRING_DATA[499], 559);
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] x509CertificateArr, String str) throws CertificateException {
        // Unlike the Socket and SSLEngine overloads, this one delegates client validation to the
        // default manager.
        this.defaultTrustManager.checkClientTrusted(x509CertificateArr, str);
    }

    /**
     * Takes effect only when SdkState holds a Context. The change is then handed to VosWrapper as
     * a TrustFlagSetter task and applies when that task runs. With no Context, the flag stays
     * unchanged.
     */
    public static void setPinningDisabled(boolean disabled) {
        Context context = SdkState.getContext();
        if (context != null) {
            VosWrapper.getInstance(context).execute(new TrustFlagSetter(disabled));
            return;
        }
        decodeString(STRING_DATA[11], STRING_DATA[499], 229);
        decodeString(STRING_DATA[6], 83, 287);
    }

    private void checkCertificates(X509Certificate[] x509CertificateArr) throws CertificateException {
        // Null and empty chains both throw IllegalArgumentException rather than
        // CertificateException.
        if (x509CertificateArr == null) {
            throw new IllegalArgumentException(decodeString(-STRING_DATA[164], STRING_DATA[499], 104));
        } else if (x509CertificateArr.length > 0) {
            String tag = decodeString(STRING_DATA[362] - 1, STRING_DATA[225], STRING_DATA[2] - 1);
            String message = decodeString(STRING_DATA[163], 83, 401) + SdkState.scanning;
            // Log lines are written only when VGuardFactory.debug is set.
            if (VGuardFactory.debug && tag != null && message != null) {
                Log.i(tag, message);
            }
            String hostTag = decodeString(STRING_DATA[362] - 1, STRING_DATA[225], STRING_DATA[2] - 1);
            String hostMessage = decodeString(-STRING_DATA[341], STRING_DATA[77] - 1, (STRING_DATA[77] - 1) | 0x180) + this.host;
            if (VGuardFactory.debug && hostTag != null && hostMessage != null) {
                Log.i(hostTag, hostMessage);
            }
            // While SdkState.scanning is true, every non-empty chain is refused, so connections
            // fail until the flag clears.
            if (SdkState.scanning) {
                throw new CertificateException(decodeString(STRING_DATA[45], STRING_DATA[45] | 0x20, 363));
            }
            return;
        } else {
            throw new IllegalArgumentException(decodeString(STRING_DATA[45] + 1, STRING_DATA[499], 147));
        }
    }

    private void verifyPins(X509Certificate[] x509CertificateArr) throws CertificateException {
        // With no pin table, the method returns without enforcing any pin.
        if (this.pinnedHashes != null) {
            String lowerCase = this.host.toLowerCase(Locale.ENGLISH);
            this.host = lowerCase;
            // A host absent from the table is accepted without a pin check, so pinning applies
            // only to listed hosts.
            if (!this.pinnedHashes.containsKey(lowerCase)) {
                decodeString(STRING_DATA[11], STRING_DATA[499], 229);
                decodeString(STRING_DATA[163], STRING_DATA[11], STRING_DATA[11] | 0x1f2);
                return;
            }
            List list = (List) this.pinnedHashes.get(this.host);
            boolean matched = false;
            // A listed host whose list is null or empty leaves matched false, so its connection is
            // refused.
            if (list != null && !list.isEmpty()) {
                // Every certificate in the chain is tried, leaf and issuers alike, and the first
                // fingerprint found in the list ends the loop. For example, in a three-certificate
                // chain whose only pinned entry matches the third certificate, two lookups miss
                // and the third succeeds.
                for (X509Certificate certificate : x509CertificateArr) {
                    String hash = fingerprint(certificate.getEncoded());
                    decodeString(STRING_DATA[11], STRING_DATA[499], 229);
                    decodeString(STRING_DATA[88] - 1, STRING_DATA[88], STRING_DATA[88] | 0x11c);
                    decodeString(-STRING_DATA[341], STRING_DATA[1], STRING_DATA[185]);
                    if (list.contains(hash)) {
                        decodeString(STRING_DATA[11], STRING_DATA[499], 229);
                        decodeString(-STRING_DATA[341], STRING_DATA[11], STRING_DATA[11] | 0x234);
                        matched = true;
                        break;
                    }
                }
            }
            // A mismatch is logged in debug mode, reported the same way as platform failures, and
            // then thrown.
            if (!matched) {
                decodeString(STRING_DATA[11], STRING_DATA[499], 229);
                decodeString(STRING_DATA[200] - 1, STRING_DATA[88], STRING_DATA[88] | 0x15c);
                String tag = decodeString(-STRING_DATA[341], seed >>> 2, 406);
                String message = this.host + decodeString(STRING_DATA[32], STRING_DATA[11], STRING_DATA[11] | 0x1f);
                if (VGuardFactory.debug && tag != null && message != null) {
                    Log.e(tag, message);
                }
                CertificateException pinError = new CertificateException(decodeString(STRING_DATA[200] - 1, STRING_DATA[88], STRING_DATA[88] | 0x15c));
                TrustManagerProvider.reportCertificateError(pinError);
                throw pinError;
            }
            decodeString(STRING_DATA[11], STRING_DATA[499], 229);
            decodeString(STRING_DATA[54], STRING_DATA[88], STRING_DATA[88] | 0x80);
            return;
        }
        decodeString(STRING_DATA[11], STRING_DATA[499], 229);
        decodeString(STRING_DATA[32], STRING_DATA[173], 55);
    }

    /**
     * Hashes the certificate's DER encoding with the algorithm named by decodeString, then turns
     * the digest into a string through Utility.encode. Any exception returns null, and
     * list.contains then compares that null against the pin list.
     */
    private static String fingerprint(byte[] bArr) {
        try {
            MessageDigest instance = MessageDigest.getInstance(decodeString(60, STRING_DATA[290], -STRING_DATA[53]));
            instance.reset();
            return new String(Utility.encode(instance.digest(bArr)));
        } catch (Exception e) {
            decodeString(STRING_DATA[11], STRING_DATA[499], 229);
            decodeString(STRING_DATA[11], STRING_DATA[499], 229);
            return null;
        }
    }
}
