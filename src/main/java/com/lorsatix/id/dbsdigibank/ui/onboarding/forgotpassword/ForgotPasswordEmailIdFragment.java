/*
 * Reads a phone number and an email, checks both, and sends a UserStatusRequest through the
 * presenter. showEmailIdResult then stores the reply and the user name in preferences2 and picks
 * the next step: the existing-card screen, the split OTP flow, the KTP screen, or a retrieve OTP
 * request. requestType from the arguments chooses the username branch ("forgotUserName") or the
 * password branch in every method that routes or builds a request. setUpFragmentUI must therefore
 * run before any click. showSecurityCheck and onOtpGenerated carry on the split and retrieve
 * flows. Most other interface callbacks are left empty.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AesCipherUtils2;
import com.lorsatix.AccountLookupCallback;
import com.lorsatix.CardInfo;
import com.lorsatix.CardRules;
import com.lorsatix.CardStatusHelper;
import com.lorsatix.ContactPrefixResponse;
import com.lorsatix.DeviceKeyUtils;
import com.lorsatix.ForgotPasswordCallback;
import com.lorsatix.ForgotPasswordOtpRequest;
import com.lorsatix.ForgotPasswordPresenter;
import com.lorsatix.ProductView;
import com.lorsatix.OnboardingOtpRequest;
import com.lorsatix.OnboardingView2;
import com.lorsatix.PreferenceUtils;
import com.lorsatix.UserStatusRequest;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.onboarding.verifyotp.GenerateOnboardingOTPResponse;
import com.lorsatix.id.dbsdigibank.ui.registration.RetrieveAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.registration.VerifyPinResponse;
import com.google.android.gms.common.util.CollectionUtils;

import javax.inject.Inject;

/**
 * Acts as both the ForgotPasswordCallback and the OnboardingView2 for its presenters.
 */
public class ForgotPasswordEmailIdFragment extends AppBaseFragment<ProductView> implements ForgotPasswordCallback, OnboardingView2 {

    /**
     * Registered in onCreate through setPresenters; sendRetrieveRequest uses it, while the other
     * requests go through the base presenter.
     */
    @Inject
    ForgotPasswordPresenter forgotPasswordPresenter;

    @BindView(com.lorsatix.digiprime_extn.R.id.et_new_number)
    DBSTextInputLayout mEtMobileNum;
    @BindView(com.lorsatix.digiprime_extn.R.id.et_email_address)
    DBSTextInputLayout mEtEmailAddress;

    /**
     * Set on each valid next click with leading zeros removed; later requests, the stored
     * "forgetPwdNumber" and the arguments for following screens reuse it.
     */
    private String mobileNumber = null;
    /**
     * Read from the "request_type" argument. "forgotUserName" selects the username branch and any
     * other value the password branch; a null value throws at the first equals call.
     */
    private String requestType = null;

    private UserStatusRequest forgotPwdRequest;
/**
 * Generated in setUpFragmentUI and used as the key to decrypt a user name stored earlier.
 */
private String deviceId;
    /**
     * A provisioned device goes to KTP and any other starts the split OTP flow.
     */
    private void navigateByProvisioning(final boolean isProvisioned) {
        if (isProvisioned) {
            navigateToKtp(requestType);
        } else {
            startSplitFlow();
        }
    }

    /**
     * Checks whether all input fields are valid or not .
     * Returns true if all fields validated successfully .Else false .
     */
    private boolean isFormValid() {
        // Both checks always run, so both fields can show errors at once.
        boolean valid = true;
        if (!ValidationUtils2
                .isValidPhoneNumber(mEtMobileNum.getText().toString().trim())) {
            showMobileError(2131893588);
            valid = false;
        }
        if (!ValidationUtils2.isValidEmail(mEtEmailAddress.getText().toString().trim())) {
            showEmailError(2131893587);
            valid = false;
        }
        return valid;
    }

