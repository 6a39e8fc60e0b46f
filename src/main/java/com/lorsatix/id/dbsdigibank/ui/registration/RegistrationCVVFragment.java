/*
 * Screen where the user enters a card's three-digit security code during registration. The
 * KEY_FLOW_TYPE argument chooses the header text, and for the CL flow also the info text.
 * onContinueClick checks the code's length, then sends a CardVerificationRequest to basePresenter
 * built from the stored card number, the code and the app-init server random. Responses go to an
 * ErrorDialogHandler, and the showCvv overrides display a field error or dialogs coded 101 and
 * 102. A successful onVerifyPinResponse stores the date of birth, phone and e-mail in preferences2
 * and moves on to RegistrationDOBFragment.
 */
package com.lorsatix.id.dbsdigibank.ui.registration;

import com.lorsatix.id.dbsdigibank.R;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.BaseMvpFragment2;
import com.lorsatix.CardVerificationRequest;
import com.lorsatix.ErrorDialogHandler;
import com.lorsatix.LifecycleCallbacks;
import com.lorsatix.StringUtils;
import com.lorsatix.ViewCallbacks;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class RegistrationCVVFragment extends BaseMvpFragment2<ViewCallbacks> implements LifecycleCallbacks {

    @BindView(com.lorsatix.id.dbsdigibank.R.id.cvv_edit_text)
    public DBSTextInputLayout mCvvEditText;

    @BindView(com.lorsatix.id.dbsdigibank.R.id.pageHeader)
    DBSPageHeaderView pageHeader;

    @BindView(com.lorsatix.id.dbsdigibank.R.id.tv_info_text)
    DBSTextView tv_info_text;

    /**
     * Created in setUpFragmentUI; the response and error methods below use it, so they assume that
     * setup has run.
     */
    private ErrorDialogHandler presenter;


    public RegistrationCVVFragment() {
        // Required empty public constructor
    }

    public static RegistrationCVVFragment newInstance(Bundle bundle) {
        RegistrationCVVFragment fragment = new RegistrationCVVFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int layoutId() {
        return 2131558904;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View inflatedView) {

        presenter = new ErrorDialogHandler();
        // Input is capped at three digits, and onContinueClick rejects anything shorter.
        mCvvEditText.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        mCvvEditText.getEditText().setKeyListener(DigitsKeyListener.getInstance("0123456789"));


        // The CL test requires arguments, a non-empty flow type, and a value equal to CL ignoring
        // case. The same test in onContinueClick chooses the product type.
        if (getArguments() != null && StringUtils.isNotEmpty(getArguments().getString("KEY_FLOW_TYPE")) && getArguments().getString("KEY_FLOW_TYPE").equalsIgnoreCase("CL")) {
            pageHeader.setText(String.format("%s %s", getContext().getResources().getString(2131891687), "Cashline"));
            tv_info_text.setText(getString(2131891690));
        } else {
            pageHeader.setText(String.format("%s %s", getContext().getResources().getString(2131891687), "Kartu Kredit"));
        }


    }

    @Override
    public void handleResponse(BaseResponse response) {
        presenter.handleError(this, response);


    }

    @Override
    public void showCvvErrorDialog() {
        // Uses dialog code 102, which onConfirm does not act on.
        presenter.showErrorDialogWithCode(getString(2131891644), getString(2131891633), getString(2131890925), 102);
    }

    @Override
    public void showCvvFieldError() {
        mCvvEditText.setError(getString(2131891644));
    }

    @Override
    public void showFatalCvvErrorDialog() {
        // Uses dialog code 101, which onConfirm forwards to the parent with result 3.
        presenter.showErrorDialogWithCode(getString(2131891644), getString(2131891632), getString(2131890925), 101);
    }


    /**
     * Clears the old error, then shows one message for an empty code and another for one or two
     * digits. For example, "12" stops at the length check and "123" goes on to the request.
     */
    @OnClick(R.id.continue_btn)
    public void onContinueClick() {

        mCvvEditText.setErrorEnabled(false);
        final String cvv = mCvvEditText.getText().toString();

        if (cvv.length() == 0) {
            mCvvEditText.setError(getString(2131891705));
            return;
        }


        if (cvv.length() < 3) {
            mCvvEditText.setError(getString(2131891691));
            return;
        }


        AppInitResponse res = getAppInitResponse();

        CardVerificationRequest cardVerificationRequest = new CardVerificationRequest();
        // The card number is read from preferences2 under cardNumber and cast to String.
        cardVerificationRequest.setCardId((String) preferences2.get("cardNumber"));
        cardVerificationRequest.setSecCode(cvv);
        cardVerificationRequest.setRandomNumber(res.getServerRandom());

        // The CL flow sets reqSystemRef to CL and prodType to CASHLINE; any other flow sets only
        // prodType CRCARD.
        if (getArguments() != null && StringUtils.isNotEmpty(getArguments().getString("KEY_FLOW_TYPE")) && getArguments().getString("KEY_FLOW_TYPE").equalsIgnoreCase("CL")) {
            cardVerificationRequest.setReqSystemRef("CL");
            cardVerificationRequest.setProdType("CASHLINE");
        } else {
            cardVerificationRequest.setProdType("CRCARD");
        }

        basePresenter.verifyCardSecurityCode(cardVerificationRequest);


    }


    /**
     * Only id 101 reaches the parent, with its result replaced by 3; every other id is ignored.
     */
    @Override
    public void onConfirm(int id, int result) {
        if (id == 101)
            super.onConfirm(id, 3);


    }

    @Override
    public void onVerifyPinResponse(VerifyPinResponse response) {
        // Only status "0" stores the details and moves on; any other status does nothing here.
        if (response.getStatusCode().equals("0")) {
            preferences2.put("dateOfBirth", response.getDateOfBirth());
            preferences2.put("phoneNo", response.getMobileNumber());
            preferences2.put("registrationEmail", response.getEMail());
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, RegistrationDOBFragment.newInstance(null), getFragmentManager(), true, false);
        }
    }


}
