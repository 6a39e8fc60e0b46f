/*
 * LocationListener that, on each location update, passes the location and EngineHandler to
 * GeoFenceChecker.reportMockLocation. It then stores in the checker's inRange field whether the
 * location lies within its radius. The provider and status callbacks are empty, so only position
 * changes affect the checker.
 */
package com.caldefen.android;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

final class LocationCallback2 implements LocationListener {
    private GeoFenceChecker tracker;
    private EngineHandler locationHolder;

    LocationCallback2(GeoFenceChecker checker, EngineHandler holder) {
        tracker = checker;
        locationHolder = holder;
    }

    @Override
    public final void onLocationChanged(Location location) {
        tracker.reportMockLocation(location, locationHolder);
        // The result is written onto the shared checker, so later readers of inRange see the
        // outcome for the most recent location.
        tracker.inRange = GeoFenceChecker.checkWithinRadius(tracker, location);
        byte first = encodedBytes[18];
        decodeString(first, first, first).intern();
        byte second = encodedBytes[57];
        decodeString(second, second, second).intern();
        boolean flag = tracker.inRange;
    }

    @Override
    public final void onProviderDisabled(String s) {
    }

    @Override
    public final void onProviderEnabled(String s) {
    }

    @Override
    public final void onStatusChanged(String s, int i, Bundle bundle) {
    }

    // Decodes an obfuscated string from encodedBytes.
    private static String decodeString(int i, int j, int k) {
        // Reads the table from index i * 56 + 4 and starts at 109 - j * 38. It returns 57 - k * 49
        // bytes, and each next byte subtracts the table byte and adds 2.
        int l = i * 56 + 4;
        byte abyte0[] = LocationCallback2.encodedBytes;
        byte abyte1[] = new byte[57 - k * 49];
        int i1 = 0;
        byte byte0 = (byte)(109 - j * 38);
        do {
            abyte1[i1] = byte0;
            if (i1 == 56 - k * 49) {
                return new String(abyte1, 0);
            }
            byte0 = (byte) (byte0 + -abyte0[l] + 2);
            l++;
            i1++;
        } while (true);
    }

    private static final byte[] encodedBytes = {};
}
