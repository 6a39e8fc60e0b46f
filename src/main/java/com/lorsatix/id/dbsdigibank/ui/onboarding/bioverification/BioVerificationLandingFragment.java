/*
 * Landing screen shown before biometric verification during onboarding. The continue button takes
 * one of three paths. After a "learnmore" visit it resumes a stored appointment into
 * ConfirmAgentFragment or falls back to BioVerificationRequestFragment. In the NTBCC flow it calls
 * clearFragments or opens the request screen. Otherwise it sends contact info to
 * presenter.renderState. Most presenter callbacks open BioVerificationRequestFragment.
 * setUpFragmentUI fills contactInfo and button texts and caches the last known location in
 * preferences, and onResume may swap the texts based on the arguments bundle and preferences2
 * flags.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AppUtils;
import com.lorsatix.BioVerificationPresenter;
import com.lorsatix.ContactInfo;
import com.lorsatix.DigibankUtils;
import com.lorsatix.OnboardingView3;
import com.lorsatix.PreferenceUtils;
import com.lorsatix.ViewContract8;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.qris_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding.UpdateApplicationIBResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.RetrieveApointmentResponse;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;

public class BioVerificationLandingFragment extends AppBaseFragment<ViewContract8> implements OnboardingView3 {

    @BindView(com.lorsatix.cc_loc.R.id.btn_continue)
    @Nullable
    public DBSButton btnContinue;

    @BindView(com.lorsatix.cc_loc.R.id.btn_back)
    @Nullable
    public ImageView mBtnBack;

    @BindView(com.lorsatix.cc_loc.R.id.dbid_text_title_textview)
    @Nullable
    public DBSTextView title;


    @BindView(com.lorsatix.cc_loc.R.id.tv_title)
    TextView tvTitle;

    @BindView(com.lorsatix.cc_loc.R.id.tv_description)
    TextView tvDesc;

    /**
     * Set only in the last-known-location success callback.
     */
    private Location userLocation;

    /**
     * Defaults to false from the constructor. In the NTBCC flow it is overwritten from the
     * LEARNSTATUS argument, which reads false when the key is missing.
     */
    Boolean learnStatus;


    /**
     * Created in setUpFragmentUI and passed to presenter.renderState by the default continue path.
     */
    private ContactInfo contactInfo;
    private FusedLocationProviderClient locationClient;

    public BioVerificationLandingFragment() {

        learnStatus = false;
    }


    public static BioVerificationLandingFragment newInstance() {
        BioVerificationLandingFragment fragment = new BioVerificationLandingFragment();
        return fragment;
    }

    public static BioVerificationLandingFragment newInstanceWithArguments(Bundle bundle) {
        BioVerificationLandingFragment fragment = new BioVerificationLandingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onAgentsAvailable(RetrieveAvailAgentResponse response) {
        // A status code of S775 (case ignored) shows an error dialog instead of navigating.
        // Otherwise at least one agent opens the request screen, and an empty agent list leaves
        // the screen as it is.
        if(response.statusCode.equalsIgnoreCase("S775")) {
            showErrorDialogWithTitle(getString(R.string.bio_notification_text),getString(R.string.no_slots_agent, String.valueOf(25L)),getString(R.string.add_details_manually),5);
        }else if (response.getAgtDetails().size() > 0) {
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, BioVerificationRequestFragment.newInstance(), getFragmentManager(), true, false);
        }

    }

    @Override
    public void showBottomSheetOptions() {

        // The close tap is recorded before the base class shows the sheet.
        trackAdobeAnalytic(getString(R.string.bio_check_screen_back_clicked));

        super.showBottomSheetOptions();
    }

    /**
     * onError, onSuccess and onWarning all lead to the same request screen, so a failed call does
     * not block the user.
     */
    @Override
    public void onError(String error) {
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, BioVerificationRequestFragment.newInstance(), getFragmentManager(), true, false);
    }


    @Override
    public void onBottomSheetCancel() {
        trackEvents(getScreenName(), "button click", getString(R.string.dbid_bottom_sheet_beranda_btn_tutup));
    }

    @Override
    public void onBottomSheetOptionSelected() {
        trackEvents(getScreenName(), "button click", getString(R.string.dbid_bottom_sheet_beranda_btn_lanjutkan_pendaftaran));

        // Sends the push token stored under "gcm_key" to the presenter when the user picks to
        // continue from the bottom sheet.
        String message = PreferenceUtils.getString(getActivity(), "gcm_key");
        presenter.registerPushToken(message);
    }

    @Override
    public int layoutId() {
        return R.layout.bioverification_landing;
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, BioVerificationRequestFragment.newInstance(), getFragmentManager(), true, false);
    }

    @Override
    public String getPageType() {
        // Prefers the "others" argument and falls back to "title". For example, arguments holding
        // only title "X" return "X", and no arguments return null.
        if (getArguments() != null) {
            final String pageType = getArguments().getString("others");
            if (pageType == null) {
                return getArguments().getString("title");
            }
            return pageType;
        }
        return null;
    }
    @Override
    public void onWarning(String errorMessage) {
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, BioVerificationRequestFragment.newInstance(), getFragmentManager(), true, false);
    }

    @OnClick(com.lorsatix.cc_loc.R.id.btn_back)
    public void onClickCloseButton() {
        // The close tap is tracked only when FACERECOGNITION_STATUS is present and false and the
        // FLOW_TYPE_FACERECOGNITION preference is false. The bottom sheet opens in every case.
        if(getArguments() != null && getArguments().containsKey("FACERECOGNITION_STATUS")
                && !preferences2.getBoolean("FLOW_TYPE_FACERECOGNITION",false)) {
            if(!getArguments().getBoolean("FACERECOGNITION_STATUS",false)) {
                trackEvents(getScreenName(), "button click", getString(R.string.dbid_button_utup));
            }
        }
        showBottomSheetOptions();
    }

    @OnClick(com.lorsatix.cc_loc.R.id.btn_continue)
    public void onClickContinue() {

        // Coming back from "learn more": resume the stored appointment, if any
        if (PreferenceUtils.getBoolean(getActivity(), "learnmore", false)) {

            // Stored sources are tried in order: the create-appointment response, then the
            // update-application response, then the retrieved appointment. The first one that is
            // not null fills the ConfirmAgentFragment arguments.
            CreateAppointmentResponse appointmentResponse = (CreateAppointmentResponse) preferences2.getData("CREATE_APPOINTMENT_RESPONSE");

            UpdateApplicationIBResponse applicationIBResponse = (UpdateApplicationIBResponse) preferences2.getData("UPDATE_APPLICATIONIB_RESPONSE");

            Fragment fragment = ConfirmAgentFragment.newInstance();

            Bundle bundle = new Bundle();

            if (appointmentResponse != null) {

                bundle.putString("agentName", appointmentResponse.getAgtName());
                // Only the first customer appointment detail supplies the address.
                bundle.putString("userAddress", appointmentResponse.getCustApptDetails().get(0).getAddrLine1());
                bundle.putString("note", appointmentResponse.getNote());
                bundle.putString("lat", appointmentResponse.getAgtLat());
                bundle.putString("lng", appointmentResponse.getAgtLon());
                bundle.putString("userLat", appointmentResponse.getLat());
                bundle.putString("userLng", appointmentResponse.getLon());
                bundle.putString("phone", appointmentResponse.getAgtPhoneNum());
                bundle.putString("agentCity", appointmentResponse.getCity());
                bundle.putString("agentPostalCode", appointmentResponse.getPostalCode());
                preferences2.putData("CREATE_APPOINTMENT_RESPONSE", appointmentResponse);
                fragment.setArguments(bundle);
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, fragment, getFragmentManager(), true, false);

            }else if (applicationIBResponse != null) {

                bundle.putString("agentName", applicationIBResponse.getAgentName());
                // In this branch the customer address object supplies the address, coordinates,
                // city and postal code.
                bundle.putString("userAddress", applicationIBResponse.getCustomerAddressInstance().getLine1());
                bundle.putString("note", applicationIBResponse.getRemarks());
                bundle.putString("lat", applicationIBResponse.getAgentLat());
                bundle.putString("lng", applicationIBResponse.getAgentLon());
                bundle.putString("userLat", applicationIBResponse.getCustomerAddressInstance().getLat());
                bundle.putString("userLng", applicationIBResponse.getCustomerAddressInstance().getLon());
                bundle.putString("phone", applicationIBResponse.getAgentPhone());
                bundle.putString("agentCity",applicationIBResponse.getCustomerAddressInstance().getCity());
                bundle.putString("agentPostalCode",applicationIBResponse.getCustomerAddressInstance().getZip());
                preferences2.putData("UPDATE_APPLICATIONIB_RESPONSE", applicationIBResponse);
                fragment.setArguments(bundle);
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, fragment, getFragmentManager(), true, false);

            } else {
                RetrieveApointmentResponse retrieveApointmentResponse = (RetrieveApointmentResponse) preferences2.getData("RETRIEVE_APPOINTMENT_RESPONSE");

                // The retrieved appointment is used only with at least one agent and one customer
                // detail; otherwise the request screen opens. If the type is not BOK_NOW (case
                // ignored), no navigation happens.
                if (retrieveApointmentResponse != null && retrieveApointmentResponse.getAgtDetails().size() > 0 && retrieveApointmentResponse.getCustApptDetails().size() > 0) {

                    if (retrieveApointmentResponse.getApptType().equalsIgnoreCase("BOK_NOW")) {

                        bundle.putString("agentName", retrieveApointmentResponse.getAgtDetails().get(0).getAgtName());
                        bundle.putString("userAddress", retrieveApointmentResponse.getCustApptDetails().get(0).getAddrLine1());
                        bundle.putString("note", retrieveApointmentResponse.getNote());
                        bundle.putString("lat", retrieveApointmentResponse.getAgtDetails().get(0).getLat());
                        bundle.putString("lng", retrieveApointmentResponse.getAgtDetails().get(0).getLon());
                        bundle.putString("userLat", retrieveApointmentResponse.getCustApptDetails().get(0).getCustLat());
                        bundle.putString("userLng", retrieveApointmentResponse.getCustApptDetails().get(0).getCustLon());
                        bundle.putString("phone", retrieveApointmentResponse.getAgtDetails().get(0).getAgtPhone());
                        bundle.putString("agentCity", retrieveApointmentResponse.getCity());
                        bundle.putString("agentPostalCode", retrieveApointmentResponse.getCustApptDetails().get(0).getPostalCode());
                        fragment.setArguments(bundle);
                        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, fragment, getFragmentManager(), true, false);

                    }

                }else {
                    replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, BioVerificationRequestFragment.newInstance(), getFragmentManager(), true, false);
                }
            }
            // The flag is reset after any branch, so the next continue tap no longer resumes an
            // appointment.
            PreferenceUtils.putBoolean(getActivity(), "learnmore", false);


        } else if(preferences2.getBoolean("IS_NTBCC_FLOW",false)) {
            if(getArguments() != null) {
                // A missing LEARNSTATUS reads as false and leads to the request screen.
                learnStatus = getArguments().getBoolean("LEARNSTATUS");
            }

            if(learnStatus ) {
                clearFragments(getFragmentManager());
            } else {
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, BioVerificationRequestFragment.newInstance(), getFragmentManager(), true, false);
            }

        } else {
            // The default path is for users outside both the learn-more return and the NTBCC flow.
            trackEvents(getScreenName(), "button click", getString(R.string.dbid_button_mulai_verifikasi));
            presenter.renderState(contactInfo);
        }


    }

    @Override
    public void onLaunchKasisto() {
        // Same condition as the close button, so the contact tap is tracked only in that case.
        if(getArguments() != null && getArguments().containsKey("FACERECOGNITION_STATUS")
                && !preferences2.getBoolean("FLOW_TYPE_FACERECOGNITION",false)) {
            if(!getArguments().getBoolean("FACERECOGNITION_STATUS",false)) {
                trackEvents(getScreenName(), "button click", getString(R.string.dbid_button_kontak_kasisto));
            }
        }
        super.onLaunchKasisto();
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent arguments, @Nullable Bundle savedInstanceState, @NonNull View rootView) {



        contactInfo = new ContactInfo();

        // Email and phone are filled only when scores are enabled and the presenter is a
        // BioVerificationPresenter. Otherwise an empty ContactInfo goes to renderState.
        if (DigibankUtils.isScoresEnabled()) {

            if (presenter instanceof BioVerificationPresenter) {

                contactInfo.setEmailAddress(((BioVerificationPresenter) presenter).getPreferredEmail2());
                contactInfo.setPhoneNumber(((BioVerificationPresenter) presenter).getPreferredPhone2());
            }

        }

        tvTitle.setText(getString(R.string.selfie_landing_title));

        if (mBtnBack != null) {
            mBtnBack.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
        }
        // Outside the NTBCC flow the continue button keeps its layout text.
        if(preferences2.getBoolean("IS_NTBCC_FLOW",false)) {
            if(getArguments() != null) {
                learnStatus = getArguments().getBoolean("LEARNSTATUS");
            }
            if (learnStatus) {
                btnContinue.setText(getString(R.string.learn_more_lanjut));
            } else {
                btnContinue.setText(getString(R.string.start_verification));
            }
        }

        // The client is created whether or not location mode is on.
        locationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        if(DigibankUtils.isLocationModeOn(getActivity())){
            // Without any location permission the last known location is not read
            if (ContextCompat.checkSelfPermission(getActivity(), "android.permission.ACCESS_FINE_LOCATION") != PackageManager
                    .PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), "android.permission.ACCESS_COARSE_LOCATION") != PackageManager
                    .PERMISSION_GRANTED) {
                return;
            }

            // The success callback is tied to the activity, so it is not delivered once the
            // activity is stopped.
            locationClient.getLastLocation().addOnSuccessListener(getActivity(), new OnSuccessListener<Location>() {

                @Override
                public void onSuccess(Location location) {

                    // When no location is known, the previously stored coordinates are left
                    // untouched.
                    if (location != null) {
                        userLocation = location;
                        if (userLocation != null) {
                            // Latitude and longitude are stored as separate preference entries.
                            preferences2.putData("user_lat", userLocation.getLatitude());
                            preferences2.putData("user_lon", userLocation.getLongitude());
                        }
                    }

                }
            });

        }
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        // For request code 1, a first result that was granted calls
        // AppUtils.requestLocationPermission and then falls into default. Empty or denied results
        // do nothing.
        switch (requestCode) {
            case 1:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    AppUtils.requestLocationPermission(getActivity());
                } else {
                    break;
                }

            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The texts switch when FACERECOGNITION_STATUS is present and either both face-recognition
        // flags are false or FRO_MEET_AGENT_BI0_VERIFICATION_FLOW is true. For example, a status
        // of false with the preference false switches them. Because this runs on every resume, it
        // overrides the title set in setUpFragmentUI.
        if(getArguments() != null && getArguments().containsKey("FACERECOGNITION_STATUS")
                && (!preferences2.getBoolean("FLOW_TYPE_FACERECOGNITION",false)
                && !getArguments().getBoolean("FACERECOGNITION_STATUS",false) || getArguments().containsKey("FRO_MEET_AGENT_BI0_VERIFICATION_FLOW")
        && getArguments().getBoolean("FRO_MEET_AGENT_BI0_VERIFICATION_FLOW"))) {
            title.setText(getActivity().getString(R.string.dbid_bcca_topbar_title));
            tvTitle.setText(getActivity().getString(R.string.dbid_ntbcc_eop_title));
            tvDesc.setText(getActivity().getString(R.string.dbid_ntbcc_eop_description));
        }
    }

    /**
     * Works the same as newInstanceWithArguments; both set the bundle on a fresh instance.
     */
    public static BioVerificationLandingFragment newInstance(Bundle args) {
        BioVerificationLandingFragment fragment = newInstance();
        fragment.setArguments(args);
        return fragment;
    }
}
