/*
 * Shows the confirmation screen for a booked booth visit: reference code, booth name, visit day
 * and hours, address and a map pin, with options to cancel the appointment or leave the flow.
 * setUpFragmentUI copies the arguments bundle into fields. onResume then fills the texts either
 * from the application-update response, when the IS_NTBCC_FLOW preference is set, or from the
 * appointment detail list. It also stores the coordinates that onMapReady uses for the marker and
 * camera. Cancelling goes through a bottom sheet whose listener sends either an application update
 * through presenter69 or a TerminateAppointmentRequest, and onData and showError route onward to a
 * bio-verification screen.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AlternateOnboardingView;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.BoothPresenter;
import com.lorsatix.ContentContract;
import com.lorsatix.ContractView;
import com.lorsatix.DialogActionData;
import com.lorsatix.StringUtils2;
import com.lorsatix.TerminateAppointmentRequest;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSBottomSheetDialog;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding.UpdateApplicationIBResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding.ApplicationUpdateRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding.ApplicationUpdate;
import com.lorsatix.id.dbsdigibank.ui.dialog.ErrorSupportDialogFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.RetrieveApointmentResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.BioVerificationLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.BioVerificationRequestFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.CustApptDetailsResponse;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Acts as its own map-ready callback, so the fields below are shared between the lifecycle
 * methods, the map callback and the cancel listener.
 */
