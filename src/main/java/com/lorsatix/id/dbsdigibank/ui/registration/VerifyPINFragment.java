/*
 * Runs the debit-card PIN screen in one of two flows, chosen by the "serviceID" argument: a
 * pre-login card check that leads to the forgot-username or forgot-password OTP flow, or the
 * registration flow. When Next is pressed, the entered PIN goes to JavaScript in a local WebView
 * page. That page calls back through PinEncryptionBridge, and the callback builds a card request
 * and sends it through the presenter. Results come back through the DebitCardResponseListener
 * methods: a verified PIN leads to an OTP request, a generated OTP leads to the next OTP screen,
 * and in registration, verified OTP and eligible accounts follow. handleResponse turns error
 * status codes into dialogs or snackbars.
 */
package com.lorsatix.id.dbsdigibank.ui.registration;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.CardVerificationRequest;
import com.lorsatix.BaseMvpFragment2;
import com.lorsatix.OnboardingOtpRequest;
import com.lorsatix.ForgotPasswordPresenter;
import com.lorsatix.DebitCardResponseListener;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dialog.ErrorSupportDialogFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.FatcaInAppBrowserFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.ForgotPasswordOTPFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.verifyotp.GenerateOnboardingOTPResponse;
import com.lorsatix.id.dbsdigibank.ui.otp.VerifyOtpFragment;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.lorsatix.Logger2;
import com.lorsatix.RetrieveEligibleAccountsRequest;
import com.lorsatix.ui.components.DBSOTPEditText;
import com.lorsatix.DialogActionData;
import com.lorsatix.CardVerifyPreLoginRequest;

public class VerifyPINFragment extends BaseMvpFragment2<ForgotPasswordPresenter> implements DebitCardResponseListener {

