package com.lorsatix;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Static helpers for the biometric login: the SHA-256 hash of a challenge, and the analytics
 * event sent when the biometric login is switched off.
 */
public final class AnalyticsTracker3 {

    private AnalyticsTracker3() {
    }

    /** The SHA-256 hash of the salt followed by the data, as lower-case hex. */
    public static String hash(String salt, String data) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = digest.digest(((salt == null ? "" : salt) + (data == null ? "" : data)).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    /** Sends the event to the analytics tracker, when one is set up. */
    public static void track(String eventName) {
        AdobeAnalyticsTracker3 tracker = AnalyticsManager.Companion.getTracker();
        if (tracker != null) {
            tracker.trackSimpleEvent(eventName);
        }
    }

    public static void trackEvent(String eventName) {
        track(eventName);
    }

    public static void reset(String eventName) {
        track(eventName);
    }
}
