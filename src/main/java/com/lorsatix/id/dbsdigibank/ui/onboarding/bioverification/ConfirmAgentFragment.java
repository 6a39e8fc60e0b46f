/*
 * Shows a booked agent appointment and lets the user call, message or cancel the agent.
 * setUpFragmentUI fills the agent name, address, note and reference from the fragment arguments
 * and stored preferences. It also requests the map, and onMapReady then places a user marker and,
 * when agent coordinates exist, an agent marker. The cancel button opens a bottom sheet. Its
 * listener sends either an application update through boothPresenter or the stored cancelRequest
 * through presenter. Presenter callbacks mostly stop the timer that onResume starts and onPause
 * cancels. cancelRequest is created in setUpFragmentUI, so the cancel dialog depends on that
 * having run.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification;

import com.lorsatix.DigibankUtils;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.BoothPresenter;
import com.lorsatix.ContentContract;
import com.lorsatix.AlternateOnboardingView;
import com.lorsatix.ContractView;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.PreferenceUtils;
import com.lorsatix.Logger2;
import com.lorsatix.StringUtils2;
import com.lorsatix.TerminateAppointmentRequest;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSBottomSheetDialog;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding.ApplicationUpdate;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding.ApplicationUpdateRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding.UpdateApplicationIBResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.RetrieveApointmentResponse;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * Serves at once as the presenter view (AlternateOnboardingView), the map-ready callback and the
 * analytics transformer (ContentContract).
 */
public class ConfirmAgentFragment extends AppBaseFragment<ContractView> implements AlternateOnboardingView, OnMapReadyCallback, ContentContract {
    @BindView(R.id.et_agent_name)
    DBSTextView mEditTextAgentName;

    @BindView(R.id.et_usr_addrs)
    DBSTextView mEditTextUserAddress;

    @BindView(R.id.et_note)
    DBSTextView mEditTextNote;

    @BindView(R.id.tv_ref_value)
    DBSTextView tvReferenceCode;

    @Inject
    BoothPresenter boothPresenter;
    /**
     * Null until the first onResume. It is replaced on every resume and cancelled in onPause and
     * by most presenter callbacks.
     */
    private Timer timer;
    /**
     * Set only when the arguments carry agent lat and lng; showAppointment does nothing while it
     * is null.
     */
    private Marker agentMarker;
    /**
     * Assigned in onMapReady; addMarker dereferences it, so markers can only be added after the
     * map is ready.
     */
    private GoogleMap map;
    /**
     * City and postal code joined by " | " with a trailing space, e.g. "X" and "123" give "X | 123
     * ". Missing arguments render as "null". transform copies it into each analytics event.
     */
    private String agentLocation;

    /**
     * Matched in onRequestPermissionsResult to tell this request from others.
     */
    private static final int REQUEST_PERMISSION_PHONE_CALL = 100;

    /**
     * Created in setUpFragmentUI and filled with the chosen reason and customer reference by the
     * bottom sheet listener before it is sent.
     */
    private TerminateAppointmentRequest cancelRequest;

