/*
 * Shows the confirmation screen for a booked appointment. The screen is filled from one of three
 * response types that arrive in the arguments under "ConfirmAgentScheduleResponse".
 * setUpFragmentUI picks the response that is present, builds bookingSummary (which transform
 * attaches to analytics events), and maps that response's fields onto the common parameters of
 * showAppointmentDetails. The cancel button opens a bottom sheet of reasons. Picking a reason
 * sends either an application update through boothPresenter, when the IS_NTBCC_FLOW preference is
 * set, or a terminate request through presenter. Any error, or an UpdateApplicationIBResponse
 * arriving in onData, pops this fragment and opens BioVerificationLandingFragment in the content
 * frame.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.meetagentlater;

import com.lorsatix.StringUtils2;
import com.lorsatix.DigibankUtils;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.ContentContract;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.BoothPresenter;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.StringUtils;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSBottomSheetDialog;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.components.RoundedTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding.UpdateApplicationIBResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding.ApplicationUpdateRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding.ApplicationUpdate;
import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.RetrieveApointmentResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.BioVerificationLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.CreateAppointmentResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.CustApptDetailsResponse;
import com.lorsatix.ContractView;
import com.lorsatix.AlternateOnboardingView;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.TerminateAppointmentRequest;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class AgentLaterConfirmFragment extends AppBaseFragment<ContractView> implements AlternateOnboardingView, ContentContract {


    @BindView(2131365108)
    DBSTextView monthText;
    @BindView(2131362904)
    DBSTextView dateText;
    @BindView(2131365713)
    DBSTextView referenceCodeText;
    @BindView(2131366144)
    DBSTextView slotTimeText;
    @BindView(2131362155)
    DBSTextView bookedAddressTtext;
    @BindView(2131362156)
    DBSTextView bookedLocationDetailsText;
    @Inject
    BoothPresenter boothPresenter;

    /**
     * Written in setUpFragmentUI and read by transform, so events transformed before setup carry
     * null.
     */
    String bookingSummary;
    @BindView(com.lorsatix.digiprime_extn.R.id.btn_back)
    ImageButton btnBack;
    @BindView(2131364641)
    DBSTextView mLearnMore;
    @BindView(2131362269)
    RoundedTextView mCancelBtn;
    /**
     * Setup fills one of these three fields from the arguments and leaves the other two null;
     * later code checks which one is set.
     */
    CreateAppointmentResponse appointmentResponse;
    UpdateApplicationIBResponse updateResponse;
    RetrieveApointmentResponse retrieveResponse;
    /**
     * Built at the end of setUpFragmentUI and reused for every reason pick, which overwrites its
     * reason and reference number each time.
     */
    TerminateAppointmentRequest cancelRequest;
    /**
     * Chosen by the IS_NTBCC_FLOW preference; the bottom sheet's click position is used as an
     * index into this same array.
     */
    private String[] reasonOptions;


    /**
     * The bundle starts empty; setUpFragmentUI looks for the response under
     * "ConfirmAgentScheduleResponse" in it.
     */
    public static AgentLaterConfirmFragment newInstance() {
        AgentLaterConfirmFragment fragment = new AgentLaterConfirmFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int layoutId() {
        return 2131558822;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands boothPresenter to the base fragment; optionClicked later uses it for the
        // application update.
        setPresenters(boothPresenter);

    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        // Records a BookLater event carrying the current date under the key "af_date_a".
        Map<String, Object> map = new HashMap<>();

        map.put("af_date_a", DigibankUtils.getCurrentDate());

        trackWithMap("BookLater", map);

        if (getArguments() != null) {
            // The runtime type decides the branch. Anything that is neither of the first two types
            // is cast to RetrieveApointmentResponse, so a missing entry (null) leaves all three
            // fields null.
            Parcelable response = getArguments().getParcelable("ConfirmAgentScheduleResponse");
            if (response instanceof CreateAppointmentResponse)
                appointmentResponse = (CreateAppointmentResponse) response;
            else if (response instanceof UpdateApplicationIBResponse)
                updateResponse = (UpdateApplicationIBResponse) response;
            else
                retrieveResponse = (RetrieveApointmentResponse) response;
        }
        // Both the argument flag and AnalyticsTracker.isMeetAgentDisabled() must hold. INVISIBLE
        // keeps the buttons' layout space while hiding them.
        if (getArguments() != null && getArguments().containsKey("DISABLE_MEET_AGENT_FLOW") && getArguments().getBoolean("DISABLE_MEET_AGENT_FLOW") && AnalyticsTracker.isMeetAgentDisabled()) {
            mLearnMore.setVisibility(View.INVISIBLE);
            mCancelBtn.setVisibility(View.INVISIBLE);
        }
        // Reads the same preference that optionClicked checks, so the reason list shown matches
        // the request path that is taken.
        if (preferences2.getBoolean("IS_NTBCC_FLOW", false)) {
            reasonOptions = getResources().getStringArray(2130903041);
        } else {
            reasonOptions = getResources().getStringArray(2130903043);
        }
        if (appointmentResponse != null) {


            // Four parts: date | time | city | postal code.
            bookingSummary = String.format("%s | %s | %s | %s", appointmentResponse.getBookingDate(),
                    appointmentResponse.getBookingTime(), appointmentResponse.getCity(),
                    appointmentResponse.getPostalCode());

            // This response's booking date is parsed with the pattern "dd MMMM yyyy".
            showAppointmentDetails(appointmentResponse.getBookingDate(), appointmentResponse.getCustRef(),
                    appointmentResponse.getBookingTime(), appointmentResponse.getBookingDay(),
                    appointmentResponse.getAddrLine1(), appointmentResponse.getAddrLine2(),
                    appointmentResponse.getAddrLine3(), appointmentResponse.getNote(), "dd MMMM yyyy");

        } else if (updateResponse != null) {
            String appointmentDateTime = updateResponse.getAppointmentDateTime();
            // Keeps the text before the first "T". showAppointmentDetails later parses it with
            // "yyyy-MM-dd".
            String date = appointmentDateTime.split("T")[0];
            String time = AnalyticsTracker.formatTimeRange(appointmentDateTime);
            // The day name is derived only when the date part is non-blank; otherwise it is an
            // empty string.
            String dayName = StringUtils.isNotBlankOrNull(date) ? AnalyticsTracker.getDayName(appointmentDateTime) : "";
            String cityAndPostal = StringUtils.isNotBlankOrNull(updateResponse.getCustomerAddressInstance().getLine3()) ? String.format(getString(2131886677), updateResponse.getCustomerAddressInstance().getLine3(), updateResponse.getCustomerAddressInstance().getCity(), updateResponse.getCustomerAddressInstance().getZip()) : String.format(getString(2131892484), updateResponse.getCustomerAddressInstance().getCity(), updateResponse.getCustomerAddressInstance().getZip());
            bookingSummary = String.format("%s | %s | %s | %s", date,
                    time, updateResponse.getCustomerAddressInstance().getCity(),
                    updateResponse.getCustomerAddressInstance().getZip());

            // Here the bioref serves as the reference code and the remarks serve as the note.
            showAppointmentDetails(date, updateResponse.getBioref(),
                    time, dayName,
                    updateResponse.getCustomerAddressInstance().getLine1(), updateResponse.getCustomerAddressInstance().getLine2(),
                    cityAndPostal, updateResponse.getRemarks(), "yyyy-MM-dd");
        } else {
            // Unlike the other two branches, this summary has three parts and no postal code.
            bookingSummary = String.format("%s | %s | %s", retrieveResponse.getBookingDate(),
                    retrieveResponse.getBookingTime(), retrieveResponse.getCity());

            // The address comes from the first entry of getCustApptDetails(), so that list must
            // hold at least one element.
            showAppointmentDetails(retrieveResponse.getBookingDate(), retrieveResponse.getCustRef(),
                    retrieveResponse.getBookingTime(), retrieveResponse.getBookingDay(),
                    retrieveResponse.getCustApptDetails().get(0).getAddrLine1(),
                    retrieveResponse.getCustApptDetails().get(0).getAddrLine2(),
                    retrieveResponse.getCustApptDetails().get(0).getAddrLine3(),
                    retrieveResponse.getNote(), "dd MMMM yyyy");

        }

        // The back button shows a close icon; in btnClicks, back and close both open the same
        // options.
        btnBack.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
        cancelRequest = new TerminateAppointmentRequest();

    }

    @Override
    public AnalyticsEvent transform(AnalyticsEvent analyticsEvent) {
        // Stamps the booking summary onto every analytics event that passes through this contract
        // before the event is returned.
        analyticsEvent.setAppActionRestore(bookingSummary);
        return analyticsEvent;
    }


    /**
     * Parses bookingDate with dateFormat and reads month, day and year through Calendar. MONTH is
     * zero-based, and that value is passed as-is to getMonthNameIdn. The slot line follows the
     * pattern "time, translated day, day number, month name, year", for example "<time>, <day> 5
     * <month> <year>".
     */
    public void showAppointmentDetails(String bookingDate, String refCode, String bookedTime,
                                       String bookedDay, String addressLine1, String addressLine2, String addressLine3, String note, String dateFormat) {

        Date date = AnalyticsTracker.parseDate(bookingDate, dateFormat);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int year = calendar.get(Calendar.YEAR);
        String monthName = AnalyticsTracker.getMonthNameIdn(month);
        monthText.setText(monthName);
        dateText.setText(String.valueOf(day));
        referenceCodeText.setText(refCode);
        slotTimeText
                .setText(String.format("%s, %s %d %s %d", bookedTime, AnalyticsTracker.translateDayToIndonesian(bookedDay), day, monthName, year));
        String bookLocation;

        if (StringUtils.isNotBlankOrNull(addressLine2))
            bookLocation = StringUtils.isNotBlankOrNull(addressLine1) ? String.format("%s\n%s", addressLine1,
                    addressLine2) : addressLine2;
        else
            bookLocation = addressLine1;
        if (StringUtils.isNotBlankOrNull(addressLine3))
            bookLocation = StringUtils.isNotBlankOrNull(bookLocation) ? String.format("%s\n%s", bookLocation,
                    addressLine3) : addressLine3;

        // Each view is hidden first and shown only when there is text, so a blank address or note
        // never leaves an empty visible row.
        bookedAddressTtext.setVisibility(View.GONE);
        if (!StringUtils2.isBlankOrNull(bookLocation)) {
            bookedAddressTtext.setVisibility(View.VISIBLE);
            bookedAddressTtext.setText(bookLocation);
        }
        bookedLocationDetailsText.setVisibility(View.GONE);
        if (!StringUtils2.isBlankOrNull(note)) {
            bookedLocationDetailsText.setVisibility(View.VISIBLE);
            bookedLocationDetailsText.setText(note);
        }
    }

    @Override
    public void showError(BaseResponse errorResponse) {
        // Every error takes the same path as a successful update in onData: this screen is removed
        // and the landing fragment replaces the content frame.
        popFragment(getFragmentManager());
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, BioVerificationLandingFragment.newInstance(), getFragmentManager(), true, false);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onData(Object data) {
        // Only an application update result navigates; any other data is ignored here.
        if (data instanceof UpdateApplicationIBResponse) {
            popFragment(getFragmentManager());
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, BioVerificationLandingFragment.newInstance(), getFragmentManager(), true, false);
        }
    }

    /**
     * Called by the view binding's debounced listeners; the switch dispatches on the clicked
     * view's id.
     */
    @OnClick({R.id.btn_back, 2131364641, 2131362269, 2131362331})
    public void btnClicks(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            // Back and close share one branch and both open the options sheet.
            case R.id.btn_close:
                showBottomSheetOptions();
                break;
            case R.id.btn_cancel: {
                trackEvents("button click", getString(2131886983) + getString(2131886720));
                trackAdobeAnalytic(getString(2131886747));
                // The sheet lists reasonOptions, and bottomSheetListener receives the pick.
                DBSBottomSheetDialog dialog = new DBSBottomSheetDialog(getActivity(), reasonOptions);
                dialog.setTitleText(getResources().getString(2131887410));
                dialog.setCancelButtonText(getResources().getString(2131887247));
                dialog.getButtonCancel().setVisibility(View.VISIBLE);
                dialog.setListener(bottomSheetListener);
                dialog.show();
            }
            break;

            case R.id.btn_learn_more:
                trackEvents("button click", getString(2131886983) + getString(2131886723));
                // Unlike showError and onData, this path uses the activity's support fragment
                // manager and does not pop this fragment first.
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, BioVerificationLandingFragment.newInstance(), getActivity().getSupportFragmentManager(), false, false);
                break;


            default:
                break;
        }
    }

    // Cancels the booking with the reason picked in the bottom sheet
    private final DBSBottomSheetDialog.DBSBottomSheetDialogListener bottomSheetListener = new DBSBottomSheetDialog.DBSBottomSheetDialogListener() {
        @Override
        public void cancelButtonClicked() {
            // Only records the dismissal; no request is sent.
            trackEvents(getString(2131886747), "button click", getString(2131886721));
        }

        @Override
        public void optionClicked(@NonNull String title, int position) {

            // position indexes reasonOptions, the same array handed to the dialog.
            trackEvents(getString(2131886747), "row click", getString(2131886714) + reasonOptions[position]);

            // Builds a field map, converts it with buildCreditCardOnboardingRequest, serialises
            // the result to JSON with gson2 and wraps it in an ApplicationUpdateRequest. The
            // BIO_REF value comes from updateResponse, so this path expects the screen to have
            // been opened with an UpdateApplicationIBResponse.
            if (preferences2.getBoolean("IS_NTBCC_FLOW", false)) {
                Map<String, String> map = new HashMap<>();
                map.put("APP_ID", getLoginResponse().getApplicationId());
                map.put("EVENT", "bioCancelled");
                map.put("ACTION", "CANCEL");
                map.put("BIO_REF", updateResponse.getBioref());
                map.put("REASON_FOR_CANCEL", reasonOptions[position]);
                ApplicationUpdate updateApplicantionRequest = AnalyticsTracker.buildCreditCardOnboardingRequest(map, "");
                String update = gson2.toJson(updateApplicantionRequest);
                ApplicationUpdateRequest request = new ApplicationUpdateRequest();
                request.setRequestBodyUpdate(update);
                boothPresenter.updateApplication(request);
            } else {
                cancelRequest.setReason(reasonOptions[position]);
                // The reference number comes from appointmentResponse when that field is set and
                // from retrieveResponse otherwise.
                if (AgentLaterConfirmFragment.this.appointmentResponse != null)
                    cancelRequest.setCustRefNumber(appointmentResponse.getCustRef());
                else
                    cancelRequest.setCustRefNumber(retrieveResponse.getCustRef());
                // The terminate request goes through the base presenter, not boothPresenter.
                presenter.handleEvent(cancelRequest);
            }
        }
    };


    @Override
    public void hideProgress2() {
    }

    @Override
    public void showAppointment(RetrieveApointmentResponse response) {

    }
}
