/*
 * Shows the agent appointment days and time slots passed in the fragment's arguments, and books
 * the slot the user taps. setUpFragmentUI reads the AgentScheduleResponse and BoothBookingRequest
 * from the arguments, fills the calendar grid and shows the first day's slots. The adapters call
 * back into onDateSelected, which swaps the slot list, and onTimeSlotSelected, which sends either
 * an application update through boothPresenter or a CreateAppointmentRequest through presenter.
 * Replies reach onData or onAppointmentCreated, and both open AgentLaterConfirmFragment.
 * availableSlots, selectedTime, selectedDate and lastLocation are shared between these callbacks,
 * and setUpFragmentUI must run first because it creates timeSlotsAdapter.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.meetagentlater;

import com.lorsatix.DigibankUtils;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorsatix.CreateAppointmentRequest;
import com.lorsatix.BoothTracker;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.BioTypeViewModel;
import com.lorsatix.BioVerificationView;
import com.lorsatix.BioVerificationView2;
import com.lorsatix.BoothBookingRequest;
import com.lorsatix.BoothPresenter;
import com.lorsatix.CalendarDayItem;
import com.lorsatix.DetailsResponse;
import com.lorsatix.ContentContract;
import com.lorsatix.FingerBioAppointmentRequest;
import com.lorsatix.Logger2;
import com.lorsatix.PermissionHelper;
import com.lorsatix.StringUtils2;
import com.lorsatix.TaggedValue;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding.ApplicationUpdate;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding.ApplicationUpdateRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding.UpdateApplicationIBResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.BiometricAppointmentScheduleRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.CreateAppointmentResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.CustApptDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.StoreAddressRequest;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Implements the date and time-slot listener interfaces so that CalendarDayAdapter and
 * TimeSlotsAdapter can report user picks back to this fragment.
 */
public class AgentScheduleFragment extends AppBaseFragment<BoothTracker> implements BioVerificationView, BioVerificationView2, ContentContract, CalendarDayAdapter.OnDateSelectedListener, TimeSlotsAdapter.OnTimeSlotSelectedListener {

    @BindView(com.lorsatix.qris.R.id.calendar_grid)
    GridView calendarGrid;

    @BindView(com.lorsatix.qris.R.id.calendar_month_text)
    DBSTextView calendarMonthText;

    @BindView(com.lorsatix.qris.R.id.selectedDateText)
    DBSTextView selectedDateText;

    @BindView(com.lorsatix.qris.R.id.txt_no_agent_available)
    DBSTextView noAgentAvailable;
    @BindView(com.lorsatix.qris.R.id.timeSlotsList)
    RecyclerView timeSlotsList;
    @Inject
    BioTypeViewModel settings;
    /**
     * Starts as an empty default and is replaced in setUpFragmentUI whenever arguments are
     * present.
     */
    AgentScheduleResponse agentSchedule = new AgentScheduleResponse();
    /**
     * Supplies the place ID and address lines for both booking branches in onTimeSlotSelected.
     */
    BoothBookingRequest appointmentRequest = new BoothBookingRequest();
    private TimeSlotsAdapter timeSlotsAdapter;
    /**
     * Null means the chosen day has no slots; updateNoAgentVisibility shows the no-agent text in
     * that case.
     */
    private String[] availableSlots;
    /**
     * After onDateSelected this holds the month name, and onTimeSlotSelected then overwrites it
     * with the tapped slot string before it is sent.
     */
    private String selectedDate;
    /**
     * Holds the chosen day's date string from ApptScheduleResponse.getDate, not a time; it is
     * joined with the slot when the appointment date is built.
     */
    private String selectedTime;

    private PermissionHelper permissionHelper;
    /**
     * Stays null until a last-known location arrives; when it is null the store coordinates are
     * sent as empty strings.
     */
    private Location lastLocation;
    private FusedLocationProviderClient locationClient;
    private AppInitResponse appInitResponse;

    @Inject
    BoothPresenter boothPresenter;
    private final int defaultIndex = -1;

    public AgentScheduleFragment() {
    }

