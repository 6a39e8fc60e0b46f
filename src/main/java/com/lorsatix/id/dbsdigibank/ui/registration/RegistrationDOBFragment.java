/*
 * Asks the user to pick a date of birth and checks it against the "dateOfBirth" value stored in
 * preferences2. On a match it passes an OnboardingOtpRequest for the stored "phoneNo" to
 * presenter.showDialog. Listener callbacks then drive navigation: onOtpGenerated opens
 * VerifyOtpFragment with this fragment as target, and onVerifyOtpResponse hands a
 * RetrieveEligibleAccountsRequest to the presenter. onAccountsRetrieved routes to the instruction
 * screen or the email confirmation screen. The aaNotRequired flag, updated in onActivityResult,
 * suppresses analytics events and changes the page type.
 */
package com.lorsatix.id.dbsdigibank.ui.registration;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.BaseMvpFragment2;
import com.lorsatix.DebitCardResponseListener;
import com.lorsatix.DialogActionData;
import com.lorsatix.OnboardingOtpRequest;
import com.lorsatix.RetrieveEligibleAccountsRequest;
import com.lorsatix.ViewCallbacks;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.components.DBSDatePicker;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.dialog.ErrorSupportDialogFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.verifyotp.GenerateOnboardingOTPResponse;
import com.lorsatix.id.dbsdigibank.ui.otp.VerifyOtpFragment;

public class RegistrationDOBFragment extends BaseMvpFragment2<ViewCallbacks> implements DebitCardResponseListener {

    /**
     * Filled by the generated view binding. It holds both the text shown to the user and the year,
     * month and day that onContinueClick reads back.
     */
    @BindView(com.lorsatix.digiprime_extn.R.id.dt_birth)
    public DBSDatePicker mDbsDatePicker;

    @BindView(com.lorsatix.digiprime_extn.R.id.tv_header)
    DBSPageHeaderView mTvHeader;

    /**
     * Set only in onActivityResult, from the AA_NOT_REQUIRED extra of a RESULT_OK result; every
     * other result resets it to false. While it is true, transform drops analytics events and
     * getPageType reports AA_NOT_REQUIRED.
     */
    private boolean aaNotRequired;


    /**
     * Date-set callback registered in setUpFragmentUI; the DatePicker argument is not used. The
     * date is written for display with the dd/MM/yyyy pattern, and any earlier error is cleared,
     * so the empty-field error from onContinueClick goes away once a date is chosen.
     */
    private void updateDateText(final DatePicker datePicker,
                                final int currentYear, final int selectedMonth,
                                final int day) {
        mDbsDatePicker.setText(AnalyticsTracker.formatCalendarDate("dd/MM/yyyy", currentYear, selectedMonth, day));
        mDbsDatePicker.setErrorEnabled(false);
    }

    /**
     * The bundle becomes the fragment's arguments as given, including null.
     */
    public static Fragment newInstance(final Bundle bundle) {
        final Fragment registrationDOBFragment = new RegistrationDOBFragment();
        registrationDOBFragment.setArguments(bundle);
        return registrationDOBFragment;
    }

    @Override
    public int layoutId() {
        return 2131558906;
    }