    /**
     * Checks whether the existing card flow should be shown to the user.
     */
    private static boolean shouldShowExistingCard(ForgotPasswordEmailIdResponse pResponse) {

        // An active debit card gives true and no active account gives false. Otherwise all five
        // must hold: a CRCARD or CASHLINE card in getCardInqRec, not all cards blocked, no expired
        // flag, a card with pending status, and allCardsInactiveFlag. Despite its name,
        // allCardsInactiveFlag is true when even one card has sub-type "1" and is not blockable.
        boolean shouldShowExistingCard = false;
        if (Boolean.parseBoolean(pResponse.getIsHavingActiveDebitCard())) {
            shouldShowExistingCard = true;
        } else if (!Boolean.parseBoolean(pResponse.getActiveAcctExist())) {
            shouldShowExistingCard = false;
        }
        // Check if active credit card is present
        else {
            if (Boolean.parseBoolean(pResponse.getActiveAcctExist()) && !CollectionUtils.isEmpty(pResponse.getCardInqRec())) {
                boolean isCreditCardExist = false;
                for (CardInfo cardInfo : pResponse.getCardInqRec()) {
                    if ("CRCARD".equalsIgnoreCase(cardInfo.getCardProdType()) || "CASHLINE".equalsIgnoreCase(cardInfo.getCardProdType()))
                    {
                        isCreditCardExist = true;
                        break;
                    }
                }

                boolean allCardsInactiveFlag =false;
                if (!CollectionUtils.isEmpty(pResponse.getCards())) {
                    for (CardAccount cardAccount : pResponse.getCards()) {
                        if ("1".equals(cardAccount.getProdSubType()) && !CardRules.isCardBlockable(cardAccount.getAcctStatus() , cardAccount.getCardFirstUsage(), cardAccount.getLastCardActionStatus() , cardAccount.getCardPriorUsage())) {
                            allCardsInactiveFlag = true;
                            break;
                        }
                    }
                }
                shouldShowExistingCard = isCreditCardExist &&  !CardStatusHelper.hasAllCardsBlocked(pResponse) && !Boolean.parseBoolean(CardStatusHelper.getCardExpiredFlag(pResponse)) && CardStatusHelper.hasCardWithPendingStatus(pResponse) && allCardsInactiveFlag;
            }
        }
        return shouldShowExistingCard;
    }

    public static ForgotPasswordEmailIdFragment newInstance(Bundle bui) {
        ForgotPasswordEmailIdFragment lForgotPasswordEmailIdFragment =
                new ForgotPasswordEmailIdFragment();
        lForgotPasswordEmailIdFragment.setArguments(bui);
        return lForgotPasswordEmailIdFragment;
    }

    /**
     * Removes the leading zeros from a string
     *
     * @param s
     * @return
     */
    public static String stripLeadingZeros(String s) {
        // "0812" becomes "812", and "000" becomes "0" because the loop stops at one character; an
        // empty string is returned unchanged.
        while (s.length() > 1 && s.indexOf('0') == 0) {
            s = s.substring(1);
        }
        return s;
    }

    @Override
    public void onAccountsRetrieved(RetrieveAccountsResponse pResponse) {

    }

    @Override
    public void showSecurityCheck(ContactPrefixResponse pResponse) {
        // "true" is compared ignoring case. The response is stored under "forgotPwdSplitOTPGen"
        // before navigating so that the next screen can read it.
        if (pResponse.getIsSMSSent().equalsIgnoreCase("true")) {
            preferences2.put("forgotPwdSplitOTPGen", pResponse);
            navigateToSplitOtp(requestType);
        } else {
            showDialog(getString(2131888220),
                    getString(2131892531),
                    getString(2131890925), 2);
        }
    }

    @Override
    public void onDataLoaded(Object data) {

    }

    @Override
    public void showOtpResult(ForgotPasswordOTPResponse pResponse) {

    }

    @Override
    public void showMotherMaidenResult(MotherMaidenResponse pResponse) {
    }

    public void showEmailError(int stringResourceId) {
        mEtEmailAddress.setError(getString(stringResourceId));
    }

    @Override
    public void onServiceResponse(BaseResponse pBaseResponse) {

    }

    public void showMobileError(int string) {
        mEtMobileNum.setError(getString(string));
    }

    @Override
    public void showDeviceVerification(AccountLookupCallback callback) {

    }

    @Override
    public void showStatusError(BaseResponse baseResponse) {
        // Ignores the response's content and shows the same dialog for any status error.
        showDialog(getString(2131893679), getString(2131893680),
                getString(2131887551),
                2);
    }

