/*
 * Shows a location-permission screen and, once the user agrees, gets the device location and uses
 * it to decide the next onboarding screen. Agree checks the runtime permissions and requests them
 * with code 8 if needed. Once granted, LocationSettingsHelper checks the location settings. On
 * success it reports back through onLocationSettingsSatisfied, which tries the last known location
 * and falls back to live updates. handleLocation sends the coordinates to the presenter, and
 * onEligibilityChecked opens FaceRecognitionInstructionFragment or falls back to
 * showBioVerification. The permissionGranted flag is shared by onActivityResult, onResume and
 * onStop, and preferences2 carries the chosen flow and party reference code to later screens.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.CommonUtils;
import com.lorsatix.DataTraceLogger;
import com.lorsatix.DialogCallback;
import com.lorsatix.FaceRecognitionPresenter;
import com.lorsatix.LocationSettingsHelper;
import com.lorsatix.OnboardingOcrView;
import com.lorsatix.StringUtil;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.BioVerificationLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.ReferenceCodeFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.DemographicVerificationResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceRecognitionEligibleCheckRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceRecognitionEligibleCheckResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceRecognitionImageDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceRecognitionUpdateImageRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.OnboardingApplicationsResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.ULDemogValidationResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.ULFROOCRBaseResponse;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;

/**
 * The presenter type parameter gives the inherited presenter field used for the eligibility
 * request. The implemented interfaces receive presenter results, location-settings results and
 * clicks on the reference-code link.
 */
public class FROPermissionFragment extends AppBaseFragment<FaceRecognitionPresenter> implements OnboardingOcrView, LocationSettingsHelper.LocationSettingsCallback, View.OnClickListener {

    @BindView(com.lorsatix.digiprime_extn.R.id.btn_back)
    ImageButton btnBack;

    @BindView(com.lorsatix.cc_loc.R.id.logo_header)
    DBSTextView logoHeaderText;

    @BindView(com.lorsatix.digiprime_extn.R.id.permissionText)
    DBSTextView permissionText;

    @BindView(com.lorsatix.changepin.R.id.description_text)
    DBSTextView discriptionText;

    @BindView(com.lorsatix.digiprime_extn.R.id.icon)
    ImageView icon;

    @BindView(com.lorsatix.digiprime_extn.R.id.dbsButtonAgree)
    DBSButton dbsButtonAgree;

    @BindView(com.lorsatix.digiprime_extn.R.id.dbsButtonDeny)
    DBSButton dbsButtonDeny;

    @BindView(com.lorsatix.digiprime_extn.R.id.refCodeText)
    DBSTextView refCodeText;

    /**
     * Assigned in setUpFragmentUI; requestLastLocation uses it without a null check, so that setup
     * must run before the Agree flow starts.
     */
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * Built in setUpFragmentUI and registered only while live updates are running.
     */
    private LocationCallback locationCallback;
    private LocationSettingsHelper locationHelper;
    /**
     * Set true only by a RESULT_OK for request 1010 and cleared in onStop, so live updates start
     * in onResume at most once per returned settings result.
     */
    private boolean permissionGranted;
    private boolean digiSavingsFlow = false;

    public static FROPermissionFragment newInstance() {
        return new FROPermissionFragment();
    }

