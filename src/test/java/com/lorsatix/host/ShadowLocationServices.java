/*
 * The host's side of Google Play services' location (com.google.android.gms.location): its clients
 * bind to the Play services app, which the host here, Robolectric, does not have. As a phone with
 * Play services and its location switched on would, the settings check is satisfied and the fused
 * location provider knows the phone's last position (set by the test with setLastLocation).
 * Registered by the tests that need a location fix, with @Config(shadows = ...).
 */
package com.lorsatix.host;

import android.app.Activity;
import android.location.Location;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Proxy;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(LocationServices.class)
public class ShadowLocationServices {

    private static Location lastLocation;

    /** The phone's position that the fused location provider reports. */
    public static void setLastLocation(double latitude, double longitude) {
        lastLocation = new Location("fused");
        lastLocation.setLatitude(latitude);
        lastLocation.setLongitude(longitude);
    }

    /** GPS and network location are on, so every request's settings are satisfied. */
    @Implementation
    protected static SettingsClient getSettingsClient(Activity activity) {
        LocationSettingsStates states = new LocationSettingsStates(true, true, false, true, true, false);
        LocationSettingsResponse response = new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS, states));
        return (SettingsClient) Proxy.newProxyInstance(SettingsClient.class.getClassLoader(), new Class<?>[]{SettingsClient.class},
                (proxy, method, args) -> "checkLocationSettings".equals(method.getName()) ? Tasks.forResult(response) : null);
    }

    /** The provider answers the last known position; it sends no live updates. */
    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                new Class<?>[]{FusedLocationProviderClient.class}, (proxy, method, args) -> {
                    if ("getLastLocation".equals(method.getName())) {
                        return Tasks.forResult(lastLocation);
                    }
                    return method.getReturnType() == com.google.android.gms.tasks.Task.class ? Tasks.forResult(null) : null;
                });
    }
}