public class ConfirmVisitBoothFragment extends AppBaseFragment<ContractView>
        implements AlternateOnboardingView, OnMapReadyCallback, ContentContract {

    @BindView(com.lorsatix.digiprime_extn.R.id.tv_reference_code)
    DBSTextView tvReferenceCode;
    @BindView(com.lorsatix.digiprime_extn.R.id.visit_booth_name)
    DBSTextView boothName;
    @BindView(com.lorsatix.digiprime_extn.R.id.booth_date_time)
    DBSTextView boothVisitDate;
    @BindView(com.lorsatix.digiprime_extn.R.id.booth_address)
    DBSTextView boothAddressText;
    @BindView(com.lorsatix.digiprime_extn.R.id.address_text)
    DBSTextView boothLocationText;
    @BindView(com.lorsatix.digiprime_extn.R.id.btn_back)
    ImageButton btnBack;

    /**
     * Booth coordinates as text; onResume sets them and onMapReady parses them with
     * Double.parseDouble.
     */
    private String latitude;
    private String longitude;
    private GoogleMap map;
    /**
     * In the credit card path these hold the store coordinates; in the appointment-list path they
     * hold the customer coordinates from each entry.
     */
    private String storeLatitude;
    private String storeLongitude;
    private String custRefNumber;
    /**
     * Created once in setUpFragmentUI; the cancel listener fills in the reason and reference
     * number before sending it.
     */
    private TerminateAppointmentRequest visitBoothRequest;
    private ArrayList<CustApptDetailsResponse> apptDetailsList;
    /**
     * The date pattern depends on the flow: yyyy-MM-dd with a numeric day index in the credit card
     * path, and dd MMMM yyyy with a day name otherwise.
     */
    private String bookingDate, bookingDay;
    UpdateApplicationIBResponse updateResponse;
    @Inject
    BoothPresenter presenter69;

    /**
     * Needs map to be set, so it may only be called from onMapReady or later.
     */
    private Marker addBoothMarker(double latitude, double longitude, int markerResId) {
        LatLng latLng = new LatLng(latitude, longitude);
        return map.addMarker(new MarkerOptions().position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(markerResId)));
    }

    public static ConfirmVisitBoothFragment newInstance() {
        return new ConfirmVisitBoothFragment();
    }

    @Override
    public void hideProgress() {

    }

    /**
     * Delegates to hideProgress, so both contracts share one implementation.
     */
    @Override
    public void hideProgress2() {
        hideProgress();
    }

    /**
     * Removes this screen from the back stack first, then opens a bio-verification screen in its
     * place.
     */
    @Override
    public void showError(BaseResponse response) {
        boolean bioRequestEnabled = AnalyticsTracker.isBioVerificationRequestEnabled();
        popFragment(getFragmentManager());
        // The request screen is used only when the NTB flow flag is set and the feature check
        // passes, and it is added through the activity's fragment manager; otherwise the landing
        // screen is added through this fragment's manager.
        if (preferences2.getBoolean("IS_NTB_FLOW", false) && bioRequestEnabled) {
            replaceFragmentInternal(
                    com.lorsatix.fd_create.R.id.content_frame,
                    BioVerificationRequestFragment.newInstance(),
                    requireActivity().getSupportFragmentManager(),
                    true,
                    false
            );
        } else {
            replaceFragmentInternal(
                    com.lorsatix.fd_create.R.id.content_frame,
                    BioVerificationLandingFragment.newInstance(),
                    getFragmentManager(),
                    true,
                    false
            );
        }
    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * Builds the dialog from fixed resources; title and message are not used.
     */
    @Override
    public void showMessage(@NonNull String title, String message) {
        DialogActionData data = new DialogActionData();
        data.setIconResId(com.lorsatix.changepin.R.drawable.img_error_agent_1);
        data.setTitle(getString(2131887417));
        data.setDescription(getString(2131890864));
        data.setConfirmLabel(getString(com.lorsatix.qris.R.string.ok));

        // Passes this fragment as the dialog target, together with request code 100 and a source
        // tag.
        ErrorSupportDialogFragment dialog = ErrorSupportDialogFragment.newInstance(
                this,
                100,
                data,
                "ConfirmVisitBoothFragment:342");

        dialog.show(getFragmentManagerSafe(), ErrorSupportDialogFragment.TAG);
    }

    /**
     * Only an application-update response reacts here, by replacing this screen with the
     * bio-verification landing screen; any other response type is ignored.
     */
    @Override
    public void onData(Object response) {
        if (response instanceof UpdateApplicationIBResponse) {
            popFragment(getFragmentManager());
            replaceFragmentInternal(
                    com.lorsatix.fd_create.R.id.content_frame,
                    BioVerificationLandingFragment.newInstance(),
                    getFragmentManager(),
                    true,
                    false
            );
        }
    }

    @Override
    public int layoutId() {
        return 2131558806;
    }

    /**
     * Logs analytics, then offers the cancellation reasons; the listener reads the same string
     * array, so row indexes match the shown options.
     */
    @OnClick(com.lorsatix.digiprime_extn.R.id.btn_cancel_schedule)
    public void onClickCancelButton() {

        trackEvents("button click", getString(2131886983) +
                getString(2131886783));
        trackAdobeAnalytic(getString(2131886748));

        DBSBottomSheetDialog dialog = new DBSBottomSheetDialog(
                getActivity(),
                getResources().getStringArray(2130903042)
        );
        dialog.setTitle(getResources().getString(2131887411));
        dialog.setCancelButtonText(getResources().getString(com.lorsatix.qris.R.string.ok));
        dialog.setListener(optionListener);
        dialog.show();

    }

    /**
     * The back button and the exit row share this handler and open the base class's exit options.
     */
    @OnClick({com.lorsatix.digiprime_extn.R.id.btn_back, com.lorsatix.digiprime_extn.R.id.ll_exit_flow})
    public void onClickCloseButton() {
        trackEvents("button click", getString(2131886717));
        showBottomSheetOptions();
    }

    /**
     * LEARNSTATUS=true is the only argument passed to the landing screen.
     */
    @OnClick(com.lorsatix.digiprime_extn.R.id.tv_learn_more)
    public void onClickLearnMore() {
        trackEvents("button click", getString(2131886755));
        Bundle bundle = new Bundle();
        bundle.putBoolean("LEARNSTATUS", true);
        replaceFragmentInternal(
                com.lorsatix.fd_create.R.id.content_frame,
                BioVerificationLandingFragment.newInstanceWithArguments(bundle),
                getActivity().getSupportFragmentManager(),
                true,
                false
        );
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPresenters(presenter69);
    }

    /**
     * The marker, camera move and location layer are applied only when both coordinates are
     * non-empty, and a non-numeric value makes parseDouble throw.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        if (!StringUtils2.isEmptyOrNull(latitude) && !StringUtils2.isEmptyOrNull(longitude)) {
            addBoothMarker(Double.parseDouble(latitude), Double.parseDouble(longitude),
                    2131232209);
            // Zoom level 17 centres the camera closely on the booth pin.
            googleMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                            new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)),
                            17.0f));
            // If neither fine nor coarse location permission is granted, the method returns after
            // placing the marker, so the user's location dot is not shown.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {

                return;
            }
            googleMap.setMyLocationEnabled(true);
        }
    }

    @Override
    public void onResume() {
        // Asks for the map on every resume; onMapReady reads latitude and longitude as they stand
        // when the callback runs.
        SupportMapFragment fragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(2131364948);
        fragment.getMapAsync(this);

        // Credit card flow: all values come from updateResponse and its store details, and the
        // reference code replaces the one set in setUpFragmentUI.
        if (preferences2.getBoolean("IS_NTBCC_FLOW", false)) {
            tvReferenceCode.setText(updateResponse.getBioref());
            if (updateResponse.getStoreDetailsInstance() != null) {
                boothName.setText(updateResponse.getStoreDetailsInstance().getName());
                if (StringUtils2.isNotEmpty(updateResponse.getStoreDetailsInstance().getOperatingHrs())) {
                    // bookingDate is expected as yyyy-MM-dd here, while bookingDay is a numeric
                    // string turned into a day name and then translated.
                    Date date = AnalyticsTracker.parseDate(bookingDate, "yyyy-MM-dd");
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(date);
                    String day = AnalyticsTracker.getDayOfWeekName(Integer.parseInt(bookingDay));
                    String dayOfWeek = AnalyticsTracker.translateDayToIndonesian(day);
                    // Calendar.MONTH is zero-based, so a booking in the fourth month gives
                    // monthNumber 3; for the 5th day, dayOfMonth is 5.
                    int monthNumber = cal.get(Calendar.MONTH);
                    int dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
                    String monthNameIdn = AnalyticsTracker.getMonthNameIdn(monthNumber);
                    String opHrs = updateResponse.getStoreDetailsInstance().getOperatingHrs();

                    // For example, with dayOfMonth 5 this yields "<day name>, 5 <month name>,
                    // <operating hours>".
                    boothVisitDate.setText(
                            String.format("%s, %d %s, %s",
                                    dayOfWeek,
                                    dayOfMonth,
                                    monthNameIdn,
                                    opHrs));
                }

                if (StringUtils2.isNotEmpty(updateResponse.getStoreDetailsInstance().getAddressLine1())) {

                    boothAddressText.setText(
                            AnalyticsTracker.formatAddressLines(
                                    updateResponse.getStoreDetailsInstance().getAddressLine1(),
                                    updateResponse.getStoreDetailsInstance().getAddressLine2(),
                                    updateResponse.getStoreDetailsInstance().getAddressLine3(),
                                    updateResponse.getStoreDetailsInstance().getCity(),
                                    updateResponse.getStoreDetailsInstance().getPostalCode()));
                }

                if (StringUtils2.isNotEmpty(updateResponse.getStoreDetailsInstance().getAddress())) {
                    boothLocationText.setText(String.format(getString(2131887517), updateResponse.getStoreDetailsInstance().getAddress()));
                }

                // In this path the same store latitude and longitude fill both coordinate pairs.
                if (StringUtils2.isNotEmpty(updateResponse.getStoreDetailsInstance().getLat())) {
                    latitude = updateResponse.getStoreDetailsInstance().getLat();
                }

                if (StringUtils2.isNotEmpty(updateResponse.getStoreDetailsInstance().getLon())) {
                    longitude = updateResponse.getStoreDetailsInstance().getLon();
                }

                if (StringUtils2.isNotEmpty(updateResponse.getStoreDetailsInstance().getLat())) {
                    storeLatitude = updateResponse.getStoreDetailsInstance().getLat();
                }

                if (StringUtils2.isNotEmpty(updateResponse.getStoreDetailsInstance().getLon())) {
                    storeLongitude = updateResponse.getStoreDetailsInstance().getLon();
                }
            }
        } else {
            // Each entry overwrites the fields it has a non-empty value for, so with several
            // entries the last non-empty value wins.
            for (CustApptDetailsResponse response : apptDetailsList) {
                if (StringUtils2.isNotEmpty(response.getStoreName())) {
                    boothName.setText(response.getStoreName());
                }

                if (StringUtils2.isNotEmpty(response.getOperatingHrs())) {
                    // Here bookingDate uses the dd MMMM yyyy pattern, and bookingDay is already a
                    // day name, passed straight to the translation.
                    Date date = AnalyticsTracker.parseDate(bookingDate, "dd MMMM yyyy");
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(date);
                    String dayOfWeek = AnalyticsTracker.translateDayToIndonesian(bookingDay);
                    int monthNumber = cal.get(Calendar.MONTH);
                    int dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
                    String monthNameIdn = AnalyticsTracker.getMonthNameIdn(monthNumber);

                    boothVisitDate.setText(
                            String.format("%s, %s %s, %s",
                                    dayOfWeek,
                                    dayOfMonth,
                                    monthNameIdn,
                                    response.getOperatingHrs()));
                }
                // The address is shown when any one of the three lines is non-empty, and the lines
                // are joined with newlines.
                if (StringUtils2.isNotEmpty(response.getAddrLine1()) || StringUtils2.isNotEmpty(response.getAddrLine2()) ||
                        StringUtils2.isNotEmpty(response.getAddrLine3())) {

                    String addressText = String.format(
                            "%s\n%s\n%s",
                            response.getAddrLine1(),
                            response.getAddrLine2(),
                            response.getAddrLine3()
                    );

                    boothAddressText.setText(addressText);
                }

                if (StringUtils2.isNotEmpty(response.getStoreAddr())) {
                    String storeAddress = response.getStoreAddr();
                    boothLocationText.setText(String.format("Booth di %s", storeAddress));
                }

                if (StringUtils2.isNotEmpty(response.getStoreLat())) {
                    latitude = response.getStoreLat();
                }

                if (StringUtils2.isNotEmpty(response.getStoreLan())) {
                    longitude = response.getStoreLan();
                }

                // The customer coordinates from the entry go into the store coordinate fields.
                if (StringUtils2.isNotEmpty(response.getCustLat())) {
                    storeLatitude = response.getCustLat();
                }

                if (StringUtils2.isNotEmpty(response.getCustLon())) {
                    storeLongitude = response.getCustLon();
                }
            }
        }
        // The base resume is called only after the texts and coordinates are filled.
        super.onResume();
    }

    /**
     * Reads all appointment data from the arguments, so the fragment has to be created with a
     * bundle; getArguments returning null would throw here.
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState,
                                @NonNull View view) {
        this.mTextTextView.setText(getString(2131888268));
        Bundle args = getArguments();

        // The keys must match those set by the caller; a missing key leaves the field null.
        custRefNumber = args.getString("custRef");
        apptDetailsList = args.getParcelableArrayList("custAppDetails");
        updateResponse = args.getParcelable("UPDATE_APPLICATIONIB_RESPONSE");
        bookingDate = args.getString("bookingDate");
        bookingDay = args.getString("bookingDay");

        visitBoothRequest = new TerminateAppointmentRequest();

        // Shows the customer reference first; in the credit card flow onResume replaces it with
        // the bio reference.
        tvReferenceCode.setText(custRefNumber);

        btnBack.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
    }

    /**
     * Handles the choice of cancellation reason by sending the cancellation through whichever path
     * the current flow uses.
     */
    private final DBSBottomSheetDialog.DBSBottomSheetDialogListener optionListener = new DBSBottomSheetDialog
            .DBSBottomSheetDialogListener() {
        @Override
        public void optionClicked(String title, int row) {
            // Same array as the one shown in onClickCancelButton, so row maps directly to the
            // selected reason.
            List<String> reasons = Arrays.asList(getResources().getStringArray(2130903042));
            String reason;
            // These English labels go only into analytics; rows beyond 2 give an empty label.
            if (row == 0) {
                reason = "want to change location or schedule";
            } else if (row == 1) {
                reason = "want to change verification method";
            } else if (row == 2) {
                reason = "no longer interested";
            } else {
                reason = "";
            }
            trackEvents(getString(2131886748), "row click", getString(2131886986) + reason);
            // The request carries the displayed reason text from the array, not the analytics
            // label.
            visitBoothRequest.setReason(reasons.get(row));
            visitBoothRequest.setCustRefNumber(custRefNumber);
            if (preferences2.getBoolean("IS_NTBCC_FLOW", false)) {
                // Credit card flow: cancel through an application update instead of the appointment request
                Map<String, String> mapPAD = new HashMap<>();
                // The application id comes from the login response kept in preferences under
                // digiSTLogin.
                LoginResponse loginResponse = (LoginResponse) preferences2.getData("digiSTLogin");

                mapPAD.put("APP_ID", loginResponse.getApplicationId());
                mapPAD.put("ACTION", "CANCEL");
                mapPAD.put("EVENT", "bioCancelled");
                mapPAD.put("BIO_REF", updateResponse.getBioref());
                mapPAD.put("REASON_FOR_CANCEL", reasons.get(row));
                // The key map is turned into an application update, serialised to a JSON string
                // with gson and wrapped as the request body.
                ApplicationUpdate request = AnalyticsTracker.buildCreditCardOnboardingRequest(mapPAD, "");
                String jsonData = gson2.toJson(request);
                ApplicationUpdateRequest requestIB = new ApplicationUpdateRequest();
                requestIB.setRequestBodyUpdate(jsonData);

                presenter69.updateApplication(requestIB);
            } else {
                // Other flows send the filled TerminateAppointmentRequest to the base presenter.
                presenter.handleEvent(visitBoothRequest);
            }

        }

        @Override
        public void cancelButtonClicked() {

        }
    };

    @Override
    public void showAppointment(RetrieveApointmentResponse response) {
    }
}
