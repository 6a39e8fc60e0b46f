/*
 * Screen that asks for the mother's maiden name and, on the cash line path, a birth date.
 * setUpFragmentUI reads the arguments and shows or hides the date picker. onContinueClick
 * validates the input and sends an EvaluatePartyProfileRequest through the base class presenter. A
 * successful check arrives in showMotherMaidenResult, which asks forgotPasswordPresenter for an
 * OTP. onOtpGenerated then either opens ForgotPasswordOTPFragment or shows a no-service dialog. A
 * status of 7701 is turned into an error on the name field.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AccountLookupCallback;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.ContactPrefixResponse;
import com.lorsatix.EvaluatePartyProfileRequest;
import com.lorsatix.ForgotPasswordCallback;
import com.lorsatix.ForgotPasswordPresenter;
import com.lorsatix.OnboardingOtpRequest;
import com.lorsatix.OnboardingView2;
import com.lorsatix.ProductView;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSDatePicker;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.onboarding.verifyotp.GenerateOnboardingOTPResponse;
import com.lorsatix.id.dbsdigibank.ui.registration.RetrieveAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.registration.VerifyPinResponse;

import javax.inject.Inject;

public class MotherMaidenFragment extends AppBaseFragment<ProductView> implements ForgotPasswordCallback,
        OnboardingView2 {

    @Inject
    ForgotPasswordPresenter forgotPasswordPresenter;

    @BindView(com.lorsatix.id.dbsdigibank.R.id.dp_edit_mother_maiden)
    DBSTextInputLayout dpEditMotherMaiden;

    @BindView(com.lorsatix.id.dbsdigibank.R.id.dbs_date_picker)
    public DBSDatePicker mDbsDatePicker;

    @BindView(com.lorsatix.id.dbsdigibank.R.id.tv_header)
    DBSPageHeaderView mTvHeader;

    /**
     * Set from the "IsCashLine" argument. It decides whether a birth date is required and which
     * product type is sent. Without arguments these three fields keep their defaults: false, ""
     * and "".
     */
    private boolean isCashLine;
    private String phoneNumber = "";
    private String flowType = "";

    @OnClick(R.id.btcontinue)
    public void onContinueClick() {

        // Clears any earlier name error first, so a message from a previous attempt does not stay
        // once the name is filled in. The date picker error is cleared separately in onDatePicked.
        dpEditMotherMaiden.setErrorEnabled(false);
        if (dpEditMotherMaiden.getText().length() == 0) {
            dpEditMotherMaiden.setError(getString(R.string.error_field_empty));
        } else {
            if (isCashLine) {
                if (mDbsDatePicker.getText().length() == 0) {
                    mDbsDatePicker.setError(getString(R.string.error_field_empty));
                } else {
                    // The request uses yyyy-MM-dd, while the picker displays dd/MM/yyyy, so the
                    // date is rebuilt from the picker's year, month and day rather than from its
                    // text.
                    String birthDateSelected = AnalyticsTracker.formatCalendarDate("yyyy-MM-dd", mDbsDatePicker.getYear(), mDbsDatePicker.getMonth(), mDbsDatePicker.getDay());
                    EvaluatePartyProfileRequest evaluatePartyProfileRequest = new EvaluatePartyProfileRequest();
                    evaluatePartyProfileRequest.setMotherMaidenName(dpEditMotherMaiden.getText().toString().trim());
                    evaluatePartyProfileRequest.setBirthDate(birthDateSelected);
                    // Both branches read the card number stored under "cardNumber" in preferences2
                    // from the base class, and the name is trimmed before sending.
                    evaluatePartyProfileRequest.setCardID((String) preferences2.getValue("cardNumber"));
                    evaluatePartyProfileRequest.setProdType("CASHLINE");
                    presenter.showError(evaluatePartyProfileRequest);

                }
            } else {
                EvaluatePartyProfileRequest evaluatePartyProfileRequest = new EvaluatePartyProfileRequest();
                evaluatePartyProfileRequest.setMotherMaidenName(dpEditMotherMaiden.getText().toString().trim());
                // Outside the cash line path no date is collected, so an empty birth date is sent
                // with product type CRCARD.
                evaluatePartyProfileRequest.setBirthDate("");
                evaluatePartyProfileRequest.setCardID((String) preferences2.getValue("cardNumber"));
                evaluatePartyProfileRequest.setProdType("CRCARD");
                presenter.showError(evaluatePartyProfileRequest);
            }
        }

    }

    @Override
    public int layoutId() {
        return R.layout.fragment_mother_maiden_name;
    }

    public static MotherMaidenFragment newInstance(Bundle b) {
        MotherMaidenFragment fragment = new MotherMaidenFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers forgotPasswordPresenter with the base class. The field must already be set,
        // which MotherMaidenFragment_MembersInjector.injectPresenter does, or the base class
        // receives nothing useful.
        setPresenters(forgotPasswordPresenter);
    }

    /**
     * Callbacks this screen does not act on are left empty here and below.
     */
    @Override
    public void showKtpResult(ForgotpasswordKTPResponse forgotPasswordKTPResponse) {

    }

    @Override
    public void showEmailIdResult(ForgotPasswordEmailIdResponse forgotPasswordEmailIdResponse) {

    }

    @Override
    public void showOtpResult(ForgotPasswordOTPResponse forgotPasswordOTPResponse) {

    }

    /**
     * The response body is not read. The OTP request is built only from the phone number and flow
     * type taken from the arguments.
     */
    @Override
    public void showMotherMaidenResult(MotherMaidenResponse motherMaidenResponse) {

        OnboardingOtpRequest onboardingOtpRequest = new OnboardingOtpRequest();

        onboardingOtpRequest.setPhone(phoneNumber);

        // Only "forgotUserName" selects "RetriveUname". Any other value, including the default "",
        // falls through to "RetrivePassword".
        if (flowType.equals("forgotUserName")) {
            onboardingOtpRequest.setFlowName("RetriveUname");
        } else {
            onboardingOtpRequest.setFlowName("RetrivePassword");
        }
        onboardingOtpRequest.setBau(true);
        forgotPasswordPresenter.showDialog(onboardingOtpRequest);
    }

    @Override
    public void onServiceError(BaseResponse baseResponse) {

    }

    @Override
    public void onServiceResponse(BaseResponse baseResponse) {

    }

    @Override
    public void onSessionResponse(BaseResponse baseResponse) {

    }

    @Override
    public void handleResponse(BaseResponse baseResponse) {
        // Status "7701" is shown inline on the name field instead of going to the base class.
        // Every other status is handled by super.handleResponse.
        if (baseResponse.getStatusCode().equals("7701")) {
            dpEditMotherMaiden.setError(getString(R.string.invalid_mother_maiden_name));
        } else {
            super.handleResponse(baseResponse);
        }
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {

        if (getArguments() != null) {
            // A missing "IsCashLine" key gives false. The two strings take whatever getString
            // returns for their keys.
            isCashLine = getArguments().getBoolean("IsCashLine");
            phoneNumber = getArguments().getString("number");
            flowType = getArguments().getString("flowType");

        }
        // The header text and the date picker's visibility follow the same flag that
        // onContinueClick checks, so the hidden picker is never validated on the card path.
        if (isCashLine) {
            mTvHeader.setText(getString(R.string.cashline_dob_maider_name_header));
            mDbsDatePicker.setVisibility(View.VISIBLE);
        } else {
            mTvHeader.setText(getString(R.string.mother_maden_name));
            mDbsDatePicker.setVisibility(View.GONE);
        }
        dpEditMotherMaiden.setVisibility(View.VISIBLE);

        mDbsDatePicker.setOnDateSetListener((view1, year, month, day) -> onDatePicked(view1, year, month, day));

    }

    private void onDatePicked(DatePicker view, int year, int month, int day) {
        // Fills the picker text that onContinueClick checks for emptiness, and removes any "field
        // empty" error set there.
        mDbsDatePicker.setText(AnalyticsTracker.formatCalendarDate("dd/MM/yyyy", year, month, day));
        mDbsDatePicker.setErrorEnabled(false);
    }

    @Override
    public void showDeviceVerification(AccountLookupCallback registrationVerifyCallback) {

    }

    @Override
    public void onAccountsRetrieved(RetrieveAccountsResponse retrieveAccountsResponse) {

    }

    @Override
    public void onOtpGenerated(GenerateOnboardingOTPResponse generateOnboardingOTPResponse) {

        // The comparison ignores case, so "TRUE" also counts as sent. The flow type is passed on
        // to ForgotPasswordOTPFragment so it continues the same flow.
        if (generateOnboardingOTPResponse.getIsSMSSent().equalsIgnoreCase("true")) {
            Bundle b = new Bundle();
            b.putString("flowType", flowType);
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, ForgotPasswordOTPFragment.newInstance(b), getFragmentManager(), true, true);
        } else {
            // Any other value, such as "false", keeps the user on this screen and shows the
            // no-service dialog with code 2.
            showDialog(getString(R.string.onb_feature_no_service), getString(R.string.onb_feature_no_service_message), getString(R.string.onb_feature_got_it), 2);

        }
    }

    @Override
    public void showSecurityCheck(ContactPrefixResponse contactPrefixResponse) {

    }

    @Override
    public void onPinVerified(VerifyPinResponse verifyPinResponse) {

    }

    @Override
    public void onDataLoaded(Object object) {

    }
}