    @Override
    public void showEmailIdResult(ForgotPasswordEmailIdResponse pResponse) {
        preferences2.put("userStatusComposite",pResponse);
        // User name priority: preloginUserID, then ssoUID, then the locally stored value decrypted
        // with deviceId, and "" if nothing is stored.
        if(pResponse.getPreloginUserID()!=null)
        {
            preferences2.put("USER_NAME",pResponse.getPreloginUserID());

        }
        else if(pResponse.getSsoUID()!=null){

            preferences2.put("USER_NAME",pResponse.getSsoUID());
        }
        else  {
            if(PreferenceUtils.getString(getActivity(),"USER_NAME").isEmpty())
            {
                preferences2.put("USER_NAME","");
            }
            else {
                String userName=PreferenceUtils.getString(getActivity(),"USER_NAME");
                userName = AesCipherUtils2.decryptString(deviceId, userName);
                preferences2.put("USER_NAME",userName);


        }
       }
        preferences2.put("forgetPwdNumber", mobileNumber);
        // The username branch checks only for an active debit card; the provisioning and prospect
        // checks apply only to the password branch.
        if (requestType.equals("forgotUserName")) {
            if (Boolean.parseBoolean(pResponse.getIsHavingActiveDebitCard()))
            {
                navigateToExistingCard(requestType, pResponse);

            }
            else {

                startSplitFlow();

            }

        }
        else {
            // The order matters: a PROSPECT customer is sent to the retrieve OTP request before
            // the existing-card or provisioning checks are tried.
            if ("PROSPECT".equalsIgnoreCase(pResponse.getCustEntityType()))
            {
                sendRetrieveRequest();

            } else if (shouldShowExistingCard(pResponse)) {
                navigateToExistingCard(requestType, pResponse);
            } else {
                navigateByProvisioning(Boolean.parseBoolean(pResponse.getIsProvisioned()));
            }
        }

    }

    @Override
    public void doBackButtonAction() {
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        super.doBackButtonAction();
    }