    private final DBSBottomSheetDialog.DBSBottomSheetDialogListener bottomSheetListener = new DBSBottomSheetDialog.DBSBottomSheetDialogListener() {
        @Override
        public void cancelButtonClicked() {
            trackEvents(getString(R.string.cancel_agent_adobe), "button click", getString(R.string.adobe_btn_back));
        }

        @Override
        public void optionClicked(String optionName, int position) {
            // Reads the same array the dialog was built from, so position indexes the label the
            // user tapped.
            final List<String> options = Arrays.asList(getResources().getStringArray(R.array.bottom_sheet_dialog_cancel_options));
            cancelRequest.setReason(options.get(position));
            String cancelReason = "";
            // Only positions 0 to 3 get a fixed English analytics phrase; any other position
            // leaves it empty, while the request still carries the localized label from options.
            switch (position) {
                case 0:
                    cancelReason = "have another appointment";
                    break;
                case 1:
                    cancelReason = "want to change date and time";
                    break;
                case 2:
                    cancelReason = "agent didn’t show up";
                    break;
                case 3:
                    cancelReason = "not interested anymore";
                    break;
            }
            trackEvents(getString(R.string.cancel_agent_adobe), "row click", getString(R.string.adobe_cancelled_reason) + cancelReason);
            // The customer reference is copied only when stored; a missing value leaves the
            // request's field as it was.
            String custRef = (String) preferences2.getData("CUST_REFERENCE");
            if (custRef != null) {
                cancelRequest.setCustRefNumber(custRef);
            }
            // When IS_NTBCC_FLOW is set, the cancellation goes as an application update with the
            // app id and the bio reference of the stored UPDATE_APPLICATIONIB_RESPONSE. onData
            // reacts to an UpdateApplicationIBResponse; otherwise the TerminateAppointmentRequest
            // is handed to presenter.handleEvent.
            boolean isNtbccFlow = preferences2.getBoolean("IS_NTBCC_FLOW", false);
            if (isNtbccFlow) {
                Map<String, String> map = new HashMap<>();
                LoginResponse loginResponse = getLoginResponse();
                UpdateApplicationIBResponse updateApplicationIBResponse = (UpdateApplicationIBResponse) preferences2.getData("UPDATE_APPLICATIONIB_RESPONSE");
                map.put("APP_ID", loginResponse.getApplicationId());
                map.put("EVENT", "bioCancelled");
                map.put("ACTION", "CANCEL");
                map.put("BIO_REF", updateApplicationIBResponse.getBioref());
                map.put("REASON_FOR_CANCEL", options.get(position));
                ApplicationUpdate applicationUpdate = AnalyticsTracker.buildCreditCardOnboardingRequest(map, "");
                // The update is serialized to JSON with gson2 and carried as a string body inside
                // ApplicationUpdateRequest.
                String update = gson2.toJson(applicationUpdate);
                ApplicationUpdateRequest applicationUpdateRequest = new ApplicationUpdateRequest();
                applicationUpdateRequest.setRequestBodyUpdate(update);
                boothPresenter.updateApplication(applicationUpdateRequest);
            } else {
                presenter.handleEvent(cancelRequest);
            }

        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // boothPresenter is handed to the base class here, so it must already be injected when
        // onCreate runs.
        setPresenters(boothPresenter);
    }

    /**
     * Gives an empty argument Bundle, so every string argument read later is null. setUpFragmentUI
     * and onMapReady parse userLat and userLng, so a screen that shows the map needs
     * createWithArguments.
     */
    public static ConfirmAgentFragment newInstance() {
        Bundle args = new Bundle();
        ConfirmAgentFragment fragment = new ConfirmAgentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Keys read from args: agentName, userAddress, note, agentCity, agentPostalCode, phone,
     * userLat and userLng, plus optional lat and lng for the agent.
     */
    public static ConfirmAgentFragment createWithArguments(Bundle args) {
        ConfirmAgentFragment fragment = new ConfirmAgentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View v) {
        // Logs a MeetAnAgent event stamped with the current date as soon as the UI is set up.
        final Map<String, String> eventParams = new HashMap<>();
        eventParams.put("af_date_a", DigibankUtils.getCurrentDate());
        trackWithMap("MeetAnAgent", eventParams);
        SupportMapFragment supportMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.fg_map);
        // The map loads asynchronously; markers and camera are set later in onMapReady.
        supportMapFragment.getMapAsync(this);
        // mBtnBack comes from the base layout and may be absent; when present, it shows a close
        // icon instead.
        if (mBtnBack != null) {
            mBtnBack.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
        }
        // Each optional row is shown only for a non-empty argument and hidden otherwise, so empty
        // values leave no blank line.
        if (StringUtils2.isNotEmpty(getArguments().getString("agentName"))) {
            mEditTextAgentName.setText(getArguments().getString("agentName"));
            mEditTextAgentName.setVisibility(View.VISIBLE);
        } else
            mEditTextAgentName.setVisibility(View.GONE);

        if (StringUtils2.isNotEmpty(getArguments().getString("userAddress"))) {
            mEditTextUserAddress.setText(getArguments().getString("userAddress"));
            mEditTextUserAddress.setVisibility(View.VISIBLE);
        } else
            mEditTextUserAddress.setVisibility(View.GONE);

        if (StringUtils2.isNotEmpty(getArguments().getString("note"))) {
            mEditTextNote.setText(getArguments().getString("note"));
            mEditTextNote.setVisibility(View.VISIBLE);
        } else
            mEditTextNote.setVisibility(View.GONE);

        String custRef = (String) preferences2.getData("CUST_REFERENCE");
        // Without a stored reference, the text view keeps its layout text.
        if (custRef != null) {
            tvReferenceCode.setText(custRef);
        }

        agentLocation = String.format("%s | %s ", getArguments().getString("agentCity"), getArguments().getString("agentPostalCode"));
        // Must exist before the cancel dialog's listener runs, since the listener writes into it
        // without a null check.
        cancelRequest = new TerminateAppointmentRequest();
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_confirm_agent;
    }

    @Override
    public void handleResponse(@NonNull BaseResponse data) {
        // A successful response stops the periodic timer before the cancellation confirmation
        // dialog appears.
        cancelTimer2();
        showDialog(getString(R.string.ntb_booking_title), getString(R.string.ntb_cancel_confirm_msg), getString(com.lorsatix.qris.R.string.ok), 2);
    }

    @Override
    public void hideProgress2() {
        // Restores fragments, then swaps the content frame to the alternate onboarding landing
        // screen.
        showFragments(getFragmentManager());
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, AOBLandingFragment.newInstance(), getFragmentManager(), true, false);
    }

