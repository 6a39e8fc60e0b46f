/*
 * Lets a registering user confirm the stored email or type a new one. When a registration email is
 * stored, it is shown with an update button. When none is stored, or after update is tapped, two
 * input fields appear and an analytics event is logged. Continue builds a VerifyEmailMobileRequest
 * for the presenter, validating typed emails first. A service response with status "0" stores the
 * typed email as "custEmail" and opens CreateUserFragment. Status "S992" shows a snackbar in place
 * of the base handling.
 */
package com.lorsatix.id.dbsdigibank.ui.registration;

import com.lorsatix.id.dbsdigibank.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsManager;
import com.lorsatix.BaseMvpFragment2;
import com.lorsatix.VerifyEmailMobileRequest;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.ViewCallbacks;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.components.RoundedTextView;
import com.lorsatix.id.dbsdigibank.ui.onboarding.createuser.CreateUserFragment;
import com.google.android.material.snackbar.Snackbar;

public class RegistrationConfirmEmailFragment extends BaseMvpFragment2<ViewCallbacks> implements View.OnFocusChangeListener {

    /**
     * True while the user types a new email in the two fields, false while the stored email is
     * offered; it is changed only through setEnteringNewEmail.
     */
    boolean enteringNewEmail = false;
    @BindView(com.lorsatix.id.dbsdigibank.R.id.continue_btn)
    DBSButton mContinueBtn;
    @BindView(com.lorsatix.id.dbsdigibank.R.id.et_confirm_email)
    DBSTextInputLayout mEtConfirmEmail;
    @BindView(com.lorsatix.id.dbsdigibank.R.id.et_enter_email)
    DBSTextInputLayout mEtEnterEmail;

    @BindView(com.lorsatix.id.dbsdigibank.R.id.preferred_email_group)
    Group mPreferredEmailGroup;

    @BindView(com.lorsatix.id.dbsdigibank.R.id.update_btn)
    RoundedTextView mUpdateBtn;

    @BindView(com.lorsatix.id.dbsdigibank.R.id.preferred_email_text_view)
    DBSTextView mPreferredEmailTextView;
    /**
     * Kept so onDestroy can dismiss a snackbar that is still showing.
     */
    private Snackbar snackbar;

    @OnClick(R.id.continue_btn)
    public void doClickLanjutButton() {

        // Only typed emails are validated; the stored email is sent unchecked.
        if(enteringNewEmail && !validateEmails())
            return;
        VerifyEmailMobileRequest emailCheckRequest = new VerifyEmailMobileRequest();
        emailCheckRequest.setEmailAddress(enteringNewEmail?mEtEnterEmail.getText().toString():mPreferredEmailTextView.getText().toString());
        // This is the inverse of the mode: true when the stored email is used, false for a typed
        // one.
        emailCheckRequest.setCheckFromService(true ^ enteringNewEmail);
        emailCheckRequest.setEvInternal("1");
        emailCheckRequest.setEvExternal("0");
        presenter.showFooter(emailCheckRequest);
    }

    private boolean validateEmails() {
        String enteredEmail = mEtEnterEmail.getText().toString();
        String confirmEmail = mEtConfirmEmail.getText().toString();
        // Validation stops at the first failing field, so the confirm field gets no error while
        // the first field is invalid.
        if (!validateEmailField(mEtEnterEmail))
            return false;
        if (!validateEmailField(mEtConfirmEmail))
            return false;

        if (!enteredEmail.equals(confirmEmail)) {
            mEtConfirmEmail.setError(getString(2131891700));
            return false;
        }
        return true;
    }

    @Override
    public int layoutId() {
        return 2131559065;
    }

    /**
     * The bundle is ignored; the fragment takes its state from preferences instead.
     */
    public static RegistrationConfirmEmailFragment newInstance(Bundle bundle) {
        return new RegistrationConfirmEmailFragment();
    }

    /**
     * Calling this with true also fires the analytics event in startOtpFlow, once for each call,
     * including every tap on update.
     */
    private void setEnteringNewEmail(boolean enteringNewEmail) {
        this.enteringNewEmail = enteringNewEmail;
        if (!enteringNewEmail) {
            mEtEnterEmail.setVisibility(View.GONE);
            mEtConfirmEmail.setVisibility(View.GONE);
            mPreferredEmailGroup.setVisibility(View.VISIBLE);
            // The stored email is read again on each switch rather than cached.
            String regEmail = (String) preferences2.get("registrationEmail");
            mPreferredEmailTextView.setText(regEmail);
            mContinueBtn.setText(getString(2131891698));
        } else {
            startOtpFlow();
            mEtEnterEmail.setVisibility(View.VISIBLE);
            mEtConfirmEmail.setVisibility(View.VISIBLE);
            mPreferredEmailGroup.setVisibility(View.GONE);
            mContinueBtn.setText(getString(2131891726));
        }
    }