    /**
     * Does nothing unless the IS_UL_FRO_FLOW preference is true and a schedule came back. It then
     * copies the booking's customer reference, booking date, note and first customer address into
     * a fingerprint appointment request.
     */
    private void submitBiometricAppointment(CreateAppointmentResponse schedule) {

        boolean uleloaAsset = preferences2.getBoolean("IS_UL_FRO_FLOW", false);
        if (uleloaAsset && schedule != null) {
            // This local shadows the appointmentRequest field, so the field is reached below
            // through this.
            FingerBioAppointmentRequest appointmentRequest = new FingerBioAppointmentRequest();
            appointmentRequest.setApplicationId(AnalyticsTracker.getApplicationId(preferences2));
            appointmentRequest.setEvent("fingerBioAppointment");
            appointmentRequest.setBioType("FINGER");

            BiometricAppointmentScheduleRequest biometricAppointmentScheduleRequest = new BiometricAppointmentScheduleRequest();

            StoreAddressRequest address = new StoreAddressRequest();


            biometricAppointmentScheduleRequest.setBioref(schedule.getCustRef());
            biometricAppointmentScheduleRequest.setAppointmentDate(schedule.getBookingDate());
            biometricAppointmentScheduleRequest.setAppointmentType("FOS");
            // Remarks are set only when the note has text, so an empty note leaves the remarks
            // field unset.
            if (StringUtils2.isNotEmpty(schedule.getNote())) {
                biometricAppointmentScheduleRequest.setRemarks(schedule.getNote());
            }

            // The address is attached only when at least one customer appointment detail exists
            // and the first one is non-null; otherwise the request is sent without an address.
            if (this.appointmentRequest != null && !CollectionUtils.isEmpty(schedule.getCustApptDetails())) {
                CustApptDetailsResponse custd = schedule.getCustApptDetails().get(0);
                if (custd != null) {
                    address.setLat(custd.getCustLat());
                    address.setLon(custd.getCustLon());
                    address.setCity(schedule.getCity());

                    address.setZip(custd.getPostalCode());
                    address.setLine1(custd.getAddrLine1());
                    address.setLine2(custd.getAddrLine2());
                    address.setLine3(custd.getAddrLine3());
                    biometricAppointmentScheduleRequest.setAddress(address);
                }
            }


            appointmentRequest.setBiometricAppointmentSchedule(biometricAppointmentScheduleRequest);

            boolean ntbAssetXsell = preferences2.getBoolean("IS_NTB_FLOW", false);
            // The channel string is chosen by the IS_NTB_FLOW preference, which is separate from
            // the IS_UL_FRO_FLOW flag that guards this method.
            presenter.scheduleBioAppointment(ntbAssetXsell ? "LOAN-NTB" : "LOAN-ETB", appointmentRequest);
        }
    }

