/*
 * Gathers device details for crash reporting and sends non-fatal reports to Firebase Crashlytics.
 * reportNonFatal tags each report with the app's report tag and with the address from
 * getLocalIpAddress, then logs the text and records an exception. getDeviceIdentifier is a
 * separate lookup that normalises the stored device id.
 */
package com.lorsatix;

import android.text.format.Formatter;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class ErrorReporter {

    /**
     * Reads AppContext2.deviceId and drops every hyphen, so "ab-cd-12" becomes "abcd12". A null
     * id, or a failure while reading it, yields an empty string rather than null.
     */
    public static String getDeviceIdentifier() {
        String serial = "";
        try {

            serial = AppContext2.deviceId;
            if (serial != null && serial.contains("-")) {
                serial = serial.replaceAll("-", "");
            }

        } catch (Exception e) {
            Logger6.d(e);
        }
        return serial == null ? "" : serial;
    }

    public static void reportNonFatal(String error) {
        FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
        // The custom keys are set before the exception is recorded so that they are attached to
        // this report. A null address from getLocalIpAddress is passed straight through.
        instance.setCustomKey(CrashKeys.reportTagKey, AppContext2.reportTag);
        instance.setCustomKey(CrashKeys.ipAddressKey, getLocalIpAddress());
        instance.log(error);
        // The text is wrapped in a new RuntimeException so that it shows up as a non-fatal
        // exception whose stack trace starts in this method.
        instance.recordException(new RuntimeException(error));
    }

    /**
     * Walks the interfaces in enumeration order and returns the first non-loopback address it
     * finds, whether IPv4 or IPv6. Returns null when there is no such address or when listing the
     * interfaces throws SocketException.
     */
    public static String getLocalIpAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface
                    .getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf
                        .getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        String ipAddress;
                        try {
                            // An IPv4 address's hash is its address with the first octet highest; the
                            // formatter takes the first octet lowest. Any other address fails the cast
                            // and is written out below.
                            ipAddress = Formatter.formatIpAddress(Integer.reverseBytes(((Inet4Address) inetAddress).hashCode()));
                        } catch (Exception ex) {
                            // Any text after a '%' is cut off and the rest is upper-cased, so hex
                            // letters come out as capitals.
                            String rawString = inetAddress.getHostAddress();
                            int index = rawString.indexOf('%'); // strip the IPv6 zone index
                            if (index >= 0) {
                                rawString = rawString.substring(0, index);
                            }
                            ipAddress = rawString.toUpperCase();
                        }
                        return ipAddress;
                    }
                }
            }
        } catch (SocketException ex) {
        }
        return null;
    }
}
