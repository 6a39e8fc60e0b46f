/*
 * Drives the biometric verification step of onboarding: it shows the customer reference, offers
 * meet-an-agent, visit-booth and learn-more routes, and swaps in the next fragment for the chosen
 * route. On setup it may jump straight to a stored appointment screen. The meet-agent route needs
 * location permission and settings, then a device location, then a nearby-agent lookup through the
 * presenter, whose answer arrives in onAgentsAvailable or handleResponse and leads to
 * navigateToMeetAgent. The meetAgentRequested flag, set by the two buttons, tells the shared
 * permission callback which route to resume. The locationSettingsGranted flag hands a
 * settings-dialog result from onActivityResult to onResume.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification;

import com.lorsatix.BasePresenterContract;
import com.lorsatix.DigibankUtils;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.LocationSettingsHelper;
import com.lorsatix.PermissionHelper;
import com.lorsatix.PageStepListener;
import com.lorsatix.LoginRouter;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.cc_loc.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding.UpdateApplicationIBResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.RetrieveApointmentResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.meetagentlater.AgentLaterConfirmFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.meetagentlater.MeetAgentLaterFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth.VisitBoothFragment;
import com.lorsatix.ValueCallback2;
import com.lorsatix.StringUtils2;
import com.lorsatix.AvailAgentsRequest;
import com.lorsatix.OnboardingView3;
import com.lorsatix.BioVerificationPresenter;
import com.lorsatix.TaggedValue;
import com.lorsatix.PreferenceUtils;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class BioVerificationRequestFragment extends AppBaseFragment<ValueCallback2> implements PageStepListener, OnboardingView3, LocationSettingsHelper.LocationSettingsCallback {

    /**
     * Request code for the location-settings resolution; onActivityResult only acts on results
     * that carry this code.
     */
    private final int REQUEST_CHECK_SETTINGS = 1010;
    @BindView(com.lorsatix.cc_loc.R.id.btn_back)
    @Nullable
    public ImageView mBtnBack;
    @BindView(com.lorsatix.cc_loc.R.id.divider_horizonal2)
    public LinearLayout divider;
    @BindView(com.lorsatix.cc_loc.R.id.dbid_text_title_textview)
    @Nullable
    public DBSTextView title;
    @BindView(com.lorsatix.cc_loc.R.id.logo_header)
    DBSPageHeaderView dbsPageHeaderView;
    @BindView(com.lorsatix.cc_loc.R.id.textCustRefNum)
    DBSTextView mTextCustRefNum;
    @BindView(com.lorsatix.cc_loc.R.id.text_verify)
    DBSTextView textVerify;
    @BindView(com.lorsatix.cc_loc.R.id.referenceLayout)
    RelativeLayout referenceLayout;
    @Inject
    LoginRouter appointmentPresenter;
    @Inject
    BioVerificationPresenter agentLocationPresenter;

    /**
     * Set in setUpFragmentUI; it selects the analytics branch in trackButtonEvent and
     * onClickVisitBooth and the screen-name format in getScreenName.
     */
    private boolean isNewToBank;
    private LocationSettingsHelper locationHelper;
    private FusedLocationProviderClient fusedLocationClient;
    private LocationCallback locationCallback;
    private boolean agentsAvailable;
    /**
     * When true, the close button opens a confirmation sheet rather than going back; onResume
     * turns it off when IS_BIO_FIRST_TIME is set.
     */
    boolean closeConfirmationEnabled;
    /**
     * Set only by an OK result from the settings dialog and cleared in onStop, so location updates
     * restart in onResume only right after that dialog.
     */
    private boolean locationSettingsGranted;
    private PermissionHelper permissionHelper;
    private ArrayList<TaggedValue> locationPermissions;
    /**
     * True after a meet-agent click and false after a visit-booth click;
     * onRequestPermissionsResult reads it to decide which flow continues once permission is
     * granted.
     */
    private boolean meetAgentRequested;

    @Override
    public int layoutId() {
        return R.layout.fragment_bio_verification_request;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState,
                                @NonNull View view) {
        // The stored reference is shown unless the NTBCC flag is set; in that case the bioref from
        // the stored update response is used instead, and if that response is missing the text is
        // left untouched.
        String customerReference = (String) preferences2.getData("CUST_REFERENCE");
        isNewToBank = AnalyticsTracker.isUlFroFlow(preferences2);
        trackCustomScreen(getScreenName());
        trackAdobeAnalytic(getTrackingId());
        mBtnBack.setImageResource(R.drawable.ic_action_close);
        closeConfirmationEnabled = true;
        if (preferences2.getBoolean("IS_NTBCC_FLOW", false)) {
            UpdateApplicationIBResponse updateApplicationIBResponse =
                    (UpdateApplicationIBResponse) preferences2.getData("UPDATE_APPLICATIONIB_RESPONSE");
            if (updateApplicationIBResponse != null) {
                mTextCustRefNum.setText(updateApplicationIBResponse.getBioref());
            }
        } else if (customerReference != null) {
            mTextCustRefNum.setText(customerReference);
        }
        // Runs before the location client exists, so any redirect it triggers happens before
        // location services are set up for this screen.
        handleExistingAppointment();
        permissionHelper = new PermissionHelper(getActivity(), this, null);
        locationPermissions = new ArrayList<>();
        // Both coarse and fine location are requested, but onRequestPermissionsResult only checks
        // the coarse permission to decide what to do next.
        locationPermissions.add(new TaggedValue(Manifest.permission.ACCESS_COARSE_LOCATION, false));
        locationPermissions.add(new TaggedValue(Manifest.permission.ACCESS_FINE_LOCATION, false));
        Map<String, String> postValue = new HashMap<>();
        String dateStr = DigibankUtils.getCurrentDate();
        postValue.put("af_date_a", dateStr);
        trackWithMap("BiometricVerificationscreen", postValue);
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
    }

    /**
     * Redirects to an existing appointment's screen only when both a session tag and a stored
     * appointment response exist. The presenter is asked first; its true return means it handled
     * the route and nothing else runs here.
     */
    private void handleExistingAppointment() {
        RetrieveApointmentResponse getApointmentResponse = (RetrieveApointmentResponse)
                preferences2.getData("RETRIEVE_APPOINTMENT_RESPONSE");
        String checkSum = getSessionTag();
        if (checkSum != null && getApointmentResponse != null) {
            boolean isRedirectionHandledByPresenter = appointmentPresenter.handleLoginRoute(checkSum,
                    getApointmentResponse.getApptType(), true, getLoginResponse());
            if (!isRedirectionHandledByPresenter) {
                // Appointment types match case-insensitively. A STOR_LOC appointment picks the now
                // or later screen from the session tag, and BOK_LTR opens the confirmation screen;
                // any other type causes no redirect.
                if (getApointmentResponse.getApptType().equalsIgnoreCase("STOR_LOC")) {
                    if (checkSum.equals("BC258NP321")) {
                        replaceFragmentInternal(R.id.content_frame,
                                MeetAgentNowFragment.newInstance(), getActivity().getSupportFragmentManager(),
                                true, false);
                    } else if (checkSum.equals("BC123LM654")) {
                        replaceFragmentInternal(R.id.content_frame,
                                MeetAgentLaterFragment.newInstance(), getActivity().getSupportFragmentManager(),
                                true, false);
                    }
                    // Clears the stored preferences after any STOR_LOC appointment, including when
                    // the tag matched neither value and no screen was opened.
                    preferences2.clear();

                } else if (getApointmentResponse.getApptType().equalsIgnoreCase("BOK_LTR")) {
                    Fragment confirmAgentLaterFragment = AgentLaterConfirmFragment.newInstance();
                    Bundle bundle = new Bundle();
                    // The appointment response itself becomes the confirmation screen's argument
                    // under this key.
                    bundle.putParcelable("ConfirmAgentScheduleResponse", getApointmentResponse);
                    confirmAgentLaterFragment.setArguments(bundle);
                    replaceFragmentInternal(R.id.content_frame, confirmAgentLaterFragment,
                            getFragmentManager(), true, false);
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    private void requestLastLocation() {
        fusedLocationClient.getLastLocation().addOnCompleteListener(task -> onLastLocationResult(task));
    }

    /**
     * Called once settings are satisfied. A failed task or a missing last-known location falls
     * back to live updates; otherwise agents are fetched at once.
     */
    private void onLastLocationResult(Task task) {
        if (!task.isSuccessful() || task.getResult() == null) {
            startLocationUpdates();
        } else {
            fetchNearbyAgents((Location) task.getResult());
        }
    }

    /**
     * First attempt from the meet-agent click; a null last location sends the user through the
     * location-settings check, which ends in onLocationSettingsSatisfied or
     * onLocationSettingsFailed.
     */
    private void onLastLocationReceived(Location location) {
        hideProgress();
        if (location != null) {
            fetchNearbyAgents(location);
        } else {
            locationHelper.requestLocationSettings();
        }
    }

    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        // The callback is created once and reused, so removeLocationUpdates can unregister the
        // same instance that was registered.
        if (locationCallback == null) {
            createLocationCallback();
        }
        if (fusedLocationClient != null) {
            // Updates are delivered on the main looper because the callback hides progress and
            // triggers UI navigation.
            fusedLocationClient.requestLocationUpdates(locationHelper.getLocationRequest(),
                    locationCallback, Looper.getMainLooper());
        }
    }

    /**
     * Builds a callback that acts on the first result only: it fetches agents for the latest
     * location and then stops further updates.
     */
    void createLocationCallback() {
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(@NonNull LocationResult locationResult) {
                if (locationResult != null) {
                    hideProgress();
                    fetchNearbyAgents(locationResult.getLastLocation());
                    removeLocationUpdates();
                }
            }

            @Override
            public void onLocationAvailability(@NonNull LocationAvailability locationAvailability) {
            }
        };
    }

    private void removeLocationUpdates() {
        if (fusedLocationClient != null && locationCallback != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
    }

    /**
     * Coordinates are sent as decimal strings, e.g. latitude -6.2 becomes "-6.2", with a limit of
     * "1" agent. A null location only hides the progress indicator, and this is how
     * onLocationSettingsFailed ends the spinner.
     */
    private void fetchNearbyAgents(Location location) {
        if (location != null) {
            AvailAgentsRequest agentsRequest = new AvailAgentsRequest();
            agentsRequest.setLat(String.valueOf(location.getLatitude()));
            agentsRequest.setLon(String.valueOf(location.getLongitude()));
            agentsRequest.setLimit("1");
            agentLocationPresenter.retrieveAvailAgents(agentsRequest);
        } else {
            hideProgress();
        }
    }

    @Override
    public void onAgentsAvailable(RetrieveAvailAgentResponse agentResponse) {
        // Only status "0" moves on from here; the S775 and S071 codes reach handleResponse
        // instead, and any other code stops at this point.
        if (agentResponse.getStatusCode().equals("0")) {
            onAgentsRetrieved(agentResponse);
        }
    }

    /**
     * Sets agentsAvailable only for a non-empty agent list and never resets it here. Navigation
     * follows whether or not agents were found.
     */
    public void onAgentsRetrieved(RetrieveAvailAgentResponse agentResponse) {
        if (agentResponse.getAgtDetails() != null && !agentResponse.getAgtDetails().isEmpty()) {
            agentsAvailable = true;
        }
        navigateToMeetAgent();
    }

    public static BioVerificationRequestFragment newInstance() {
        return new BioVerificationRequestFragment();
    }

    @OnClick(R.id.learn_more_tv)
    public void onClickLearnMore() {
        trackButtonEvent(getString(R.string.eventCategoryTBLBioOnboardingLCCC),
                getString(R.string.eventActionLearnmorebelow), getString(R.string.eventNameLearn_More));
        replaceFragmentInternal(R.id.content_frame,
                BioVerificationLandingFragment.newInstance(), getFragmentManagerSafe(), true, false);
    }

    @OnClick(R.id.meet_agent_btn)
    public void onClickMeetAgent() {
        meetAgentRequested = true;
        // A stored agent result skips the whole location flow and navigates at once.
        if (preferences2.getData("retrieveAvailAgents") != null) {
            navigateToMeetAgent();
        } else {
            // If permissions are not yet held nothing more happens here, and
            // onRequestPermissionsResult later resumes the meet-agent flow because of the flag set
            // above.
            if (permissionHelper.checkPermissions(locationPermissions)) {
                showProgress("");
                // The success listener is tied to the activity, so it is dropped if the activity
                // stops before the location arrives.
                fusedLocationClient.getLastLocation().addOnSuccessListener(requireActivity(), this::onLastLocationReceived);
            }
        }
    }

    public void navigateToMeetAgent() {
        Map<String, String> postValue = new HashMap<>();
        String dateStr = DigibankUtils.getCurrentDate();
        postValue.put("af_date_a", dateStr);
        trackWithMap("MeetAnAgentButton", postValue);
        trackEvents("button click", getString(R.string.eventNameMeet_An_Agent));
        openNextScreen();
    }

    /**
     * NTBCC applications go to address selection without the appointment tracking; other flows log
     * the schedule-appointment events and open the meet-later screen.
     */
    private void openNextScreen() {
        Map<String, String> postValue = new HashMap<>();
        String dateStr = DigibankUtils.getCurrentDate();
        postValue.put("af_date_a", dateStr);
        if (preferences2.getBoolean("IS_NTBCC_FLOW", false)) {
            replaceFragmentInternal(R.id.content_frame,
                    AddressSelectionFragment.newInstance(), getActivity().getSupportFragmentManager(),
                    true, false);
        } else {
            trackWithMap("ScheduleAnAppointmentButton", postValue);
            trackEvents(getString(R.string.eventCategoryClick), "button click",
                    getString(R.string.schedule_an_appointment_button));
            replaceFragmentInternal(R.id.content_frame, MeetAgentLaterFragment.newInstance(),
                    getActivity().getSupportFragmentManager(), true, false);
        }
    }

    @OnClick(R.id.btn_visit_booth_now)
    public void onClickVisitBooth() {
        // Cleared so that a later permission grant resumes the visit-booth route, not the
        // meet-agent one.
        meetAgentRequested = false;
        if (isNewToBank) {
            trackPage(getString(R.string.eventCategoryTBLBioOnboardingLCCC));
            trackEventName(getString(R.string.eventLabelVisit_booth));
            trackWithParams(getScreenName(), getFlowId(), "button click", getTrackingTitle());
        }
        if (permissionHelper.checkPermissions(locationPermissions)) {
            navigateToVisitBooth();
        }
    }

    public void navigateToVisitBooth() {
        Map<String, String> postValue = new HashMap<>();
        String dateStr = DigibankUtils.getCurrentDate();
        postValue.put("af_date_a", dateStr);
        trackWithMap("VisitBoothButton", postValue);

        trackEvents("button click", getString(2131886880));
        replaceFragmentInternal(R.id.content_frame, VisitBoothFragment.newInstance(),
                getActivity().getSupportFragmentManager(), true, false);
    }


    @SuppressLint("MissingPermission")
    @Override
    public void onLocationSettingsSatisfied(LocationRequest locationRequest) {
        showProgress("");
        requestLastLocation();
    }

    @Override
    public void onLocationSettingsFailed() {
        fetchNearbyAgents(null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstance) {
        super.onCreate(savedInstance);
        // Registers both presenters with the base fragment, and creates the settings helper that
        // supplies the request used by startLocationUpdates and receives this fragment's settings
        // callbacks.
        setPresenters(appointmentPresenter, agentLocationPresenter);
        locationHelper = new LocationSettingsHelper(getActivity(), this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Screen tracking is skipped when IN_BACKGROUND is set.
        if (!preferences2.getBoolean("IN_BACKGROUND", false)) {
            trackScreenView();
        }
        if (preferences2.getBoolean("IS_BIO_FIRST_TIME", false)) {
            closeConfirmationEnabled = false;
            mBtnBack.setImageResource(R.drawable.ic_back);
        }
        dbsPageHeaderView.getImage().setVisibility(View.VISIBLE);
        referenceLayout.setVisibility(View.VISIBLE);
        title.setText("");
        dbsPageHeaderView.setText(getActivity().getString(R.string.label_account_meet_us));
        // Restarts live updates after an OK from the settings dialog, since onActivityResult only
        // records the result and runs before onResume.
        if (locationSettingsGranted) {
            showProgress("");
            startLocationUpdates();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Updates stop whenever the screen is no longer visible, and the flag is reset so a later
        // resume does not restart them unless settings are granted again.
        locationSettingsGranted = false;
        removeLocationUpdates();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            if (resultCode == Activity.RESULT_OK) {
                locationSettingsGranted = true;
            } else {
                locationSettingsGranted = false;
                // A declined settings dialog ends the meet-agent attempt by hiding progress
                // through fetchNearbyAgents(null).
                onLocationSettingsFailed();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // The helper records the grant results before they are queried below.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionHelper.isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            if (meetAgentRequested) {
                locationHelper.requestLocationSettings();
            } else {
                navigateToVisitBooth();
            }
        } else if (permissionHelper.isPermanentlyDenied(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            permissionHelper.openAppSettings();
        }
    }

    @OnClick(R.id.btn_back)
    public void onClickCloseButton() {
        if (closeConfirmationEnabled) {
            trackButtonEvent(getString(R.string.eventCategoryTBLBioOnboardingLCCC),
                    getString(R.string.eventActionClosebuttontop), getString(R.string.eventNameClose));
            showBottomSheetOptions();
        } else {
            doBackButtonAction();
        }
    }

    private void trackScreenView() {
        trackCustomScreen(getScreenName());
        trackAdobeAnalytic(getTrackingId());
    }

    /**
     * New-to-bank users get the label and parameterised tracking; others get one event with the
     * action as its label.
     */
    private void trackButtonEvent(String category, String action, String label) {
        trackWithBoolean(isNewToBank, category, action);
        if (isNewToBank) {
            trackEventName(label);
            trackWithParams(getScreenName(), getFlowId(), "button click", getTrackingTitle());
        } else {
            trackEvents(getScreenName(), "button click", action);
        }
    }

    @Override
    public void handleResponse(BaseResponse response) {
        // S775 and S071 are treated as an agent result with no agents: the flag is cleared and the
        // user still moves to the next screen. This path assumes the response is a
        // RetrieveAvailAgentResponse.
        if (StringUtils2.isNotEmpty(response.getStatusCode()) && (response.getStatusCode().equals("S775")
                || response.getStatusCode().equals("S071"))) {
            agentsAvailable = false;
            onAgentsRetrieved((RetrieveAvailAgentResponse) response);
        } else {
            super.handleResponse(response);
        }
    }

    @Override
    public void onError(String s) {
    }

    @Override
    public void onWarning(String s) {
    }

    @Override
    public void showBottomSheetOptions() {
        trackAdobeAnalytic(getString(R.string.bio_landing_close));
        super.showBottomSheetOptions();
    }

    @Override
    public void onBottomSheetCancel() {
        trackEvents(getScreenName(), "button click", getString(R.string.eventNameCancel));
    }

    @Override
    public void onBottomSheetOptionSelected() {
        trackEvents(getScreenName(), "button click", getString(R.string.eventNameYesClose));
        // The stored gcm_key value is passed to the logout call made through the base presenter
        // contract.
        String strGCMKey = PreferenceUtils.getValue(getActivity(), "gcm_key");
        ((BasePresenterContract) presenter).logout2(strGCMKey);
    }

    @Override
    public void onLaunchKasisto() {
        trackButtonEvent(getString(R.string.eventCategoryTBLBioOnboardingLCCC),
                getString(R.string.eventActionContactus), getString(R.string.eventLabelChatWithUs).toLowerCase(Locale.ROOT));
        super.onLaunchKasisto();
    }

    @Override
    public String getScreenName() {
        // Joins the parent screen name with suffix strings; with parent "A" and suffixes "B" and
        // "C" a new-to-bank user gets "ABC", and others get the parent plus the single KYC suffix.
        return isNewToBank
                ? String.format("%s%s%s",
                super.getScreenName(), getString(R.string.eventName),
                getString(R.string.eventNamenewtobank))
                : String.format("%s%s",
                super.getScreenName(), getString(R.string.initial_kyc_submitted_pi));
    }

    @Override
    public void onBack(int requestCode, int resultCode) {
        // Request code 100 is the one every dialog in setPageIndex uses; result 1 logs the user
        // out, and any other result falls through to the default back handling.
        if ((requestCode == 100)
                && (resultCode == 1)) {
            trackEvents(getScreenName() + getString(R.string.lcloading),
                    "button click", getString(R.string.eventNameYesClose));
            logout();
        } else {
            trackEvents(getScreenName() + getString(R.string.lcloading),
                    "button click", getString(R.string.eventNameNo));
            super.onBack(requestCode, resultCode);
        }
    }

    @Override
    public void setPageIndex(int tab) {
        // Tab 1 shows the landing dialog and tab 2 the debit dialog; every other value, including
        // 0, shows the card dialog. All three use request code 100, so their results reach onBack.
        switch (tab) {
            case 1:
                showFragmentDialog(getString(R.string.bio_landing_meet_agent_dialog_title),
                        getString(R.string.bio_landing_meet_agent_dialog_body),
                        getString(R.string.lbl_ok), null,
                        100, getFragmentManager(), true);
                break;
            case 2:
                showFragmentDialog(getString(R.string.meet_agent_dialog_title_debit),
                        getString(R.string.meet_agent_dialog_body_debit),
                        getString(R.string.lbl_ok), null,
                        100, getFragmentManager(), true);
                break;
            default:
                showFragmentDialog(getString(R.string.meet_agent_dialog_title_cc),
                        getString(R.string.meet_agent_dialog_body_cc),
                        getString(R.string.lbl_ok), null,
                        100, getFragmentManager(), true);
        }
    }

    @Override
    public void onSuccess(BaseResponse response) {
    }
}
