/*
 * Checks whether the device's location settings allow high-accuracy updates and reports the
 * outcome to a callback. requestLocationSettings builds a LocationRequest, connects a
 * GoogleApiClient for LocationServices, and asks the settings client to check the request. When
 * that task completes, the client is disconnected and handleSettingsResult decides the outcome. A
 * satisfied check passes the request to onLocationSettingsSatisfied, a resolvable one opens the
 * system dialog on the activity, and an unavailable change or a failed dialog launch calls
 * onLocationSettingsFailed. isGpsEnabled answers separately, from LocationManager.
 */
package com.lorsatix;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.Task;

public class LocationSettingsHelper {
    private final Activity activity;
    private final LocationSettingsCallback callback;
    /**
     * Null until requestLocationSettings runs, so getLocationRequest returns null before the first
     * request.
     */
    private LocationRequest locationRequest;

    public LocationSettingsHelper(Activity activity, LocationSettingsCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    private void handleSettingsResult(Task<LocationSettingsResponse> task) {
        try {
            // getResult throws the ApiException when the check failed, so the callback line below
            // is reached only on success.
            LocationSettingsResponse response = task.getResult(ApiException.class);
            callback.onLocationSettingsSatisfied(locationRequest);
        }
        catch (ApiException e) {
            // Status codes other than the two cases below end with no callback call.
            switch (e.getStatusCode()) {
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    try {
                        ResolvableApiException rae = (ResolvableApiException) e;
                        // 1010 is the request code the activity receives with the user's answer to
                        // the dialog; no callback method is called on this path, so that answer
                        // has to be handled by the activity.
                        rae.startResolutionForResult(activity, 1010);
                    }
                    catch (Exception sie) {
                        Logger5.printTrace(sie);
                        callback.onLocationSettingsFailed();
                    }
                    break;
                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                    callback.onLocationSettingsFailed();
                    break;
            }
        }
    }

    public void requestLocationSettings() {
        GoogleApiClient googleApiClient =
                new GoogleApiClient.Builder(activity).addApi(LocationServices.API)
                        .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {

                            @Override
                            public void onConnected(@Nullable Bundle bundle) {

                            }

                            @Override
                            public void onConnectionSuspended(int i) {

                            }
                        })
                        .addOnConnectionFailedListener(connectionResult -> onConnectionFailed(connectionResult))
                        .build();
        googleApiClient.connect();
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Both values are milliseconds: updates about every 8 seconds, and none faster than every
        // 5 seconds.
        locationRequest.setInterval(8000);
        locationRequest.setFastestInterval(5000);
        LocationSettingsRequest.Builder builder =
                new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);
        LocationServices.getSettingsClient(activity)
                .checkLocationSettings(builder.build())
                .addOnCompleteListener(task -> {
                    // Disconnecting before handling the result releases the client whatever the
                    // outcome.
                    googleApiClient.disconnect();
                    handleSettingsResult(task);
                });
    }

    private static void onConnectionFailed(ConnectionResult r) {

    }

    /**
     * Checks only the GPS provider; any exception from the lookup yields false.
     */
    public boolean isGpsEnabled() {
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        boolean isGpsEnabled = false;
        try {
            isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }
        catch (Exception e) {
        }

        return isGpsEnabled;
    }

    public LocationRequest getLocationRequest() {
        return locationRequest;
    }

    public interface LocationSettingsCallback
    {
        void onLocationSettingsSatisfied(LocationRequest locationRequest);

        void onLocationSettingsFailed();
    }
}
