/*
 * Static helpers that relay location events to a LocationListenerCompat; only the list of
 * locations is passed on.
 */
package com.lorsatix;

import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.location.LocationListenerCompat;

import java.util.List;

public final class LocationDispatcher {


    /**
     * Calls onLocationChanged once per element in list order; an empty list makes no calls.
     */
    public static void dispatchLocations(LocationListenerCompat listenerCompat, @NonNull List<Location> locations) {
        final int size = locations.size();
        for (int i = 0; i < size; i++) {
            listenerCompat.onLocationChanged(locations.get(i));
        }
    }

    /**
     * This and the remaining dispatch methods have empty bodies, so their events never reach the
     * listener.
     */
    public static void dispatchStatusChanged(LocationListenerCompat listenerCompat, @NonNull String provider, int status, @Nullable Bundle extras) {
    }

    public static void dispatchProviderEnabled(LocationListenerCompat listenerCompat, @NonNull String provider) {
    }

    public static void dispatchProviderDisabled(LocationListenerCompat listenerCompat, @NonNull String provider) {
    }

    public static void dispatchStatusCode(LocationListenerCompat listenerCompat, int statusCode) {
    }


}
