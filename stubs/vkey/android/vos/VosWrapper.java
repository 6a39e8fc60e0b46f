// Stand-in for the V-Key VOS SDK's VosWrapper (vkey.android.vos): the secure virtual OS that the
// device security layer starts and asks for device facts. Here it runs on a clean device: it
// starts, locks and stops without finding threats, and answers from the device itself (its
// identity, the clock, the app's files). It holds no client certificate for mutual TLS.
package vkey.android.vos;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class VosWrapper {
    private static final String TAG = "VOS";
    /** Crypto mode 1: the start digest is a full SHA-256. */
    private static final int CRYPTO_MODE_SHA256 = 1;
    private static final int OK = 0;
    private static final int ERR_NOT_STARTED = -1;
    private static final int ERR_BAD_ARGUMENT = -2;
    private static final String PROCESSOR_VERSION = "VOS stand-in 1.0";

    private static VosWrapper instance;

    private final Context context;
    private long handle;
    private String trustedTimeServerUrl;

    private VosWrapper(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized VosWrapper getInstance(Context context) {
        if (instance == null) {
            instance = new VosWrapper(context);
        }
        return instance;
    }

    /**
     * Starts the VOS with the given firmware payload and customer key. Writes the SHA-256 digest
     * of both into expectedHash[0] and returns a positive handle, or a negative error code.
     */
    public synchronized long startVOS(byte[] payload, byte[] customerKey, int[] counter, int[] attemptCounter,
                                      byte[][] expectedHash) {
        if (payload == null || customerKey == null || expectedHash == null || expectedHash.length == 0) {
            return ERR_BAD_ARGUMENT;
        }
        byte[] digest = sha256(payload, customerKey);
        if (expectedHash[0] == null || expectedHash[0].length < digest.length) {
            expectedHash[0] = digest;
        } else {
            System.arraycopy(digest, 0, expectedHash[0], 0, digest.length);
        }
        if (counter != null && counter.length > 0) {
            counter[0]++;
        }
        if (attemptCounter != null && attemptCounter.length > 0) {
            attemptCounter[0] = 0;
        }
        if (handle <= 0) {
            handle = System.identityHashCode(this) & 0x7fffffffL | 1L;
        }
        return handle;
    }

    /** Starts the VOS with the given heap and stack sizes; see the other startVOS. */
    public long startVOS(int heapSize, int stackSize, byte[] payload, byte[] customerKey, int[] counter,
                         int[] attemptCounter, byte[][] expectedHash) {
        if (heapSize <= 0 || stackSize <= 0) {
            return ERR_BAD_ARGUMENT;
        }
        return startVOS(payload, customerKey, counter, attemptCounter, expectedHash);
    }

    public synchronized int lockVOS() {
        return handle > 0 ? OK : ERR_NOT_STARTED;
    }

    public synchronized void stopVOS() {
        handle = 0;
    }

    public int getCryptoMode() {
        return CRYPTO_MODE_SHA256;
    }

    /** Runs the task inside the VOS (here, at once on the calling thread). */
    public void execute(Runnable task) {
        task.run();
    }

    /** Writes one line to the log: its component, sub-component and method, then the formatted message. */
    public void log(Object logLevel, short logFlags, String component, String subComponent, String method, String format,
                    Object... args) {
        String text = format;
        if (args != null && args.length > 0 && format != null) {
            try {
                text = String.format(Locale.US, format, args);
            } catch (RuntimeException e) {
                text = format;
            }
        }
        Log.d(TAG, logLevel + " " + component + " " + subComponent + " " + method + " " + text);
    }

    /** Hex SHA-256 of the device's identity (model, build and Android id). */
    public String getDeviceFingerprint() {
        byte[] hash = getDeviceFingerprintHashWithError();
        StringBuilder sb = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            sb.append(String.format(Locale.US, "%02x", b & 0xff));
        }
        return sb.toString();
    }

    public byte[] getDeviceFingerprintHashWithError() {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String identity = Build.MANUFACTURER + "|" + Build.MODEL + "|" + Build.DEVICE + "|" + Build.FINGERPRINT
                + "|" + (androidId == null ? "" : androidId) + "|" + context.getPackageName();
        return sha256(identity.getBytes(StandardCharsets.UTF_8));
    }

    /** Sets where trusted time comes from; returns 0, or a negative code for a missing URL. */
    public synchronized int setTrustedTimeServerUrl(String url) {
        if (url == null || url.isEmpty()) {
            return ERR_BAD_ARGUMENT;
        }
        trustedTimeServerUrl = url;
        return OK;
    }

    /** Trusted time in seconds since the epoch: on a clean device, the device clock. */
    public int getTrustedTime() {
        return (int) (System.currentTimeMillis() / 1000L);
    }

    /** Makes the given folder the default path of the VA with this tag; the outcome goes into error. */
    public void setVADefaultPath(int vaTag, String path, VosError error) {
        int code = OK;
        if (path == null || path.isEmpty()) {
            code = ERR_BAD_ARGUMENT;
        } else {
            File dir = new File(path);
            if (!dir.isDirectory() && !dir.mkdirs()) {
                code = ERR_BAD_ARGUMENT;
            }
        }
        if (error != null) {
            error.setErrorCode(code);
        }
    }

    /** No client certificate is provisioned for mutual TLS. */
    public byte[] getMtlsCertificate() {
        return null;
    }

    public String getMtlsPassword() {
        return null;
    }

    public String getProcessorVersion() {
        return PROCESSOR_VERSION;
    }

    private static byte[] sha256(byte[]... parts) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            for (byte[] part : parts) {
                md.update(part);
            }
            return md.digest();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