    /**
     * The bundle must carry "agentscheduleresponse" and "createAppointmentRequest", and the NTBCC
     * branch of onTimeSlotSelected also reads "AddressType" from it.
     */
    public static AgentScheduleFragment newInstance(Bundle bundle) {
        AgentScheduleFragment fragment = new AgentScheduleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int layoutId() {
        return 2131558797;
    }

    // Slots arrive as a bracketed, comma-separated list.
    private String[] parseSlots(String slots) {
        // Strips every bracket and splits on commas without trimming: "[09:00,10:00]" gives
        // {"09:00","10:00"}, "[09:00, 10:00]" gives a second entry of " 10:00", and "[]" gives
        // null.
        String time = slots.replace("[", "").replace("]", "");
        if (!TextUtils.isEmpty(time)) {
            return time.split(",");
        } else {
            return null;
        }
    }

    /**
     * Builds the grid's cell list: leading null cells for the weekday offset, then one
     * CalendarDayItem per schedule day. Nothing is set when the list is empty.
     */
    private void populateCalendar(ArrayList<ApptScheduleResponse> responses) {
        if (!CollectionUtils.isEmpty(responses)) {
            ArrayList<CalendarDayItem> resultantList = new ArrayList<>();
            // Schedule dates must match yyyy-MM-dd. A day that fails to parse is logged and keeps
            // the previous day's Date, or null if it is the first day.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            int indexOfDay = AnalyticsTracker.getDayOfWeekIndex(responses.get(0).getBookingDay());
            int count = 0;
            // Empty cells so the first schedule day lines up with its weekday column.
            if (indexOfDay != 0) {
                for (int i = 0; i < indexOfDay; i++) {
                    resultantList.add(i, null);
                }
            }
            // This holds the number of padding cells, so the loop adds exactly responses.size()
            // items. Example: an offset of 3 and 5 days give 3 nulls plus 5 items, 8 cells in all.
            int totalDaysInSchedule = resultantList.size();
            while (resultantList.size() - totalDaysInSchedule < responses.size()) {
                try {
                    date = dateFormat.parse(responses.get(count).getDate());
                    // Only the first day sets the month header and the selected-date label,
                    // matching the slots that setUpFragmentUI shows first. Calendar.MONTH is
                    // zero-based when passed to getMonthName.
                    if (count == 0) {
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(date);
                        int month = cal.get(Calendar.MONTH);
                        int day = cal.get(Calendar.DAY_OF_MONTH);
                        String monthName = AnalyticsTracker.getMonthName(month);
                        calendarMonthText.setText(monthName);
                        selectedDateText.setText(String.format("%s %d, %s", monthName, day, AnalyticsTracker.getDayName(responses.get(count).getBookingDay())));
                    }

                } catch (ParseException e) {
                    Logger2.logException(e);
                }
                CalendarDayItem calendar = new CalendarDayItem();
                calendar.setDate(date);
                calendar.setAppointmentSchedule(responses.get(count));
                resultantList.add(calendar);
                count += 1;
            }
            // The adapter receives the padded cell list, the current Calendar, the raw schedule
            // list and this fragment as the date listener.
            CalendarDayAdapter dayAdapter = new CalendarDayAdapter(getContext(), resultantList, Calendar.getInstance(), responses, this);
            calendarGrid.setAdapter(dayAdapter);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers both injected presenters with the base fragment, which has to happen before
        // any presenter call.
        setPresenters(boothPresenter, settings);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        // Without arguments the fields keep their defaults, availableSlots stays null, and only
        // the no-agent text is shown.
        if (getArguments() != null) {
            agentSchedule = getArguments().getParcelable("agentscheduleresponse");
            // requireNonNull throws NullPointerException at once if either expected argument is
            // missing, rather than failing later on first use.
            agentSchedule = Objects.requireNonNull(agentSchedule);
            Serializable serializable = getArguments().getSerializable("createAppointmentRequest");
            Objects.requireNonNull(serializable);
            appointmentRequest = (BoothBookingRequest) serializable;
            populateCalendar(agentSchedule.getApptScheduleResponse());
            if (agentSchedule != null && !CollectionUtils.isEmpty(agentSchedule.getApptScheduleResponse())) {
                // The first day's slots are shown at start, matching the header that
                // populateCalendar set for that same day.
                availableSlots = parseSlots(agentSchedule.getApptScheduleResponse().get(0).getTime());
                // Preloads the first day's date so that a slot can be booked without tapping a
                // date first.
                selectedTime = agentSchedule.getApptScheduleResponse().get(0).getDate();
            }
        }
        appInitResponse = getAppInitResponse();
        calendarGrid.setVerticalScrollBarEnabled(false);
        timeSlotsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        timeSlotsList.setHasFixedSize(false);
        // Created after availableSlots is set; onDateSelected later calls setTimeSlots on it, so
        // it must exist before any date tap.
        timeSlotsAdapter = new TimeSlotsAdapter(availableSlots, getContext(), this);
        timeSlotsList.setAdapter(timeSlotsAdapter);
        updateNoAgentVisibility();
        permissionHelper = new PermissionHelper(getActivity(), this, null);
        locationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        ArrayList<TaggedValue> permissions = new ArrayList<>();
        permissions.add(new TaggedValue(Manifest.permission.ACCESS_COARSE_LOCATION, false));
        permissions.add(new TaggedValue(Manifest.permission.ACCESS_FINE_LOCATION, false));
        // The location is fetched right away only when checkPermissions returns true for both
        // coarse and fine location.
        if (permissionHelper.checkPermissions(permissions)) {
            fetchLastLocation();
        }

    }

    @SuppressLint("MissingPermission")
    public void fetchLastLocation() {
        if (AnalyticsTracker.isLocationModeOn(getActivity())) {
            locationClient.getLastLocation().addOnSuccessListener(getActivity(), new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {
                    if (location != null) {
                        lastLocation = location;
                    }
                }
            });
        }
    }

    @Override
    public void onDateSelected(Date date, ApptScheduleResponse responses) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        selectedDate = AnalyticsTracker.getMonthName(month);
        calendarMonthText.setText(selectedDate);
        String label = selectedDate + " " + day + ", " + AnalyticsTracker.getDayName(responses.getBookingDay());
        selectedDateText.setText(label);
        selectedTime = responses.getDate();
        availableSlots = parseSlots(responses.getTime());
        timeSlotsAdapter.setTimeSlots(availableSlots);
        updateNoAgentVisibility();
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void onTimeSlotSelected(String slot) {
        trackEvents("button click", getString(2131886719));
        selectedDate = slot;
        // The stored login object is read only in the update branch, for the application ID and
        // the customer's address parts.
        LoginResponse login = (LoginResponse) preferences2.getData("digiSTLogin");
        boolean ntbAssetXsell = preferences2.getBoolean("IS_NTBCC_FLOW", false);
        if (ntbAssetXsell) {
            Map<String, String> loanParams = new HashMap<>();
            loanParams.put("APP_ID", login.getApplicationId());
            loanParams.put("ACTION", "SCHEDULE");
            loanParams.put("AddressType",
                    getArguments().getString("AddressType"));

            loanParams.put("geolocationId", appointmentRequest.getPlaceID());
            loanParams.put("Address1", appointmentRequest.getAddrLine1());
            String address2 = "";
            if (StringUtils2.isNotEmpty(appointmentRequest.getAddrLine2())) {
                address2 = String.format(", %s", appointmentRequest.getAddrLine2());
            }

            // OFFICE takes the employer address and HOME takes the first personal address. For any
            // other AddressType, or when a link in the chain is null, ADDRESS2 is not put at all.
            if ("OFFICE".equalsIgnoreCase(getArguments().getString("AddressType"))) {
                if (login.getCustomerDataInstance() != null) {


                    if (login.getCustomerDataInstance().getEmploymentDetails() != null
                            && login.getCustomerDataInstance().getEmploymentDetails().getEmployerDetails() != null
                            && login.getCustomerDataInstance().getEmploymentDetails().getEmployerDetails().getAddress() != null) {
                        loanParams.put("ADDRESS2",
                                String.format("%s %s, %s", address2,
                                        login.getCustomerDataInstance().getEmploymentDetails().getEmployerDetails().getAddress().getSubDistrict(),
                                        login.getCustomerDataInstance().getEmploymentDetails().getEmployerDetails().getAddress().getDistrict()).trim());
                    }
                }
            } else if ("HOME".equalsIgnoreCase(getArguments().getString("AddressType"))) {
                if (login.getCustomerDataInstance() != null) {

                    if (login.getCustomerDataInstance().getPersonalDetails() != null
                            && !CollectionUtils.isEmpty(login.getCustomerDataInstance().getPersonalDetails().getAddress())) {
                        loanParams.put("ADDRESS2",
                                String.format("%s %s, %s", address2,
                                        login.getCustomerDataInstance().getPersonalDetails().getAddress().get(0).getSubDistrict(),
                                        login.getCustomerDataInstance().getPersonalDetails().getAddress().get(0).getDistrict()).trim());
                    }
                }
            }

            loanParams.put("ADDRESS3", appointmentRequest.getAddrLine3());
            loanParams.put("CITY", appointmentRequest.getCity());
            loanParams.put("", appointmentRequest.getStateProvince());
            loanParams.put("POSTAL_CODE", appointmentRequest.getPostalCode());
            loanParams.put("STATE", "");
            // The coordinates come from the device's last location; the values stay empty when no
            // fix has arrived.
            loanParams.put("STORE_LAT", lastLocation != null ? String.valueOf(lastLocation.getLatitude()) : "");
            loanParams.put("STORE_LON", lastLocation != null ? String.valueOf(lastLocation.getLongitude()) : "");
            // Sends the date and the tapped slot separated by a space; the other branch joins the
            // same two values with "T".
            loanParams.put("APPOINTMENT_DATE", String.format("%s %s", selectedTime, selectedDate));
            // The event depends on whether a bio type has been chosen: none gives
            // wetSignAppointment, otherwise bioScheduled.
            loanParams.put("EVENT",  settings.isBioTypeEmpty() ? "wetSignAppointment" : "bioScheduled");
            loanParams.put("APPOINTMENT_SCHEDULE", "LATER");
            loanParams.put("ApptType", "FOS");

            // The map is turned into an ApplicationUpdate, serialized to JSON and wrapped in the
            // request body; the reply comes back through onData as UpdateApplicationIBResponse.
            ApplicationUpdate request = AnalyticsTracker.buildCreditCardOnboardingRequest(loanParams, settings.getBioType2());
            String reqBody = gson2.toJson(request);
            ApplicationUpdateRequest request1 = new ApplicationUpdateRequest();
            request1.setRequestBodyUpdate(reqBody);
            boothPresenter.updateApplication(request1);
        } else {
                // Profile fields are copied from preferences only when present, so any missing
                // name, email or phone stays unset.
                CreateAppointmentRequest createAppointmentRequest = new CreateAppointmentRequest();
                createAppointmentRequest.setServiceID();
                if ((preferences2.getData("fname") != null)) {
                    createAppointmentRequest.setFirstName(preferences2.getData("fname").toString());
                }
                if ((preferences2.getData("lname") != null)) {
                    createAppointmentRequest.setLastName(preferences2.getData("lname").toString());
                }
                if ((preferences2.getData("email") != null)) {
                    createAppointmentRequest.setEmail(preferences2.getData("email").toString());
                }
                if ((preferences2.getData("phone") != null)) {
                    createAppointmentRequest.setPhone(preferences2.getData("phone").toString());
                }
                createAppointmentRequest.setApptType(getContext().getResources().getString(2131887513));
                createAppointmentRequest.setPlaceID(appointmentRequest.getPlaceID());
                createAppointmentRequest.setAddrLine1(appointmentRequest.getAddrLine1());
                createAppointmentRequest.setAddrLine2("");
                createAppointmentRequest.setPostalCode(appointmentRequest.getPostalCode());
                createAppointmentRequest.setCity(appointmentRequest.getCity());
                createAppointmentRequest.setLat("");
                createAppointmentRequest.setLon("");
                if ((preferences2.getData("note") != null)) {
                    createAppointmentRequest.setNote(preferences2.getData("note").toString());
                }
                createAppointmentRequest.setApptDateTime(String.format("%sT%s", selectedTime, selectedDate));
            // The instruction code is added only when the NTB flow flag is set and asset
            // cross-sell is enabled in the app init response.
            if (preferences2.getBoolean("IS_NTB_FLOW", false) && appInitResponse.getIsAssetXSellEnabled()) {
                createAppointmentRequest.setInstructionCode("do05");
            }
            // The result comes back through onAppointmentCreated.
            presenter.createAppointment(createAppointmentRequest);
        }
    }

    @Override
    public void showError(String message) {
    }

    @Override
    public void showMessage(@NonNull String title, String message) {
        trackAdobeAnalytic(getString(2131886749));
        if (title.equalsIgnoreCase("S775")) {
            showDialog(getString(2131887416), getString(2131887414), getString(2131887196), 2);
        } else if (title.equalsIgnoreCase("S071")) {
            showDialog(getString(2131887415), getString(2131887413), getString(2131887196), 2);
        } else {
            showDialog(getString(2131887417), getString(2131890864), getString(com.lorsatix.qris.R.string.ok), 2);
        }
    }

    @Override
    public void onData(Object data) {
        if (data instanceof UpdateApplicationIBResponse) {
            UpdateApplicationIBResponse response = (UpdateApplicationIBResponse) data;
            preferences2.putData("UPDATE_APPLICATIONIB_RESPONSE", response);
            Map<String, Object> adobeSuccessValues = new HashMap<>();
            adobeSuccessValues.put("af_date_a", DigibankUtils.getCurrentDate());
            trackWithMap("BookLater", adobeSuccessValues);
            Fragment fragment = AgentLaterConfirmFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putParcelable("ConfirmAgentScheduleResponse", response);
            fragment.setArguments(bundle);
            addFragment3(com.lorsatix.fd_create.R.id.content_frame, fragment, getFragmentManager(), true, false, AgentLaterConfirmFragment.class.getSimpleName());
        }
    }

    /**
     * Only a null slot array counts as no agent available, and parseSlots returns null for "[]" or
     * an empty string.
     */
    void updateNoAgentVisibility() {
        if (availableSlots == null) {
            noAgentAvailable.setVisibility(View.VISIBLE);
        } else {
            noAgentAvailable.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAppointmentCreated(CreateAppointmentResponse schedule) {
        submitBiometricAppointment(schedule);
        Map<String, Object> adobeSuccessValues = new HashMap<>();
        adobeSuccessValues.put("af_date_a", DigibankUtils.getCurrentDate());
        trackWithMap("BookLater", adobeSuccessValues);
        Fragment fragment = AgentLaterConfirmFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putParcelable("ConfirmAgentScheduleResponse", schedule);
        fragment.setArguments(bundle);
        addFragment3(com.lorsatix.fd_create.R.id.content_frame, fragment, getFragmentManager(), true, false, AgentLaterConfirmFragment.class.getSimpleName());
    }

    @Override
    public void showDetails(DetailsResponse appointment) {
    }
}
