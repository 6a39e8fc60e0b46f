/*
 * Asks for a KTP document number in a password-retrieval flow and, on success, moves on to the OTP
 * screen. Next builds a BondSummary from the typed number, validates it, and hands it to
 * presenter.verifyKtp. The answer arrives through showKtpResult, which either opens
 * ForgotPasswordOTPFragment with the flowType read in setUpFragmentUI or shows an error dialog.
 * The other ForgotPasswordCallback methods have empty bodies here.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AccountLookupCallback;
import com.lorsatix.BondSummary;
import com.lorsatix.ContactPrefixResponse;
import com.lorsatix.ForgotPasswordCallback;
import com.lorsatix.ProductView;
import com.lorsatix.StringUtils2;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;

public class ForgotPasswordKTPFragment extends AppBaseFragment<ProductView>
        implements ForgotPasswordCallback {

    @BindView(com.lorsatix.digiprime_extn.R.id.et_doc_number)
    DBSTextInputLayout txtDocNum;
    private String flowType = "";
    /**
     * Rebuilt on every Next tap, so no request data carries over between attempts.
     */
    private BondSummary bondSummary;



    public static ForgotPasswordKTPFragment newInstance(Bundle args) {
        ForgotPasswordKTPFragment fragment = new ForgotPasswordKTPFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @OnClick(com.lorsatix.digiprime_extn.R.id.btn_next)
    public void onNextClicked(View v) {
        // The request is built before validation but sent only when isFormValid passes.
        bondSummary = new BondSummary();
        bondSummary.setInputNPWPNum(txtDocNum.getText().toString().trim());
        bondSummary.setFlowName("RetrivePassword");
        bondSummary.setMiddlewareURL(null);
        if (isFormValid()) {
            // Any earlier error on the field is cleared before the request is sent.
            txtDocNum.setErrorEnabled(false);
            presenter.verifyKtp(bondSummary);
        }

    }

    /**
     * Empty input and input shorter than KTP_NUMBER_LENGTH each show their own message on the
     * field. The input filter caps length at the same constant, so only an entry of exactly that
     * length is valid.
     */
    private boolean isFormValid() {
        boolean isValid = true;
        if (StringUtils2.isEmpty(txtDocNum.getText().toString().trim())) {
            showDocNumError(2131893584);
            isValid = false;
        } else if (txtDocNum.getText().toString().trim().length() < ValidationUtils2.KTP_NUMBER_LENGTH) {
            showDocNumError(2131888906);
            isValid = false;
        }
        return isValid;
    }

    @Override
    public int layoutId() {
        return 2131558968;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstanceState, view);
        if (null != getArguments()) {
            flowType = getArguments().getString("flowType");
        }
        // setFilters replaces any filters already on the field, leaving the length cap as the only
        // one.
        txtDocNum.getEditText().setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(ValidationUtils2.KTP_NUMBER_LENGTH)});

    }

    @Override
    public void showOtpResult(ForgotPasswordOTPResponse response) {

    }

    @Override
    public void showEmailIdResult(ForgotPasswordEmailIdResponse response) {

    }

    @Override
    public void showDeviceVerification(AccountLookupCallback otpChallenge) {

    }

    @Override
    public void showMotherMaidenResult(MotherMaidenResponse response) {

    }

    @Override
    public void showSecurityCheck(ContactPrefixResponse response) {

    }

    @Override
    public void showKtpResult(ForgotpasswordKTPResponse response) {

        // Validity comes back as a string; any letter case of "true" passes, and every other value
        // shows the error dialog.
        if (response.getIsValidEKTP().equalsIgnoreCase("true")) {
            Bundle bundle = new Bundle();
            bundle.putString("flowType", flowType);
            // Only flowType is passed on to the OTP screen.
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame,
                    ForgotPasswordOTPFragment.newInstance(bundle), getFragmentManager(),
                    true, true);
        } else {
            this.showDialog(getString(2131888899),
                    getString(2131888900),
                    getString(2131888891), 2);
        }
    }

    /**
     * Shows the message inline on the input layout rather than in a dialog.
     */
    public void showDocNumError(int errorMessageResId) {
        txtDocNum.setError(getString(errorMessageResId));
    }
}