    /**
     * A non-null, non-empty account list is cached in preferences2 under
     * "retrieveEligibleAccounts" before the instruction screen opens. A null or empty list skips
     * the cache and opens the email confirmation screen instead. The two branches differ only in
     * the target fragment and in the last flag passed to replaceFragmentInternal.
     */
    @Override
    public void onAccountsRetrieved(RetrieveAccountsResponse response) {
        if (response.getAcctDetl() != null && !response.getAcctDetl().isEmpty()) {
            preferences2.put("retrieveEligibleAccounts", response);
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, RegistrationInstructionFragment.newInstance(), getFragmentManager(), true, true);
        } else {
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, RegistrationConfirmEmailFragment.newInstance(null), getFragmentManager(), true, false);
        }
    }

    /**
     * Status S002 always leads to the email confirmation screen. Status 1006 does so only while
     * AnalyticsTracker.isScoresEnabled() is true. Any other status goes to the base class
     * handling.
     */
    @Override
    public void handleResponse(BaseResponse response) {
        if (response.getStatusCode().equals("S002") || (AnalyticsTracker.isScoresEnabled() && response.getStatusCode().equals("1006"))) {
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, RegistrationConfirmEmailFragment.newInstance(null), getFragmentManager(), true, false);
        } else {
            super.handleResponse(response);
        }

    }

    /**
     * Returning null drops the event; this happens when aaNotRequired is set or the event is null.
     * Otherwise the subcategory comes from a string resource chosen by FLOW_TYPE, compared
     * ignoring case. An unknown or missing flow type (the default is an empty string) leaves the
     * subcategory unchanged.
     */
    @Override
    public AnalyticsEvent transform(AnalyticsEvent analyticsEvent) {
        if (aaNotRequired || analyticsEvent == null)
            return null;
        final String type = preferences2.getString("FLOW_TYPE", "");
        if (type.equalsIgnoreCase("regDC")) {
            analyticsEvent.setAppScreeninfoSubcategory(getString(2131887022));
        } else if (type.equalsIgnoreCase("regATM")) {
            analyticsEvent.setAppScreeninfoSubcategory(getString(2131887019));
        } else if (type.equalsIgnoreCase("regCC")) {
            analyticsEvent.setAppScreeninfoSubcategory(getString(2131887020));
        } else if (type.equalsIgnoreCase("regCashline")) {
            analyticsEvent.setAppScreeninfoSubcategory(getString(2131887021));
        }
        return analyticsEvent;
    }

    @Override
    public String getPageType() {
        if (aaNotRequired)
            return "AA_NOT_REQUIRED";
        else
            return "";
    }

    /**
     * The response argument is not read. The verification screen receives the stored phoneNo and a
     * title. The target is set to this fragment with request code 0, so a result the verification
     * screen sends to its target arrives in onActivityResult.
     */
    @Override
    public void onOtpGenerated(GenerateOnboardingOTPResponse result) {
        final Bundle bundle = new Bundle();
        bundle.putString("phoneNo", (String) preferences2.get("phoneNo"));
        bundle.putString("title", getString(2131887074));
        final Fragment verifyOtpFragment = VerifyOtpFragment.newInstance(bundle);
        verifyOtpFragment.setTargetFragment(RegistrationDOBFragment.this, 0);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, verifyOtpFragment, getFragmentManager(), true, false);
    }

    /**
     * The request code is not checked, so a result for any request can set or reset aaNotRequired.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("AA_NOT_REQUIRED")) {
            aaNotRequired = data.getBooleanExtra("AA_NOT_REQUIRED", false);
        } else {
            aaNotRequired = false;
        }
    }

    /**
     * An empty field shows an inline error and stops here. Otherwise the picker's year, month and
     * day are formatted as yyyy-MM-dd and compared by content with the stored dateOfBirth, so the
     * stored value must use that same pattern; a stored value in dd/MM/yyyy form would never
     * match. A match builds a request with flow name "Registration"; a mismatch shows the error
     * dialog.
     */
    @OnClick(com.lorsatix.digiprime_extn.R.id.btnContinue)
    public void onContinueClick() {
        if (mDbsDatePicker.getText().length() == 0) {
            mDbsDatePicker.setError(getString(2131891705));
            return;
        }
        final String date = AnalyticsTracker.formatCalendarDate("yyyy-MM-dd", mDbsDatePicker.getYear(), mDbsDatePicker.getMonth(), mDbsDatePicker.getDay());
        final String dob = (String) preferences2.get("dateOfBirth");
        if (dob.contentEquals(date)) {
            final OnboardingOtpRequest onboardingOtpRequest = new OnboardingOtpRequest();
            onboardingOtpRequest.setPhone((String) preferences2.get("phoneNo"));
            onboardingOtpRequest.setFlowName("Registration");
            presenter.showDialog(onboardingOtpRequest);
        } else {
            showErrorDialog(getString(2131891629),getString(2131891628),getString(2131889847));
        }
    }
    /**
     * Builds the dialog from the three strings plus a fixed error icon. It then shows
     * ErrorSupportDialogFragment with this fragment as the listener, code 100 and a fixed tag
     * string.
     */
    private void showErrorDialog(String iterableGoalSuccess, String description , String buttonText) {
        final DialogActionData data = new DialogActionData();
        data.setIconResId(com.lorsatix.changepin.R.drawable.img_error_agent_1);
        data.setTitle(iterableGoalSuccess);
        data.setDescription(description);
        data.setConfirmLabel(buttonText);
        ErrorSupportDialogFragment.newInstance(this, 100
                , data, "RegistrationDOBFragment:104").show(getFragmentManager(), ErrorSupportDialogFragment.TAG);
    }
    /**
     * Registers updateDateText as the date listener through a method reference. That listener is
     * the only path shown that fills the field checked by onContinueClick.
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent arguments, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        mTvHeader.setText(getString(2131891694));
        mDbsDatePicker.setHint(getString(2131891695));

        mDbsDatePicker.setOnDateSetListener(this::updateDateText);
    }

    /**
     * The response is not inspected. Every call passes a new RetrieveEligibleAccountsRequest to
     * presenter.showProgress.
     */
    @Override
    public void onVerifyOtpResponse(BaseResponse response) {
        presenter.showProgress(new RetrieveEligibleAccountsRequest());
    }
}