    private void showReferenceCodeScreen() {
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, ReferenceCodeFragment.newInstance(), getFragmentManager(), true, false);
    }

    /**
     * Only the negative button acts, opening the reference-code screen; the positive callback does
     * nothing beyond the dialog closing itself.
     */
    private void showRefCodeInfoDialog() {
        showStyledDialog(getString(2131891604), new StyleSpan(Typeface.BOLD), 0, getString(2131891607), getString(2131891603), getString(2131891606), getString(2131891605), new DialogCallback() {
            @Override
            public void onPositiveClick() {

            }

            @Override
            public void onNegativeClick() {
                showReferenceCodeScreen();
            }
        });
    }

    @Override
    public void onFrOcrResult(ULFROOCRBaseResponse ulfrocrBaseResponse) {

    }

    @Override
    public void onUlOcrResult(ULFROOCRBaseResponse ulfrocrBaseResponse) {

    }

    @Override
    public void onRequestFailed(String message) {

    }

    @Override
    public void onEligibilityChecked(FaceRecognitionEligibleCheckResponse faceRecognitionEligibleCheckResponse) {
        // When AnalyticsTracker.isScoresEnabled() is true, handleLocation has already navigated,
        // so the response is ignored here.
        if (!AnalyticsTracker.isScoresEnabled()) {

            if (faceRecognitionEligibleCheckResponse != null) {
                // Boolean.parseBoolean yields true only for "true" in any case; null, empty or any
                // other text gives false, and that same value picks the branch below.
                preferences2.putData("FLOW_TYPE_FACERECOGNITION", Boolean.parseBoolean(faceRecognitionEligibleCheckResponse.getIsEligibleForFR()));
                if (Boolean.parseBoolean(faceRecognitionEligibleCheckResponse.getIsEligibleForFR())) {
                    FaceRecognitionUpdateImageRequest interfaceFaceRecognition = new FaceRecognitionUpdateImageRequest();
                    // The party reference code comes from CUST_REFERENCE, defaulting to an empty
                    // string, and the request is stored under verifyFaceComparison for later
                    // screens to read.
                    interfaceFaceRecognition.setPartyRefCode(preferences2.getString("CUST_REFERENCE", ""));
                    preferences2.putData("verifyFaceComparison", interfaceFaceRecognition);
                    replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, FaceRecognitionInstructionFragment.newInstance(), getActivity().getSupportFragmentManager(), true, false);
                } else {
                    showBioVerification();
                }
            } else {
                // A null response only records false; no navigation happens, so the user stays on
                // this screen.
                preferences2.putData("FLOW_TYPE_FACERECOGNITION", Boolean.FALSE);
            }
        }
    }


    @Override
    public void onDemogValidated(ULDemogValidationResponse ulDemogValidationResponse) {

    }


    @Override
    public void onDemographicVerified(DemographicVerificationResponse demographicVerificationResponse) {

    }


    @Override
    public void onImageDetailsLoaded(FaceRecognitionImageDetailsResponse faceRecognitionImageDetailsResponse) {

    }


    @Override
    public void showErrorMessage(String message) {
    }

    @Override
    public void handleResponse(BaseResponse baseResponse) {
        // Any base response sends the user to bio verification unless
        // AnalyticsTracker.isScoresEnabled() is true.
        if (!AnalyticsTracker.isScoresEnabled()) {
            showBioVerification();
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onLocationSettingsSatisfied(LocationRequest request) {
        // The progress shown here is hidden by handleLocation for a null location, by the
        // scores-enabled branch, or by the live-update callback.
        showProgress("");
        requestLastLocation();
    }

    @SuppressLint("MissingPermission")
    private void requestLastLocation() {
        // The task's outcome, success or failure, is routed to onLastLocationResult.
        fusedLocationClient.getLastLocation().addOnCompleteListener(this::onLastLocationResult);
    }

    private void handleLocation(Location location) {
        if (location != null) {
            // With scores enabled, the flow is marked as face recognition and the instruction
            // screen opens immediately. The eligibility request below is still sent, but its
            // result is then ignored.
            if (AnalyticsTracker.isScoresEnabled()) {
                preferences2.putData("FLOW_TYPE_FACERECOGNITION", Boolean.TRUE);
                FaceRecognitionUpdateImageRequest interfaceFaceRecognition = new FaceRecognitionUpdateImageRequest();
                interfaceFaceRecognition.setPartyRefCode(preferences2.getString("CUST_REFERENCE", ""));
                preferences2.putData("verifyFaceComparison", interfaceFaceRecognition);
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, FaceRecognitionInstructionFragment.newInstance(), getActivity().getSupportFragmentManager(), true, false);
                hideProgress();
            }
            FaceRecognitionEligibleCheckRequest request = new FaceRecognitionEligibleCheckRequest();
            // Coordinates go as decimal strings, e.g. a latitude of -6.2 becomes "-6.2".
            request.setUserLat(String.valueOf(location.getLatitude()));
            request.setUserLon(String.valueOf(location.getLongitude()));
            presenter.checkFaceRecognitionEligibility(request);
        } else {
            // A missing location just removes the progress indicator and leaves the user on this
            // screen to try again.
            hideProgress();
        }
    }

    // Falls back to live location updates when no last known location is available
    private void onLastLocationResult(Task<Location> task) {
        // A failed task is handled as no location, whereas a successful task with a null result
        // starts live updates instead.
        if (!task.isSuccessful()) {
            handleLocation(null);
        } else if (task.getResult() == null) {
            startLocationUpdates();
        } else {
            handleLocation(task.getResult());
        }
    }

    @Override
    public void onLocationSettingsFailed() {
        // Also reached from onActivityResult when the settings dialog is not accepted, ending in
        // the same progress-hiding path.
        handleLocation(null);
    }

    @Override
    public int layoutId() {
        return 2131558818;
    }

    @Override
    public void doBackButtonAction() {
        // The event label joins the screen name and a resource string through the format pattern
        // from StringUtil.repeat(2, "%s").
        trackEvents(String.format(StringUtil.repeat(2, "%s"), getScreenName(), getString(2131889303)), "button click", getString(2131886753));
        showBottomSheetOptions();
    }

    @Override
    public AnalyticsEvent transform(AnalyticsEvent analyticsEvent) {
        // The app user id is cleared on every non-null event; a null event is returned unchanged.
        if (analyticsEvent != null) {
            analyticsEvent.setAppUserId(null);
        }
        return analyticsEvent;
    }

    @Override
    public void trackPageDisplay() {
        super.trackPageDisplay();
        // Records the end of the named trace each time the page display is tracked.
        DataTraceLogger.recordTraceEnd(requireContext(),preferences2,"IDSOBSALoadLocPerm");
    }

    @OnClick(com.lorsatix.digiprime_extn.R.id.dbsButtonAgree)
    public void onAllowClick() {
        trackEvents(String.format(StringUtil.repeat(2, "%s"), getScreenName(), getString(2131889303)), "button click", getString(2131886729));
        trackButtonClick(String.format(StringUtil.repeat(3, "%s"), getScreenNameValue(), "_", "agree"));
        // If both permissions are already held, the runtime prompt is skipped and the
        // location-settings check starts directly.
        if (CommonUtils.hasLocationPermissions(getActivity())) {
            locationHelper.requestLocationSettings();
        } else {
            // Request code 8 must match the case handled in onRequestPermissionsResult.
            requestPermissions(new String[]{ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION}, 8);
        }

    }


    @Override
    public void onLaunchKasisto() {
        super.onLaunchKasisto();
        trackEvents(String.format(StringUtil.repeat(2, "%s"), getScreenName(), getString(2131889303)), "button click", getString(2131886754));

    }


    @Override
    public void onClick(View v) {
        // setClickableLink passes this method as the link handler, so only the reference-code text
        // opens the dialog.
        if (v == refCodeText) {
            showRefCodeInfoDialog();
        }
    }

    @Override
    public void onRetryRequired(String message) {

    }

    @Override
    public void onWarning(String message) {
    }

    @Override
    public void onApplicationsLoaded(OnboardingApplicationsResponse data) {
    }

    @Override
    public void onInfo(String message) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper gets this fragment as its callback, so its results come back through
        // onLocationSettingsSatisfied and onLocationSettingsFailed.
        locationHelper = new LocationSettingsHelper(getActivity(), this);
    }

    @OnClick(com.lorsatix.digiprime_extn.R.id.dbsButtonDeny)
    public void onDenyClick() {
        trackEvents(String.format(StringUtil.repeat(2, "%s"), getScreenName(), getString(2131889303)), "button click", getString(2131886812));
        // Declining skips location entirely and goes to the same fallback used for refused
        // permissions.
        showBioVerification();
    }

    private void showBioVerification() {
        trackAdobeAnalytic(getString(2131886765));
        // IS_BIO_FIRST_TIME is set to true on every call, before choosing the destination.
        preferences2.putData("IS_BIO_FIRST_TIME", Boolean.TRUE);
        // With meet-agent disabled, the reference-code screen replaces the bio verification
        // landing.
        if (AnalyticsTracker.isMeetAgentDisabled()) {
            showReferenceCodeScreen();
        } else {
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, BioVerificationLandingFragment.newInstance(), getFragmentManager(), true, false);
        }
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle extras, @NonNull View contentView) {
        // The page key defaults to "digisavings" when no flow is stored. The flag below is true
        // only for that key, compared ignoring case, so "DigiSavings" also counts.
        setPageKey(preferences2.getString("flow", "digisavings"));
        setDigiSavingsFlow(StringUtil.isNotEmpty(getPageKey()) && "digisavings".equalsIgnoreCase(getPageKey()));
        btnBack.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
        icon.setImageResource(2131231501);
        logoHeaderText.setText(getString(2131889403));
        permissionText.setText(getString(2131889400));
        discriptionText.setText(getString(2131889401));
        dbsButtonAgree.setText(getString(2131887544));
        dbsButtonDeny.setText(getString(2131887553));
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        trackAdobeAnalytic(getString(2131889402));
        AnalyticsTracker.setClickableLink(getContext(), getString(2131891602)
                , getString(2131891601), refCodeText, 2131099959, 2131099959, this::onClick);
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationAvailability(LocationAvailability locationAvailability) {
            }

            @Override
            public void onLocationResult(LocationResult locationResult) {
                // The first non-null result is handled and the updates are removed right away, so
                // one location is processed per start.
                if (locationResult != null) {
                    hideProgress();
                    handleLocation(locationResult.getLastLocation());
                    stopLocationUpdates();
                }
            }
        };
        // The Deny button and the reference-code link are shown one at a time. INVISIBLE keeps the
        // hidden one's layout space.
        if (AnalyticsTracker.isMeetAgentDisabled()) {
            dbsButtonDeny.setVisibility(View.INVISIBLE);
            refCodeText.setVisibility(View.VISIBLE);
        } else {
            dbsButtonDeny.setVisibility(View.VISIBLE);
            refCodeText.setVisibility(View.INVISIBLE);
        }


        trackPageDisplay();
    }


    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        // The guard lets onResume and onStop run before setUpFragmentUI has created the client and
        // the callback.
        if (fusedLocationClient != null && locationCallback != null)
            fusedLocationClient.requestLocationUpdates(locationHelper.getLocationRequest(), locationCallback, Looper.getMainLooper());
    }

    private void stopLocationUpdates() {
        if (fusedLocationClient != null && locationCallback != null)
            fusedLocationClient.removeLocationUpdates(locationCallback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // result of the location settings request
            case 1010:
                // RESULT_OK only sets the flag; the location is fetched when onResume runs after
                // returning from the settings dialog.
                if (resultCode == Activity.RESULT_OK) {
                    permissionGranted = true;
                } else {
                    permissionGranted = false;
                    onLocationSettingsFailed();
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 8: {
                // Both permissions must be granted. The length check guards the indexing, so an
                // empty result from a cancelled request falls through to the other branches.
                if (permissions.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    locationHelper.requestLocationSettings();
                } else if (shouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION) && shouldShowRequestPermissionRationale(ACCESS_COARSE_LOCATION)) {
                    if (!AnalyticsTracker.isMeetAgentDisabled()) {
                        showBioVerification();
                    }
                } else {
                    // Otherwise, e.g. after a permanent denial or when only one permission was
                    // granted, a non-cancellable dialog offers the app's settings page.
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity()).setTitle(getString(2131889300))
                            .setMessage(getString(2131889299)).setCancelable(false);
                    // The negative label depends on meet-agent being disabled, matching whether
                    // that button leads to bio verification.
                    String negativeButtonText = AnalyticsTracker.isMeetAgentDisabled() ? getString(2131889297) : getString(2131889296);
                    alertDialogBuilder.setNegativeButton(negativeButtonText,
                            ((dialog, which) -> {
                                dialog.dismiss();
                                if (!AnalyticsTracker.isMeetAgentDisabled()) {
                                    showBioVerification();
                                }
                            }))
                            .setPositiveButton(getString(2131889298), (dialog, which) -> {
                                Intent intent = new Intent();
                                intent.setAction(ACTION_APPLICATION_DETAILS_SETTINGS);
                                // The "package:" URI points the system settings screen at this
                                // app's details.
                                intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                                startActivity(intent);
                                dialog.dismiss();
                            }).show();
                }
                return;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The location is fetched through live updates here rather than the last known location.
        if (permissionGranted) {
            showProgress("");
            startLocationUpdates();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing the flag and removing updates means a later resume fetches the location again
        // only after a new RESULT_OK.
        permissionGranted = false;
        stopLocationUpdates();
    }

    public void setDigiSavingsFlow(boolean digiSavingsFlow) {
        this.digiSavingsFlow = digiSavingsFlow;
    }


}