    /**
     * Navigates to KTP
     */
    void navigateToKtp(String type) {
        // Any type other than "forgotUserName" becomes "forgotPassword"; navigateToSplitOtp and
        // navigateToExistingCard use the same mapping.
        Bundle args = new Bundle();
        if (type.equals("forgotUserName")) {
            args.putString("flowType", "forgotUserName");

        } else {
            args.putString("flowType", "forgotPassword");
        }
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame,
                ForgotPasswordKTPFragment.newInstance(args), getFragmentManager(),
                true, true);

    }

    void navigateToSplitOtp(String type) {
        Bundle args = new Bundle();
        if (type.equals("forgotUserName")) {
            args.putString("flowType", "forgotUserName");

        } else {
            args.putString("flowType", "forgotPassword");

        }
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame,
                ForgotPasswordSplitOTPFragment.newInstance(args), getFragmentManager(),
                true, false);
    }

    /**
     * Passes the whole status response as a parcelable, plus the stripped mobile number, so the
     * next screen needs no new lookup.
     */
    void navigateToExistingCard(String type, ForgotPasswordEmailIdResponse pForgotPasswordEmailIdResponse) {
        Bundle args = new Bundle();
        args.putString("number", mobileNumber);
        if (type.equals("forgotUserName")) {
            args.putString("flowType", "forgotUserName");

        } else {
            args.putString("flowType", "forgotPassword");

        }
        args.putParcelable("response", pForgotPasswordEmailIdResponse);

        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame,
                ForgotPasswordExistingCardFragment.newInstance(args), getFragmentManager(),
                true, false);
    }

    @Override
    public void onServiceError(BaseResponse pBaseResponse) {

    }

    @Override
    public void showKtpResult(ForgotpasswordKTPResponse pResponse) {

    }

    @Override
    public int layoutId() {
        return 2131558967;
    }

    /**
     * Sent through forgotPasswordPresenter rather than the base presenter, with flow name
     * "RetriveUname" or "RetrivePassword" by request type and the bau flag set.
     */
    public void sendRetrieveRequest() {
        OnboardingOtpRequest hm = new OnboardingOtpRequest();
        hm.setPhone(mobileNumber);
        if (requestType.equals("forgotUserName")) {
            hm.setFlowName("RetriveUname");
        } else {
            hm.setFlowName("RetrivePassword");
        }
        hm.setBau(true);
        forgotPasswordPresenter.showDialog(hm);
    }

    @Override
    public void onOtpGenerated(GenerateOnboardingOTPResponse pResponse) {
        // When the SMS was sent, opens the OTP screen with the flow type and number; otherwise
        // shows the same dialog as showSecurityCheck.
        if (pResponse.getIsSMSSent().equalsIgnoreCase("true")) {
            Bundle args = new Bundle();

            if (requestType.equals("forgotUserName")) {
                args.putString("flowType", "forgotUserName");
            } else {
                args.putString("flowType", "forgotPassword");
            }
            args.putString("number", mobileNumber);
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame,
                    ForgotPasswordOTPFragment.newInstance(args), getFragmentManager(),
                    true, true);
        } else {
            showDialog(getString(2131888220),
                    getString(2131892531),
                    getString(2131890925), 2);
        }
    }

    public void startSplitFlow()
    {
        // Uses the fixed flow name "forgotpwdSplit" with empty OTP text and goes through the base
        // presenter.
        ForgotPasswordOtpRequest otpRequest = new ForgotPasswordOtpRequest();
        otpRequest.setFlowName("forgotpwdSplit");
        otpRequest.setOTPText("");

        presenter.showFilter(otpRequest);
    }
    @Override
    public void onSessionResponse(BaseResponse response) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ((AppBaseActivity) getActivity()).applyDefaultStatusBar();
        // applyDefaultStatusBar runs just before this and casts the host to AppBaseActivity, so
        // any other host activity throws here.
        super.onCreate(savedInstanceState);
        this.setPresenters(forgotPasswordPresenter);
    }

    @OnClick(com.lorsatix.digiprime_extn.R.id.btn_next)
    public void onNextClicked(View view) {
        if (isFormValid()) {
            forgotPwdRequest = new UserStatusRequest();
            // Only validated input reaches this point; " 0812345 " is trimmed and stripped to
            // "812345".
            mobileNumber = stripLeadingZeros(mEtMobileNum.getText().toString().trim());
            forgotPwdRequest.setPhone(mobileNumber);
            forgotPwdRequest.setEmailAddr(mEtEmailAddress.getText().toString().trim());
            forgotPwdRequest.setMiddlewareURL(null);
            forgotPwdRequest.setIsNovCR("true");
            forgotPwdRequest.setTokenDFPHash(String.valueOf(sessionManager.getDfpHash()));
            forgotPwdRequest.setDeviceProvisoningStatus(Boolean.toString(sessionManager.getProvisioningStatus()));
            // Errors are cleared only once both fields pass, so an invalid field keeps its
            // message.
            mEtMobileNum.setErrorEnabled(false);
            mEtEmailAddress.setErrorEnabled(false);
            // The username branch sets a service id and the fixed flow "RetriveUname" and calls
            // showLoading; the password branch uses requestType itself as the flow name and calls
            // showBanner.
            if (requestType.equals("forgotUserName")) {
                forgotPwdRequest.setServiceId("retrieveUserNameStatusComposite");
                forgotPwdRequest.setFlowName("RetriveUname");
                this.presenter.showLoading(forgotPwdRequest);
            } else {
                forgotPwdRequest.setFlowName(requestType);
                this.presenter.showBanner(forgotPwdRequest);

            }

        }
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState,
                                @NonNull View containerView) {
        super.setUpFragmentUI(intent, savedInstanceState, containerView);
        // getArguments() must be non-null here; a missing "request_type" leaves requestType null.
        requestType = getArguments().getString("request_type", null);
        // The length caps come from ValidationUtils2, the same helper isFormValid checks against.
        mEtMobileNum.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter
                (ValidationUtils2.MAX_PHONE_LENGTH)});
        mEtEmailAddress.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter
                (ValidationUtils2.EMAIL_MAX_LENGTH)});
        deviceId = DeviceKeyUtils.generateDeviceKey(getActivity());


    }

    @Override
    public void onPinVerified(VerifyPinResponse pVerifyPinResponse) {

    }

}