    /**
     * Server configuration loaded in setUpFragmentUI; it supplies the PIN public key, the server
     * random, the RSA flag and the activation link URL, so it must be set before Next is pressed
     * or the link is tapped.
     */
    private AppInitResponse appInitResponse;
    @BindView(R.id.tv_info_text_hyperlink)
    DBSTextView mInfoTextHyperLink;
    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.tv_enter_pin)
    DBSOTPEditText mTvEnterPin;
    @BindView(R.id.btn_next)
    DBSButton mBtnNext;
    /**
     * "evaluateCardVerifyPreLoginPIN" selects the pre-login card check; any other value takes the
     * registration path in every branching method below.
     */
    private String serviceId = "";
    /**
     * Only "forgotUserName" is tested; any other value requests the password-retrieval OTP. The
     * value is also forwarded to ForgotPasswordOTPFragment.
     */
    private String flowType="";

    /**
     * Set only in the registration branch of onPinVerified and read in onOtpGenerated, so in that
     * flow the OTP result must come after a verified PIN.
     */
    private VerifyPinResponse vPinResponse;
    /**
     * Counts unrecognised card statuses in the pre-login flow. It is an instance field with no
     * saved state, so it starts again at 0 whenever a new fragment is created.
     */
    private int failedTries=0;
    /**
     * Used only as the phone for the pre-login OTP request; registration takes the number from the
     * PIN response instead.
     */
    private String phoneNumber="";


    /**
     * Static readers of a given instance's fields; the encryption callback reaches them through
     * VerifyPINFragment.this.
     */
    static String getServiceId(VerifyPINFragment obj){
        return obj.serviceId;
    }

    static AppInitResponse getAppInitResponse(VerifyPINFragment obj) {
        return obj.appInitResponse;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_verify_pin;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent activityIntent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        // Arguments are optional; without them, serviceId and flowType keep their "" defaults,
        // which selects the registration path and makes onOtpGenerated add the onboarding title.
        if(getArguments()!=null) {
            serviceId = getArguments().getString("serviceID");
            flowType=getArguments().getString("flowType");
            phoneNumber=getArguments().getString("number");
        }

        // Must come before setupHyperLink, whose click handler reads the link URL from this
        // response.
        appInitResponse = getAppInitResponse();
        setupHyperLink(mInfoTextHyperLink.getText().toString());
        AnalyticsTracker.hideOtpUnwantedViews(getContext(),mTvEnterPin);
       // Loads the encryption page once here; the encryptPin functions that doClickLanjutButton
       // calls exist only after this page has loaded.
       initPinEncryption();
    }

    // The PIN is encrypted by JavaScript in a local page, which reports back through the "android" bridge.
    @SuppressLint("SetJavaScriptEnabled")
    private void initPinEncryption() {
        // JavascriptInterface methods run on a WebView background thread, so each callback below
        // posts its work to the UI thread before using the presenter or views.
        PinEncryptionBridge pinEncryptionBridge = new PinEncryptionBridge(
                        new PinEncryptionCallback() {
                            @Override
                            public void onPinEncrypted(String encryptedPin) {

                                Logger2.log("FragmentHelper", "encryptionDone");
                                Runnable myRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        // Both branches send the card number stored in
                                        // preferences2 under "cardNumber", the encrypted PIN and
                                        // the same server random that was given to the encryption
                                        // script; only the pre-login request adds the fixed verify
                                        // type.
                                        if(getServiceId(VerifyPINFragment.this).equals("evaluateCardVerifyPreLoginPIN")){

                                            CardVerifyPreLoginRequest request = new CardVerifyPreLoginRequest();
                                            request.setCardNo((String) preferences2.get("cardNumber"));
                                            request.setCardPIN(encryptedPin);
                                            request.setRandomNumber(getAppInitResponse(VerifyPINFragment.this).getServerRandom());
                                            request.setProdType("DRCARD");
                                            request.setVerifyType("02");
                                            presenter.verifyCardPreLogin(request);

                                        }else {
                                            CardVerificationRequest request=new CardVerificationRequest();
                                            request.setCardId((String)preferences2.get("cardNumber"));
                                            request.setCardPin(encryptedPin);
                                            request.setProdType("DRCARD");
                                            request.setRandomNumber(getAppInitResponse(VerifyPINFragment.this).getServerRandom());
                                            presenter.verifyCardPin(request);
                                        }
                                    }
                                };

                                getActivity().runOnUiThread(myRunnable);
                            }

                            @Override
                            public void onPinEncryptionError(String code, String message) {
                                Logger2.log("FragmentHelper", "encryptionDone " + code + " " + message);
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        showMessage(getString(R.string.technical_error_message_reach_ib));
                                    }
                                });
                            }
                        });
        // The page reaches the bridge by the name "android", and JavaScript is enabled before the
        // asset loads so that the page's scripts can run.
        mWebView.addJavascriptInterface(pinEncryptionBridge, "android");
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.loadUrl("file:android_asset/encryption.html");
    }

    private void handleErrorResponse(DialogActionData dialogActionData) {
        // The dialog gets this fragment and request code 100; onConfirm here logs out whatever the
        // request code, so confirming any of these error dialogs ends the session.
        ErrorSupportDialogFragment dialogFragment = ErrorSupportDialogFragment.newInstance(VerifyPINFragment.this,
                100, dialogActionData, "VerifyPINFragment:388");
        dialogFragment.show(getFragmentManager(), ErrorSupportDialogFragment.TAG);
    }


    /**
     * Every error dialog from this screen uses the same agent error icon; only the title,
     * description and confirm label vary.
     */
    private void showErrorDialog(String title,String description,String label){
        DialogActionData actionData=new DialogActionData();
        actionData.setIconResId(R.drawable.img_error_agent_1);
        actionData.setTitle(title);
        actionData.setDescription(description);
        actionData.setConfirmLabel(label);
        handleErrorResponse(actionData);
    }

    private void showMessage(String message){
        showSnackbar(message, getResources().getColor(R.color.colorPrimary)).show();
    }

    /**
     * Underlines the text from the first "Belum" to its end and makes that part clickable. The
     * click opens the configured pre-login PIN activation URL in the in-app browser with type 1.
     * setHighlightColor(0) makes the tap highlight transparent, and LinkMovementMethod is what
     * lets the span receive clicks at all.
     */
    private void setupHyperLink(String stringForLink) {
        SpannableString ss = new SpannableString(stringForLink);
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            @SuppressLint("SetJavaScriptEnabled")
            public void onClick(View view) {
                {
                    ((TextView) view).setHighlightColor(0);
                    FatcaInAppBrowserFragment openTncForLinking = FatcaInAppBrowserFragment.newInstanceWithUrlAndType(getAppInitResponse(VerifyPINFragment.this).getConfigPreloginPinActivateURL(),
                            1);
                    openTncForLinking.show(getFragmentManager(), "FragmentHelper");
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(true);
            }
        };

        ss.setSpan(clickableSpan1, stringForLink.indexOf("Belum"), stringForLink.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mInfoTextHyperLink.setText(ss);
        mInfoTextHyperLink.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * JavaScript picks between the two pinEncryption overloads by argument count: one string
     * carries the encrypted PIN, and two strings carry an error code and message. A null target
     * makes both calls do nothing.
     */
    public class PinEncryptionBridge {
        private final PinEncryptionCallback pinEncryptionBridgeTarget;

        public PinEncryptionBridge(final PinEncryptionCallback pinEncryptionBridgeTarget) {
            this.pinEncryptionBridgeTarget = pinEncryptionBridgeTarget;
        }

        @JavascriptInterface
        public void pinEncryption(final String encryptedPin) {
            if (pinEncryptionBridgeTarget != null)
                pinEncryptionBridgeTarget.onPinEncrypted(encryptedPin);
        }

        @JavascriptInterface
        public void pinEncryption(final String code, final String message) {
            if (pinEncryptionBridgeTarget != null)
                pinEncryptionBridgeTarget.onPinEncryptionError(code, message);
        }
    }

    /**
     * Implemented by the anonymous class in initPinEncryption; its methods are called on the
     * bridge thread, not the UI thread.
     */
    interface PinEncryptionCallback {
        void onPinEncrypted(final String encryptedPin);

        void onPinEncryptionError(final String code, final String message);

    }


    @Override
    public void onDataLoaded(Object data) {
        // Only logs the data; nothing on this screen reacts to it.
        Logger2.log("FragmentHelper", data.toString());
    }

    @Override
    public void onServiceError(BaseResponse throwable) {

    }

    @Override
    public void onConfirm(int requestCode, int dialogActionResId) {
        // Logs out for every request code and action, including the error dialogs from
        // handleErrorResponse (code 100) and showDialog (codes 2 and 4).
        logout();
    }

    @Override
    public void onEligibleAccountsRetrieved(RetrieveAccountsResponse response) {
        // Stores the accounts under "retrieveEligibleAccounts" for later screens, then shows
        // RegistrationInstructionFragment in content_frame.
        preferences2.put("retrieveEligibleAccounts", response);
        replaceFragmentInternal(R.id.content_frame, RegistrationInstructionFragment.newInstance(),
                getActivity().getSupportFragmentManager(), true, true);
    }


    /**
     * The bundle may carry "serviceID", "flowType" and "number", which setUpFragmentUI reads.
     */
    public static VerifyPINFragment newInstance(Bundle bundle){
        VerifyPINFragment verifyPINFragment=new VerifyPINFragment();
        verifyPINFragment.setArguments(bundle);
        return verifyPINFragment;
    }

    @Override
    public void onPinVerified(final VerifyPinResponse vPinResponse) {
        // In the pre-login flow, the card status decides the next step and is compared ignoring
        // case. For example, "Activated" with flowType "forgotUserName" sends an OTP request for
        // the argument phone with flow name "RetriveUname" and bau set to true; "Pending",
        // "Blocked" and "NotMatached" each show their own dialog.
        if(serviceId.equals("evaluateCardVerifyPreLoginPIN")){
            if(vPinResponse.getCardStatus().equalsIgnoreCase("Pending")) {
                showDialog(getString(R.string.card_invalid_status) ,getString(R.string.card_invalid_message) , getString(R.string.ok), 2);
            }else if(vPinResponse.getCardStatus().equalsIgnoreCase("Blocked")) {
                showDialog(getString(R.string.card_block_status) ,getString(R.string.card_block_message) , getString(R.string.ok), 2);
            }else if(vPinResponse.getCardStatus().equalsIgnoreCase("NotMatached")) {
                showDialog(getString(R.string.card_not_found_status) ,getString(R.string.card_not_found_message) , getString(R.string.ok), 2);
            }else if(vPinResponse.getCardStatus().equalsIgnoreCase("Activated")) {

                OnboardingOtpRequest vRegRequest = new OnboardingOtpRequest();
                vRegRequest.setPhone(phoneNumber);
                if(flowType.equals("forgotUserName"))
                    vRegRequest.setFlowName("RetriveUname");
                else
                    vRegRequest.setFlowName("RetrivePassword");
                vRegRequest.setBau(true);
                presenter.generateOnboardingOtp(vRegRequest);
            }else {
                // After five failed attempts the PIN is reported as blocked.
                failedTries = failedTries + 1;
                // The counter is never reset here. Tries 1 to 4 show the verify-failed dialog, and
                // the fifth and every later one show the PIN-blocked dialog.
                if (failedTries >= 5) {
                    showDialog(getString(R.string.pin_blocked_status) ,getString(R.string.pin_blocked_message) , getString(R.string.ok), 2);
                }else{

                    showDialog(getString(R.string.verify_pin_failed_status) ,getString(R.string.verify_pin_failed_status_message) , getString(R.string.ok), 2);
                }
            }
        }else{
            // Registration keeps the whole response for onOtpGenerated and sends the OTP to the
            // mobile number the card response returned, with flow name "Registration".
            this.vPinResponse = vPinResponse;
            OnboardingOtpRequest vRegRequest = new OnboardingOtpRequest();
            vRegRequest.setPhone(vPinResponse.getMobileNumber());
            vRegRequest.setFlowName("Registration");
            presenter.generateOnboardingOtp(vRegRequest);
        }
    }

    @OnClick(R.id.btn_next)
    public void doClickLanjutButton() {

            // Length rules: 0 shows the PIN-required message, 1 to 5 show the length message, and
            // 6 or more start encryption.
            int otpLength = mTvEnterPin.getOtp().length();
            if(otpLength==0){
                showMessage(getString(R.string.pin_error_msg));
            } else if (otpLength < 6) {

                showMessage(getString(R.string.error_pin_length));

            } else {
                String serverUniqueID = mTvEnterPin.getOtp();
                // isRSA2048 equal to "true" in any case selects encryptPin1; any other value
                // selects encryptPin1024. Both get the PIN held in serverUniqueID, the PIN public
                // key and the server random as quoted strings. The result comes back later through
                // PinEncryptionBridge, not as a return value.
                if(appInitResponse.getIsRSA2048().equalsIgnoreCase("true")) {
                    Logger2.log("Public Key",appInitResponse.getServerPublicKeyPIN());
                    String loadUrl = String.format("javascript:encryptPin1('%s','%s','%s')", serverUniqueID, appInitResponse.getServerPublicKeyPIN(), appInitResponse.getServerRandom());
                    mWebView.loadUrl(loadUrl);
                }else{
                    String loadUrl = String.format("javascript:encryptPin1024('%s','%s','%s')", serverUniqueID, appInitResponse.getServerPublicKeyPIN(), appInitResponse.getServerRandom());
                    mWebView.loadUrl(loadUrl);
                }
            }

    }

    @Override
    public void onOtpGenerated(GenerateOnboardingOTPResponse vRegResponse) {
        if(serviceId.equals("evaluateCardVerifyPreLoginPIN")) {
            // isSMSSent must be "true" in any case to move on; otherwise the user sees the same
            // verify-failed dialog as a wrong PIN.
            if(vRegResponse.getIsSMSSent().equalsIgnoreCase("true")){
                Bundle bundle = new Bundle();
                bundle.putString("flowType", flowType);
                ForgotPasswordOTPFragment forgotPasswordBVerifyUserFragment = ForgotPasswordOTPFragment.newInstance(bundle);
                replaceFragmentInternal(R.id.content_frame, forgotPasswordBVerifyUserFragment, VerifyPINFragment.this.getFragmentManager(), true, true);
            }else{
                showDialog(getString(R.string.verify_pin_failed_status) ,getString(R.string.verify_pin_failed_status_message) , getString(R.string.ok), 2);
            }
        }else {
            // Registration stores the full PIN response and its email in preferences2 for later
            // screens. This needs vPinResponse, which onPinVerified sets in this flow.
            preferences2.put("evaluatePartyRegistration", vPinResponse);
            preferences2.put("registrationEmail",vPinResponse.getEMail());
            Bundle bundle = new Bundle();

            bundle.putString("phoneNo", vPinResponse.getMobileNumber());
            // The onboarding title is added only when the fragment was created without arguments.
            if(getArguments()==null) {
                bundle.putString("title", getString(R.string.title_onboarding));
            }
            Fragment verifyOtpFragment = VerifyOtpFragment.newInstance(bundle);
            // Sets this fragment as the target, with request code 0, for the OTP screen.
            verifyOtpFragment.setTargetFragment(this,0);
            replaceFragmentInternal(R.id.content_frame, verifyOtpFragment, VerifyPINFragment.this.getFragmentManager(), true, false);
        }
    }

    @Override
    public void onVerifyOtpResponse(BaseResponse response) {

        // The request is sent with no fields set.
        RetrieveEligibleAccountsRequest retrieveEligibleAccountsRequest=new RetrieveEligibleAccountsRequest();
        presenter.retrieveEligibleAccounts(retrieveEligibleAccountsRequest);
    }

    @Override
    public void handleResponse(BaseResponse baseResponse) {
        if (baseResponse == null) return;

        // Status 9909 with scores enabled is checked first and applies in both flows.
        if (AnalyticsTracker.isScoresEnabled() && "9909".equalsIgnoreCase(baseResponse.statusCode)) {
            showErrorDialog(getString(R.string.error_verifying_instruction1_step_one), getString(R.string.error_verifying_instruction1_step_two), getString(2131887569));
            return;
        }
        // The pre-login card check handles some codes itself; the rest fall through to the common handling.
        if(serviceId.equals("evaluateCardVerifyPreLoginPIN")){

            // For example, "9902" in the pre-login flow shows the technical-error snackbar and
            // returns, so the PIN-attempt dialog below is reached only in registration. "S762"
            // shows the PIN-blocked dialog with code 4.
            switch (baseResponse.statusCode){

                case "S762":
                    showDialog(getString(R.string.pin_blocked_status) ,getString(R.string.pin_blocked_message), getString(R.string.ok), 4);
                    return;
                case "1012":
                case "S532":
                case "9902":
                case "9904":
                case "9910":
                    showMessage(getString(R.string.technical_error_message_reach_ib));
                    return;
            }

        }
        // "9901" shows nothing. Any code not listed, including a success code if one reaches here,
        // gets the generic try-again dialog.
        switch (baseResponse.statusCode) {

            case "1012":
                showErrorDialog(getString(2131891646), getString(2131891645), getString(2131887569));
                break;
            case "9901":
                break;
            case "9902":
                showErrorDialog(getString(R.string.pin_attempt_over_title), getString(R.string.pin_attempt_over), getString(R.string.ok_caps));
                break;
            case "9903":
                showErrorDialog(getString(2131891621), getString(2131891620), getString(R.string.ok));
                break;
            case "9904":
                showErrorDialog(getString(2131891649), getString(2131891648), getString(R.string.ok));
                break;
            case "9905":
                showErrorDialog(getString(2131891619), getString(2131891616), getString(2131887569));
                break;
            case "9910":
                showErrorDialog(getString(2131891646), getString(2131891645), getString(2131887569));
                break;

            default:
                showErrorDialog(getString(R.string.error_title_generic), getString(R.string.tryAgain), getString(R.string.ok));
        }
    }
}
