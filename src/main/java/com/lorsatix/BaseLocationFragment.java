package com.lorsatix;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.location.Location;

import androidx.annotation.NonNull;

import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

/**
 * A screen that needs the customer's location (the loan and card applications send it along).
 * startLocationSetup asks for the location permissions, then for location settings that allow a
 * high-accuracy fix, and reads the last known location. A screen that implements
 * LocationCallbackListener gets the coordinates as decimal strings, or onLocationSkipped when a
 * permission is refused, the settings cannot be met or there is no fix.
 */
public abstract class BaseLocationFragment<P extends BasePresenterContract> extends AppBaseFragment<P>
        implements LocationSettingsHelper.LocationSettingsCallback {

    /**
     * Receives the outcome of startLocationSetup.
     */
    public interface LocationCallbackListener {

        void onLocationLoaded(String latitude, String longitude);

        void onLocationSkipped();
    }

    private static final int LOCATION_PERMISSION_REQUEST = 1011;

    private LocationSettingsHelper locationSettingsHelper;

    public void startLocationSetup() {
        if (CommonUtils.hasLocationPermissions(requireContext())) {
            requestLocationSettings();
        } else {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_PERMISSION_REQUEST);
        }
    }

    /**
     * Asks for the location again, after the customer went through the permission screen.
     */
    public void retryLocation() {
        startLocationSetup();
    }

    private void requestLocationSettings() {
        if (locationSettingsHelper == null) {
            locationSettingsHelper = new LocationSettingsHelper(requireActivity(), this);
        }
        locationSettingsHelper.requestLocationSettings();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != LOCATION_PERMISSION_REQUEST) {
            return;
        }
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            requestLocationSettings();
        } else {
            notifyLocationSkipped();
        }
    }

    /**
     * Called only after both location permissions were granted.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onLocationSettingsSatisfied(LocationRequest locationRequest) {
        LocationServices.getFusedLocationProviderClient(requireActivity()).getLastLocation()
                .addOnCompleteListener(task -> {
                    Location location = task.isSuccessful() ? task.getResult() : null;
                    if (location != null) {
                        notifyLocationLoaded(location);
                    } else {
                        notifyLocationSkipped();
                    }
                });
    }

    @Override
    public void onLocationSettingsFailed() {
        notifyLocationSkipped();
    }

    private void notifyLocationLoaded(Location location) {
        LocationCallbackListener listener = flowListener != null ? flowListener
                : this instanceof LocationCallbackListener ? (LocationCallbackListener) this : null;
        if (listener != null) {
            listener.onLocationLoaded(String.valueOf(location.getLatitude()),
                    String.valueOf(location.getLongitude()));
        }
        onFlowLocationLoaded();
    }

    private void notifyLocationSkipped() {
        LocationCallbackListener listener = flowListener != null ? flowListener
                : this instanceof LocationCallbackListener ? (LocationCallbackListener) this : null;
        if (listener != null) {
            listener.onLocationSkipped();
        }
        onFlowLocationSkipped();
    }

    /**
     * The location flow of a submit button: beginLocationFlow asks for the location, the listener
     * gets it (or the skip) as with startLocationSetup, then the screen goes on with
     * onProceedRequested. With deviceDetailsRequired the screen first sends the location as device
     * details: it goes on only once setConsentGiven(true) reports them stored, and a skip or a
     * failed update ends in onSkipped. Without it, the screen goes on whether or not a location
     * came.
     */
    private LocationCallbackListener flowListener;
    private boolean flowPending;
    private boolean deviceDetailsRequired;
    private boolean consentGiven;

    public void beginLocationFlow(LocationCallbackListener listener, boolean deviceDetailsRequired) {
        this.flowListener = listener;
        this.deviceDetailsRequired = deviceDetailsRequired;
        this.flowPending = true;
        startLocationSetup();
    }

    /**
     * Called when the location flow lets the screen go on with its submit: the terms were
     * accepted (onTncAccepted), unless the screen goes on otherwise.
     */
    public void onProceedRequested() {
        onTncAccepted();
    }

    public void onTncAccepted() {
        onRetakeConfirmed();
    }

    /**
     * Called when the location flow ends without the location the screen needs.
     */
    public void onSkipped() {
    }

    /**
     * Records whether the device details (the location) were stored; a flow waiting for them goes
     * on, or ends in onSkipped when they were not.
     */
    public void setConsentGiven(boolean consentGiven) {
        this.consentGiven = consentGiven;
        if (flowPending && deviceDetailsRequired) {
            flowPending = false;
            if (consentGiven) {
                onProceedRequested();
            } else {
                onSkipped();
            }
        }
    }

    private void onFlowLocationLoaded() {
        if (flowPending && !deviceDetailsRequired) {
            flowPending = false;
            onProceedRequested();
        }
    }

    private void onFlowLocationSkipped() {
        if (!flowPending) {
            return;
        }
        flowPending = false;
        if (deviceDetailsRequired) {
            onSkipped();
        } else {
            onProceedRequested();
        }
    }

    /**
     * Ends the performance trace of the step just done and starts the one of the next step.
     */
    public void trackWithContextHelper(String endTrace, String startTrace, EventBus store, android.content.Context context) {
        DataTraceLogger.recordTraceEnd(context, store, endTrace);
        DataTraceLogger.recordTraceStart(store, startTrace);
    }

    public void clearAllBackStack(androidx.fragment.app.FragmentManager fragmentManager) {
        clearBackStack(fragmentManager);
    }

    /**
     * The go-on step of a document screen's location flow (reached through onTncAccepted): the
     * screen sends its document.
     */
    public void onRetakeConfirmed() {
    }
}