    private void startOtpFlow() {

        AnalyticsEvent analyticsEvent = AnalyticsManager.instance.createEvent(getString(2131891652));

        // Uses the same FLOW_TYPE-to-subcategory mapping as transform.
        String flowType = preferences2.getStringOrDefault("FLOW_TYPE", "");
        if (flowType.equalsIgnoreCase("regDC"))
            analyticsEvent.setAppScreeninfoSubcategory("debit card");
        else if (flowType.equalsIgnoreCase("regATM"))
            analyticsEvent.setAppScreeninfoSubcategory("dbs atm");
        else if (flowType.equalsIgnoreCase("regCC"))
            analyticsEvent.setAppScreeninfoSubcategory("credit card");
        else if (flowType.equalsIgnoreCase("regCashline"))
            analyticsEvent.setAppScreeninfoSubcategory("cashline card");

        trackWithVbOnly(getString(2131891652), analyticsEvent);
    }

    /**
     * Clears the layout's error, then checks the field chosen by view id: emptiness first, then
     * email format, each with its own message. Any other layout returns false.
     */
    private boolean validateEmailField(DBSTextInputLayout layout) {
        layout.setErrorEnabled(false);
        switch (layout.getId()) {
            case R.id.et_enter_email:
                String fullEmail = mEtEnterEmail.getText().toString();
                if (ValidationUtils2.isEmptyExact(fullEmail)) {
                    mEtEnterEmail.setError(getString(2131893584));
                    return false;
                }
                if (!ValidationUtils2.isValidEmail(fullEmail)) {
                    mEtEnterEmail.setError(getString(2131893587));
                    return false;
                }
                return true;
            case R.id.et_confirm_email:
                fullEmail = mEtConfirmEmail.getText().toString();
                if (ValidationUtils2.isEmptyExact(fullEmail)) {
                    mEtConfirmEmail.setError(getString(2131893584));
                    return false;
                }
                if (!ValidationUtils2.isValidEmail(fullEmail)) {
                    mEtConfirmEmail.setError(getString(2131893587));
                    return false;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onServiceResponse(BaseResponse response) {
        // The next screen always gets registrationType "DebitCard", whatever FLOW_TYPE holds.
        if (response.getStatusCode().equals("0")) {
            // Stores the trimmed text of the enter-email field, whichever mode was used.
            preferences2.put("custEmail", mEtEnterEmail.getText().toString().trim());
            Bundle bundle = new Bundle();
            bundle.putString("registrationType", "DebitCard");
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, CreateUserFragment.createWithArguments(bundle), getFragmentManager(), true, false);
        }
    }

    @Override
    public void handleResponse(BaseResponse response) {

        // "S992" is handled here with a snackbar; every other code goes to the base handler.
        if (response.getStatusCode().equals("S992")) {
            snackbar = showSnackbar(getString(2131891696), getResources().getColor(2131101152));
            this.snackbar.show();
        } else {
            super.handleResponse(response);
        }
    }

    @Override
    public AnalyticsEvent transform(AnalyticsEvent event) {

        // A null event is passed back unchanged.
        if (event != null) {

            String flowType = preferences2.getStringOrDefault("FLOW_TYPE", "");
            if (flowType.equalsIgnoreCase("regDC"))
                event.setAppScreeninfoSubcategory("debit card");
            else if (flowType.equalsIgnoreCase("regATM"))
                event.setAppScreeninfoSubcategory("dbs atm");
            else if (flowType.equalsIgnoreCase("regCC"))
                event.setAppScreeninfoSubcategory("credit card");
            else if (flowType.equalsIgnoreCase("regCashline"))
                event.setAppScreeninfoSubcategory("cashline card");
        }
        return event;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses only a snackbar that is still shown when the fragment is destroyed.
        if (this.snackbar != null && this.snackbar.isShown()) {
            this.snackbar.dismiss();
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Any view passed in must be a DBSTextInputLayout or the cast throws. Gaining focus clears
        // the error, and losing focus validates the field.
        DBSTextInputLayout numberWrapper = (DBSTextInputLayout) v;
        if (hasFocus) {
            numberWrapper.setErrorEnabled(false);
        } else {
            validateEmailField(numberWrapper);
        }
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {

        b.C(mEtEnterEmail, this);
        b.C(mEtConfirmEmail, this);
        String regEmail = (String) this.preferences2.get("registrationEmail");
        // A null or empty stored email selects typed-email mode, which also fires the analytics
        // event.
        setEnteringNewEmail(regEmail == null || regEmail.equals(""));

        // custEmail is reset each time setup runs; onServiceResponse writes it again on success.
        preferences2.put("custEmail", null);
    }

    @OnClick(R.id.update_btn)
    public void updateEmail() {
        // Update always switches to typed mode, however many times it is tapped.
        setEnteringNewEmail(true);
    }
}