    @Override
    public void showError(BaseResponse data) {
        // On error, the back stack is cleared to the bio-verification landing screen and the timer
        // is stopped.
        returnToLanding("BioVerificationLandingFragment");
        cancelTimer2();
    }

    /**
     * Pops every entry on the back stack. The bio-verification landing screen then replaces the
     * content frame.
     */
    public void returnToLanding(String landingFgTag) {
        List<Fragment> fragList = getFragmentManager().getFragments();
        getFragmentManager().findFragmentByTag(landingFgTag);
        getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, BioVerificationLandingFragment.newInstance(), getFragmentManager(), true, false);
    }

    @OnClick(R.id.ll_call)
    public void onClickCallButton() {
        // From API 23 (M), CALL_PHONE is checked at runtime; on older versions it is granted at
        // install, so the call starts directly.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Objects.requireNonNull(getActivity());
            if (getActivity().checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                // The outcome arrives in onRequestPermissionsResult under code 100.
                requestPermissions(new String[]{Manifest.permission.CALL_PHONE},
                        REQUEST_PERMISSION_PHONE_CALL);
            } else {
                callAgent();
            }
        } else {
            callAgent();
        }
    }

    private void callAgent() {
        trackEvents("button click", getString(R.string.call_agent_adobe));
        Intent intent = new Intent(Intent.ACTION_CALL);
        // ACTION_CALL places the call without a dialer confirmation, which is why it needs the
        // CALL_PHONE permission.
        intent.setData(Uri.parse("tel:" + getArguments().getString("phone")));
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults is empty when the permission request was interrupted
        if (requestCode == REQUEST_PERMISSION_PHONE_CALL && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Calls only when the first result is a grant; a denial does nothing.
            callAgent();
        }
    }

    @OnClick(R.id.ll_chat)
    public void onClickChatButton() {
        trackEvents("button click", getString(R.string.chat_with_agent_adobe));
        // "smsto:" opens a messaging app with the agent's number as recipient; no permission is
        // needed.
        Uri smsUri = Uri.parse("smsto:" + getArguments().getString("phone"));
        Intent intent = new Intent(Intent.ACTION_SENDTO, smsUri);
        startActivity(intent);
    }

    @OnClick(R.id.btn_confirm)
    public void onClickCancelButton() {
        trackAdobeAnalytic(getString(R.string.cancel_agent_adobe));
        // Built from the same string array the listener reads, so dialog positions and option
        // labels line up.
        DBSBottomSheetDialog dialog = new DBSBottomSheetDialog(getActivity(),
                getResources().getStringArray(R.array.bottom_sheet_dialog_cancel_options));
        dialog.setTitle(getResources().getString(R.string.bottom_sheet_dialog_cancel_title));
        dialog.setCancelButtonText(getResources().getString(R.string.action_back));
        dialog.setListener(bottomSheetListener);
        dialog.show();
    }

    @OnClick(R.id.btn_back)
    public void onClickCloseButton() {
        trackEvents(getString(R.string.adobe_new_to_bank), "row click", getString(R.string.adobe_close_confirm));
        showBottomSheetOptions();
    }

    @OnClick(R.id.tv_learn_more)
    public void onClickLearnMore() {
        // Saves the "learnmore" flag before leaving, so the landing screen can read it.
        PreferenceUtils.saveBoolean(getActivity(), "learnmore", true);
        returnToLanding("BioVerificationLandingFragment");
        cancelTimer2();
    }

    /**
     * The null check covers callbacks that arrive before the first onResume; Timer.cancel has no
     * effect on a timer that is already cancelled.
     */
    private void cancelTimer2() {
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void showAppointment(RetrieveApointmentResponse response) {
        // Moves the agent marker only when it exists and the first agent entry has non-empty lat
        // and lon; later entries are ignored.
        if (agentMarker != null && response.getAgtDetails() != null && !response.getAgtDetails().isEmpty() && !StringUtils2.isEmpty((response.getAgtDetails().get(0).getLat())) && !StringUtils2.isEmpty((response.getAgtDetails().get(0).getLon())))
            agentMarker.setPosition(new LatLng(Double.parseDouble(response.getAgtDetails().get(0).getLat()), Double.parseDouble(response.getAgtDetails().get(0).getLon())));
    }

    @Override
    public void showMessage(String msg) {
        // Only stops the timer; msg itself is not displayed here.
        cancelTimer2();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new Timer is needed on each resume because a cancelled Timer rejects further schedule
        // calls with IllegalStateException.
        timer = new Timer();

        timer.schedule(new TimerTask() {
            public void run() {
                // TimerTask runs on the Timer's background thread, so the presenter call is posted
                // to the UI thread. getActivity() is read at each tick.
                getActivity().runOnUiThread(() -> presenter.hideLoader());

            }
        }, 60 * 1000, 5 * 60 * 1000);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the periodic task while the fragment is not in the foreground.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public AnalyticsEvent transform(AnalyticsEvent analyticsEvent) {
        // Stamps every transformed event with the city and postal code built in setUpFragmentUI.
        analyticsEvent.setAppLoginConfirm(agentLocation);
        return analyticsEvent;
    }

    @Override
    public void onData(Object data) {
        if (data instanceof UpdateApplicationIBResponse) {
            UpdateApplicationIBResponse updateApplicationIBResponse = (UpdateApplicationIBResponse) data;
            Logger2.debugFormat("bio status: ", updateApplicationIBResponse.getState());
            showFragments(getFragmentManager());
            // After the update reply, the content frame returns to the bio-verification landing
            // screen.
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, BioVerificationLandingFragment.newInstance(), getFragmentManager(), true, false);
        }

    }

    /**
     * Returns the new marker so callers can keep and move it; requires map to be set.
     */
    private Marker addMarker(double latitude, double longitude, int icon) {
        LatLng latlng = new LatLng(latitude, longitude);
        MarkerOptions markerOptions = new MarkerOptions().position(latlng).icon(BitmapDescriptorFactory.fromResource(icon));
        return map.addMarker(markerOptions);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // The camera target starts at the user's position and is replaced by the agent's position
        // when lat and lng are present. A non-numeric or null argument makes Double.parseDouble
        // throw.
        com.google.android.gms.maps.model.LatLng lat = new com.google.android.gms.maps.model.LatLng(Double.parseDouble(getArguments().getString("userLat")), Double.parseDouble(getArguments().getString("userLng")));
        addMarker(Double.parseDouble(getArguments().getString("userLat")), Double.parseDouble(getArguments().getString("userLng")), R.drawable.user_marker_white_bg);
        if (!StringUtils2.isEmpty(getArguments().getString("lat")) && !StringUtils2.isEmpty(getArguments().getString("lng"))) {

            agentMarker = addMarker(Double.parseDouble(getArguments().getString("lat")), Double.parseDouble(getArguments().getString("lng")), R.drawable.maps);
            lat = new com.google.android.gms.maps.model.LatLng(Double.parseDouble(getArguments().getString("lat")), Double.parseDouble(getArguments().getString("lng")));
        }

        // Zooms to level 17 around the chosen point.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(lat, 17));
        // setMyLocationEnabled needs fine or coarse location permission. If neither is granted,
        // the method returns after the camera move, leaving the my-location layer off.
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        googleMap.setMyLocationEnabled(true);
    }
}
