/*
 * Lets a user pick an appointment date for a chosen store from a calendar grid, then books it
 * through one of two requests. setUpFragmentUI takes the schedule, the store and an optional
 * device location from the arguments, preselects the first slot's date and fills the grid. Tapping
 * a day updates the month label and selectedDate through onDateSelected. On continue, the
 * credit-card flow (IS_NTBCC_FLOW) sends a keyed application update through presenter68, and every
 * other flow sends a BoothLocationRequest through presenter.createAppointment. Each success
 * callback then pushes ConfirmVisitBoothFragment onto the back stack with the booking details.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth;

import com.lorsatix.DigibankUtils;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.BioTypeViewModel;
import com.lorsatix.BioVerificationResult;
import com.lorsatix.BioVerificationView;
import com.lorsatix.BoothLocationRequest;
import com.lorsatix.BoothPresenter;
import com.lorsatix.BoothTracker;
import com.lorsatix.CalendarDayItem;
import com.lorsatix.ContentContract;
import com.lorsatix.FingerBioAppointmentRequest;
import com.lorsatix.Logger2;
import com.lorsatix.RemoteConfig;
import com.lorsatix.StoreLocation;
import com.lorsatix.StringUtils2;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding.UpdateApplicationIBResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding.ApplicationUpdateRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding.ApplicationUpdate;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.BiometricAppointmentScheduleRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.CreateAppointmentResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.StoreAddressRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.StoreDetailsRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.meetagentlater.AgentScheduleResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.meetagentlater.ApptScheduleResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.meetagentlater.CalendarDayAdapter;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.google.android.gms.common.util.CollectionUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

public class BoothScheudleFragment extends AppBaseFragment<BoothTracker> implements BioVerificationView, CalendarDayAdapter.OnDateSelectedListener
        , ContentContract {

    /**
     * Device location taken from the CurrentLOcation argument. It stays null when that argument is
     * absent, and the appointment request then carries no user lat/lon.
     */
    private Location currentLocation;
    @Inject
    BoothPresenter presenter68;
    /**
     * Supplies the bio type that decides the default update EVENT and is passed into the
     * credit-card request builder.
     */
    @Inject
    BioTypeViewModel configManager;
    /**
     * Set in setUpFragmentUI and read in onContinueClick to decide the NTB instruction code.
     */
    private AppInitResponse appInitResponse;
    private String monthLabel;
    /**
     * Date string in the schedule's format (populateCalendar parses it as yyyy-MM-dd). Setup sets
     * it to the first slot, onDateSelected overwrites it, and onContinueClick formats it into the
     * appointment time.
     */
    private String selectedDate;
    @BindView(com.lorsatix.qris.R.id.calendar_grid)
    GridView calendarGrid;
    @BindView(com.lorsatix.qris.R.id.calendar_month_text)
    DBSTextView calendarMonthText;
    @BindView(com.lorsatix.qris.R.id.boothTimings)
    DBSTextView boothTimingsText;
    @BindView(com.lorsatix.qris.R.id.tip_heading_3)
    DBSTextView boothTipText3;
    /**
     * Replaced by the argument value in setUpFragmentUI, so this default instance only lives until
     * then.
     */
    private AgentScheduleResponse agentSchedule = new AgentScheduleResponse();
    /**
     * Store chosen earlier and required from the arguments. onContinueClick reads its fields in
     * both flows.
     */
    private StoreLocation boothLocation;

    /**
     * Runs only in the FRO flow (IS_UL_FRO_FLOW). It wraps the created appointment in a FINGER bio
     * appointment under the loan reference number and sends it via scheduleFingerBioAppointment.
     * This is an extra request; the caller still opens the confirm screen.
     */
    private void sendBiometricAppointment(CreateAppointmentResponse response) {
        if (preferences2.getBoolean("IS_UL_FRO_FLOW", false) && response != null) {
            FingerBioAppointmentRequest fingerBioAppointmentRequest = new FingerBioAppointmentRequest();

            StoreAddressRequest storeAddressRequest = new StoreAddressRequest();
            StoreDetailsRequest storeDetailsRequest = new StoreDetailsRequest();
            BiometricAppointmentScheduleRequest biometricAppointmentRequest = new BiometricAppointmentScheduleRequest();

            String applicationId = AnalyticsTracker.getLoanRefNumber2(preferences2);

            fingerBioAppointmentRequest.setApplicationId(applicationId);
            fingerBioAppointmentRequest.setEvent("fingerBioAppointment");
            fingerBioAppointmentRequest.setBioType("FINGER");

            // Reference and date come from the server's appointment response, so they match what
            // was just booked.
            biometricAppointmentRequest.setBioref(response.getCustRef());
            biometricAppointmentRequest.setAppointmentDate(response.getBookingDate());
            biometricAppointmentRequest.setAppointmentType("STORE");

            if (StringUtils2.isNotEmpty(response.getNote())) {
                biometricAppointmentRequest.setRemarks(response.getNote());
            }

            // Address and store details are attached only when a store is set. Otherwise the
            // schedule carries just the reference, date, type and optional remarks.
            if (this.boothLocation != null) {
                storeAddressRequest.setLat(this.boothLocation.getStoreLat());
                storeAddressRequest.setLon(this.boothLocation.getStoreLon());
                biometricAppointmentRequest.setAddress(storeAddressRequest);

                storeDetailsRequest.setAddress(this.boothLocation.getStoreAddr());
                storeDetailsRequest.setStoreId(this.boothLocation.getStoreId());
                storeDetailsRequest.setCity(this.boothLocation.getCity());
                storeDetailsRequest.setPostalCode(this.boothLocation.getPostalCode());
                biometricAppointmentRequest.setStoreDetails(storeDetailsRequest);
            }
            fingerBioAppointmentRequest.setBiometricAppointmentSchedule(biometricAppointmentRequest);

            // The NTB preference picks the channel: true gives LOAN-NTB, and false or unset gives
            // LOAN-ETB.
            String channelId = preferences2.getBoolean("IS_NTB_FLOW", false) ? "LOAN-NTB" : "LOAN-ETB";
            presenter.scheduleFingerBioAppointment(channelId, fingerBioAppointmentRequest);

        }
    }

    public static BoothScheudleFragment newInstance(Bundle bundle) {
        BoothScheudleFragment fragment = new BoothScheudleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int layoutId() {
        return 2131558800;
    }

    /**
     * Builds the grid cells: null padding so the first slot falls under its weekday column, then
     * one CalendarDayItem per schedule entry in list order. For example, if getDayNumber maps the
     * first bookingDay to 3, cells 0-2 are empty and entry 0 sits in cell 3. The month label comes
     * from the first entry's date.
     */
    private void populateCalendar(ArrayList<ApptScheduleResponse> agentScheduleResponse) {
        List<CalendarDayItem> calendarItemList = new ArrayList<>();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        int index = 0;
        // leading empty cells so the first slot lands on its weekday column
        int firstDayNumber = !CollectionUtils.isEmpty(agentScheduleResponse) ? AnalyticsTracker.getDayNumber(agentScheduleResponse.get(index).getBookingDay()) : 0;
        Date myDate = null;
        if (firstDayNumber != 0) {
            for (int i = 0; i < firstDayNumber; i++) {
                calendarItemList.add(null);
            }
        }
        int initialSize = calendarItemList.size();
        // Counts only cells added after the padding, so the loop runs once per schedule entry with
        // index going from 0 to size-1.
        while (calendarItemList.size() - initialSize < agentScheduleResponse.size()) {
            try {
                // If parsing fails, myDate keeps the previous entry's date (null for the first
                // entry), and the cell is still added with its schedule.
                myDate = simpleDateFormat.parse(agentScheduleResponse.get(index).getDate());
                if (index == 0) {
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(myDate);
                    int month = cal.get(Calendar.MONTH);
                    cal.get(Calendar.DAY_OF_MONTH);
                    String monthName = AnalyticsTracker.getMonthNameIdn(month);
                    calendarMonthText.setText(monthName);
                }
            } catch (ParseException e) {
                Logger2.printTrace(e);
            }
            CalendarDayItem calendarDayItem = new CalendarDayItem();
            calendarDayItem.setDate(myDate);
            calendarDayItem.setSchedule(agentScheduleResponse.get(index));
            calendarItemList.add(calendarDayItem);
            index++;
        }

        // The adapter gets this fragment as its OnDateSelectedListener, which is how day taps
        // reach onDateSelected.
        CalendarDayAdapter calendarDayAdapter = new CalendarDayAdapter(getContext(), calendarItemList, Calendar.getInstance(), agentScheduleResponse, this);
        calendarGrid.setAdapter(calendarDayAdapter);
    }

    @Override
    public void onBioTypeSelected(String s) {

    }

    /**
     * Runs after presenter.createAppointment succeeds. It sends the FRO follow-up first, then
     * tracks a FindStore event with today's date, then pushes the confirm screen with the
     * reference, appointment details, date and day from the response.
     */
    @Override
    public void onAppointmentCreated(CreateAppointmentResponse response) {
        sendBiometricAppointment(response);
        Map<String, Object> mParam = new HashMap<>();
        mParam.put("af_date_a", DigibankUtils.getCurrentDate());
        trackWithMap("FindStore", mParam);

        Fragment fragment = ConfirmVisitBoothFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putString("custRef", response.getCustRef());
        bundle.putParcelableArrayList("custAppDetails", response.getCustApptDetails());
        bundle.putString("bookingDate", response.getBookingDate());
        bundle.putString("bookingDay", response.getBookingDay());
        fragment.setArguments(bundle);
        addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, fragment, getFragmentManager(), true, false);

    }

    @Override
    public void onData(Object t) {
        // Handles only UpdateApplicationIBResponse, the reply to the credit-card update. Any other
        // data is ignored.
        if (t instanceof UpdateApplicationIBResponse) {
            UpdateApplicationIBResponse updateApplicationIBResponse = (UpdateApplicationIBResponse) t;
            preferences2.putData("UPDATE_APPLICATIONIB_RESPONSE", updateApplicationIBResponse);

            Fragment fragment = ConfirmVisitBoothFragment.newInstance();
            // Keeps the date part of the timestamp: a value shaped yyyy-MM-ddTHH:mm:ss yields
            // yyyy-MM-dd. bookingDay below is the third dash-separated part, dd.
            String bookingDate = updateApplicationIBResponse.getAppointmentDateTime().split("T")[0];
            Bundle bundle = new Bundle();
            bundle.putString("custRef", ((UpdateApplicationIBResponse) t).getBioref());
            bundle.putString("bookingDate", bookingDate);
            bundle.putParcelable("UPDATE_APPLICATIONIB_RESPONSE", (UpdateApplicationIBResponse) t);
            bundle.putString("bookingDay", bookingDate.split("-")[2]);
            fragment.setArguments(bundle);
            addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, fragment, getFragmentManager(), true, false);
        }

    }

    @Override
    public void onBioVerified(BioVerificationResult result) {

    }

    @Override
    public void onDateSelected(Date date, ApptScheduleResponse apptScheduleResponse) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int month = cal.get(Calendar.MONTH);
        cal.get(Calendar.DAY_OF_MONTH);
        monthLabel = AnalyticsTracker.getMonthNameIdn(month);
        calendarMonthText.setText(monthLabel);
        AnalyticsTracker.translateDayToIndonesian(apptScheduleResponse.getBookingDay());
        selectedDate = apptScheduleResponse.getDate();
    }

    @OnClick(com.lorsatix.qris.R.id.continueButton)
    public void onContinueClick() {
        trackEvents("button click", getString(2131887114));
        // Login data saved under digiSTLogin supplies the application id and application state in
        // the credit-card branch.
        LoginResponse loginResponse = (LoginResponse) preferences2.getData("digiSTLogin");
        if (preferences2.getBoolean("IS_NTBCC_FLOW", false)) {
            Map<String, String> applicationParams = new HashMap<>();
            applicationParams.put("APP_ID", loginResponse.getApplicationId());
            applicationParams.put("ACTION", "SCHEDULE");
            applicationParams.put("AddressType", "");
            applicationParams.put("geolocationId", "");
            applicationParams.put("ADDRESS", boothLocation.getStoreAddr() );
            applicationParams.put("Address1", boothLocation.getAddrLine1());
            applicationParams.put("ADDRESS2", boothLocation.getAddrLine2());
            applicationParams.put("CITY", boothLocation.getCity());
            applicationParams.put("", "");
            applicationParams.put("POSTAL_CODE", boothLocation.getPostalCode());
            applicationParams.put("STATE", "");
            // The update uses a space separator: a selectedDate of yyyy-MM-dd becomes yyyy-MM-dd
            // 00:00:00.
            applicationParams.put("APPOINTMENT_DATE", String.format("%s 00:00:00", selectedDate));
            applicationParams.put("BUILDING_NAME", boothLocation.getStoreName());
            applicationParams.put("ADDRESS3", boothLocation.getAddrLine3());
            applicationParams.put("STORE_ID", boothLocation.getStoreId());
            applicationParams.put("OPERATING_DAYS", boothLocation.getOperatingDays());
            applicationParams.put("OPERATING_HOURS", boothLocation.getOperatingHrs());
            applicationParams.put("STORE_LAT", boothLocation.getStoreLat());
            applicationParams.put("STORE_LON", boothLocation.getStoreLon());
            applicationParams.put("ADDRESS", boothLocation.getStoreAddr());
            applicationParams.put("ApptType", "STORE");
            String stateOfApplication = loginResponse.getStateOfApplication();

            // The application state decides EVENT. Signing failure and a cancelled wet-sign
            // appointment give wetSignAppointment, and OCR/FRO failure gives bioScheduled. Any
            // other state gives wetSignAppointment only when no bio type is set.
            switch (stateOfApplication){
                case "DIGI_SIGN_FAILURE":
                case "WET_SIGN_APPOINTMENT_CANCEL":
                    applicationParams.put("EVENT", "wetSignAppointment");
                    break;
                case "OCR_FRO_FAILURE":
                    applicationParams.put("EVENT", "bioScheduled");
                    break;
                default:
                    applicationParams.put("EVENT", configManager.isBioTypeEmpty() ? "wetSignAppointment" : "bioScheduled");
                    break;
            }

            // The map and current bio type are built into an ApplicationUpdate, serialised to JSON
            // by Gson and sent as a string body.
            ApplicationUpdate request = AnalyticsTracker.buildCreditCardOnboardingRequest(applicationParams, configManager.getBioType2());
            String requestBodyString = gson2.toJson(request);
            ApplicationUpdateRequest applicationUpdateRequest = new ApplicationUpdateRequest();
            applicationUpdateRequest.setRequestBodyUpdate(requestBodyString);
            presenter68.updateApplication(applicationUpdateRequest);
        } else {
            BoothLocationRequest boothLocationRequest = new BoothLocationRequest();
            // Each personal field is copied only when a value is stored under its key, and is left
            // unset otherwise.
            if (preferences2.getData("fname") != null)
                boothLocationRequest.setFirstName(preferences2.getData("fname").toString());
            if (preferences2.getData("lname") != null)
                boothLocationRequest.setLastName(preferences2.getData("lname").toString());
            if (preferences2.getData("email") != null)
                boothLocationRequest.setEmail(preferences2.getData("email").toString());
            if (preferences2.getData("phone") != null)
                boothLocationRequest.setPhone(preferences2.getData("phone").toString());
            boothLocationRequest.setAddrLine1(boothLocation.getAddrLine1());
            boothLocationRequest.setAddrLine2(boothLocation.getAddrLine2());
            boothLocationRequest.setAddrLine3(boothLocation.getAddrLine3());
            boothLocationRequest.setPostalCode(boothLocation.getPostalCode());
            boothLocationRequest.setCity(boothLocation.getCity());
            boothLocationRequest.setBuilding(boothLocation.getStoreName());
            boothLocationRequest.setLevel(boothLocation.getStoreAddr());
            boothLocationRequest.setStateProvince(boothLocation.getDistrict());
            // User coordinates are optional; store coordinates are always set from the store.
            if (currentLocation != null) {
                boothLocationRequest.setLat(String.valueOf(currentLocation.getLatitude()));
                boothLocationRequest.setLon(String.valueOf(currentLocation.getLongitude()));
            }
            boothLocationRequest.setStoreLat(boothLocation.getStoreLat());
            boothLocationRequest.setStoreLon(boothLocation.getStoreLon());
            // The appointment uses a T separator: yyyy-MM-dd becomes yyyy-MM-ddT00:00:00.
            boothLocationRequest.setApptDateTime(String.format("%sT00:00:00", selectedDate));
            boothLocationRequest.setOperatingHrs(boothLocation.getOperatingHrs());
            boothLocationRequest.setOperatingDays(boothLocation.getOperatingDays());
            boothLocationRequest.setApptType(getContext().getResources().getString(2131892476));
            boothLocationRequest.setCtry("ID");
            boothLocationRequest.setBoothId(boothLocation.getStoreId());
            boothLocationRequest.setSearchIndicator("N");
            // Instruction code do05 is added only for an NTB flow when asset cross-sell is enabled
            // in the app init response.
            if (preferences2.getBoolean("IS_NTB_FLOW", false) && appInitResponse.getIsAssetXSellEnabled()) {
                boothLocationRequest.setInstructionCode("do05");
            }

            // The loan reference is attached only when scores are enabled and the remote
            // createAppointment value parses as true. parseBoolean returns false for null or for
            // any text other than "true" in any case.
            boolean isCreateAppointmentLoanRefBasedOnNtbFlow = Boolean.parseBoolean(RemoteConfig.getInstance().getValues().get("createAppointment"));
            if (AnalyticsTracker.isScoresEnabled() && isCreateAppointmentLoanRefBasedOnNtbFlow) {
                String loanAppRefId = AnalyticsTracker.getLoanRefNumber2(preferences2);
                boothLocationRequest.setLoanRefNumber(loanAppRefId);
            }
            presenter.createAppointment(boothLocationRequest);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands both injected objects to the base fragment before its views are set up.
        setPresenters(presenter68, configManager);
    }

    @Override
    public void onContentLoaded(String s) {
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View container) {
        // The schedule and the store are mandatory arguments, and requireNonNull throws if either
        // is missing. The current location is taken only when present.
        if (getArguments() != null) {
            AgentScheduleResponse agentScheduleResponse = getArguments().getParcelable("agentscheduleresponse");
            this.agentSchedule = Objects.requireNonNull(agentScheduleResponse);
            StoreLocation locationData = getArguments().getParcelable("boothLocationDetails");
            this.boothLocation = Objects.requireNonNull(locationData);
            if (getArguments().getParcelable("CurrentLOcation") != null) {
                Location currentLocationData = getArguments().getParcelable("CurrentLOcation");
                this.currentLocation = Objects.requireNonNull(currentLocationData);
            }

            // The first slot's date becomes the default selection, so pressing continue without
            // tapping a day books that date.
            if (agentSchedule != null) {
                if (!CollectionUtils.isEmpty(agentSchedule.getApptScheduleResponse())) {
                    selectedDate = agentSchedule.getApptScheduleResponse().get(0).getDate();
                }
            }
            populateCalendar(agentSchedule.getApptScheduleResponse());
        }
        // Must be set before onContinueClick, whose appointment branch reads it in the NTB check.
        appInitResponse = getAppInitResponse();

        calendarGrid.setVerticalScrollBarEnabled(false);
        boothTimingsText.setText(getString(2131887523, String.valueOf(25L)));
        boothTipText3.setText(getString(2131887524));

    }


    @Override
    public void showMessage(@NonNull String code, @Nullable String message) {
        if (code.equalsIgnoreCase("S775")) {
            showDialog(getString(2131887416), getString(2131887414), getString(2131887196), 2);
        } else if (code.equalsIgnoreCase("S071")) {
            showDialog(getString(2131887415), getString(2131887413), getString(2131887196), 2);
        } else {
            showDialog(getString(2131887417), getString(2131890864), getString(com.lorsatix.qris.R.string.ok), 2);
        }
    }
}
