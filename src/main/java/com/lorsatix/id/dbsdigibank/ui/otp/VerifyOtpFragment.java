/*
 * Runs the screen where the user enters a six-digit one-time code and sends that code to the
 * request that matches the service id given in the fragment arguments. setUpFragmentUI reads the
 * arguments, fills in the description and analytics page name, and starts a countdown; after that
 * the OTP field's callback passes the code to onOtpEntered. The presenter's results come back
 * through handleResponse, onResponseSuccess and onOtpResponse. A local broadcast receiver,
 * registered only between onResume and onPause, can fill in a code received by SMS. The resend
 * link stays hidden until the countdown finishes, and a successful regeneration restarts the
 * countdown.
 */
package com.lorsatix.id.dbsdigibank.ui.otp;

import com.lorsatix.StringUtils2;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsManager;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.DebitCardFragmentFactory;
import com.lorsatix.DebitCardResponseListener;
import com.lorsatix.Logger2;
import com.lorsatix.OnboardingOtpView;
import com.lorsatix.ResponseCallback5;
import com.lorsatix.StringUtils4;
import com.lorsatix.StringUtils;
import com.lorsatix.ValidateProvisionRequest;
import com.lorsatix.VerifyOtpPresenter;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.qris.R;
import com.lorsatix.id.dbsdigibank.ui.authentication.changedevice.STProvisionCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.components.RoundedTextView;
import com.lorsatix.id.dbsdigibank.ui.onboarding.contact.ContactDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.virtualcardtutorail.VirtualCardTutorialActivity;
import com.lorsatix.id.dbsdigibank.ui.onboarding.verifyotp.GenerateOnboardingOTPResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.verifyotp.OnBoardingVerifyOtpFailedFragment;
import com.lorsatix.ui.components.DBSOTPEditText;

import java.util.concurrent.TimeUnit;

public class VerifyOtpFragment extends AppBaseFragment<VerifyOtpPresenter> implements
        OnboardingOtpView, View.OnClickListener, ResponseCallback5 {

    @BindView(R.id.otp)
    DBSOTPEditText mOtpEditText;

    @BindView(R.id.otp_timer)
    DBSTextView mOtpTimerTextView;

    @BindView(R.id.resend_otp_textView)
    RoundedTextView mResendOtpTextView;

    @BindView(R.id.otp_desc_textView)
    DBSTextView mOtpDescTextView;

    @BindView(R.id.err_otp)
    DBSTextView mOtpErrorMsgTextView;

    @BindView(R.id.header)
    DBSPageHeaderView header;


    /**
     * The next three fields start empty, so the screen still works when the fragment has no
     * arguments. The values read in setUpFragmentUI overwrite them.
     */
    private String phoneNumber = "";
    private String emailAddress = "";
    private String serviceId = "";

    private String pageName = "";
    /**
     * Read from the IS_NTBCC_FLOW preference in setUpFragmentUI. It marks provisioning requests as
     * coming from the credit-card flow and changes which resend call is used.
     */
    private Boolean ntbccFlow = false;
    private String flow;
    /**
     * Counts responses with status 1012 or 1013 over the fragment's lifetime. On the fifth one the
     * failure screen replaces this one.
     */
    private int failureCount;
    private OtpCountDownTimer otpCountDownTimer;

    /**
     * The page key and the flow are both set from the same "flow" argument in setUpFragmentUI, so
     * normally both sides of this check agree.
     */
    private boolean isDigiSavingsFlow() {
        return (StringUtils4.isNotEmpty(getPageKey()) && "digisavings provision".equalsIgnoreCase(getPageKey())) ||
                (StringUtils4.isNotEmpty(getFlow()) && "digisavings provision".equalsIgnoreCase(getFlow()));
    }

    /**
     * Clears any earlier error first, then picks the backend call from serviceId. Any id not
     * listed, including the "verifyOnboardingOTP" default, goes to onboarding verification, which
     * also needs the "title" argument.
     */
    private void onOtpEntered(String inputBundleOtp) {
        Logger2.errorChunked(VerifyOtpFragment.class.getSimpleName(), "pin entered");
        showOtpError("");
        // Builds a format string by repeating "%s" three times, which joins the screen name, "_"
        // and "otp filled" into one click label.
        String eventFormat = StringUtils4.repeat(Integer.parseInt("3"), "%s");
        trackButtonClick(String.format(eventFormat, getScreenNameValue(), "_", "otp filled"));
        switch (serviceId){
            case "validateSMSOTPForSkipDC":
                presenter.validateSmsOtpForSkipDc(inputBundleOtp);
                break;
            case "requestDebitCard":
                presenter.requestDebitCard(inputBundleOtp);
                break;
            case "validateAadharAndSendEmailOTP":
                presenter.validateAadharAndSendEmailOtp(inputBundleOtp);
                break;
            case "validateProvisionOTP":
                // Provisioning is not sent through the presenter. A request carrying the code,
                // plus the credit-card marker in the NTBCC flow, is handed to a fragment added on
                // the back stack, with this fragment as its callback. onResponseSuccess has a
                // branch for this service id.
                ValidateProvisionRequest validateProvisionRequest = new ValidateProvisionRequest();
                validateProvisionRequest.setOTPText(inputBundleOtp);
                if (ntbccFlow){
                    validateProvisionRequest.setIsfromCC("true");
                }
                DebitCardFragmentFactory fragmentFactory = DebitCardFragmentFactory.newInstance(VerifyOtpFragment.this, validateProvisionRequest, STProvisionCompositeResponse.class);
                addFragmentWithBackStack(R.id.content_frame, fragmentFactory, getFragmentManager(), true, false);
                break;
            case "updateMobileNumberPostElevation":
                presenter.updateMobileNumberPostElevation(inputBundleOtp,phoneNumber);
                break;
            default:
                // The analytics event is sent only when pageName fell back to the generic OTP
                // verification screen name in setUpFragmentUI.
                if (pageName.equalsIgnoreCase(getString(R.string.analytics_screen_otp_verification))) {
                    trackEvents(getString(R.string.analytics_screen_otp_verification),
                            "button click", getString(R.string.analytics_event_onboading_submit_otp));
                }
                presenter.verifyOnboardingOtp(inputBundleOtp,getArguments().getString("title"));
                break;
        }
    }



    public static VerifyOtpFragment newInstance(Bundle bundle) {
        VerifyOtpFragment fragment = new VerifyOtpFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Fills the OTP field from a local broadcast that carries the code in the "otp_sms" extra.
     */
    private final BroadcastReceiver otpSmsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equalsIgnoreCase("otp")){
                String inputBundleOtp = intent.getStringExtra("otp_sms");
                mOtpEditText.setOtp(inputBundleOtp);
            }
        }
    };


    @Override
    public int layoutId() {
        return R.layout.verify_otp_layout;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View bindedView) {
        super.setUpFragmentUI(intent, savedInstanceState, bindedView);
        // The flag is read here again on every UI setup, so a preference change takes effect the
        // next time the screen is built.
        ntbccFlow = preferences2.getBoolean("IS_NTBCC_FLOW", false);
        // Focuses the hidden input inside the custom OTP view and opens the keyboard, so the user
        // can type at once.
        final EditText otpHiddenEditText = mOtpEditText.findViewById(R.id.hidden_edit_text);
        if (otpHiddenEditText != null) {
            otpHiddenEditText.requestFocus();
            showKeyboardForView(otpHiddenEditText);
        }

        if (getArguments() != null) {
            emailAddress = getArguments().getString("emailAddress");
            // If the arguments have no serviceID, onOtpEntered falls to its default onboarding
            // branch and onClick falls to the plain resendOtp call.
            serviceId = getArguments().getString("serviceID", "verifyOnboardingOTP");
            phoneNumber = getArguments().getString("phoneNo");
            setFlow(requireArguments().getString("flow",""));
            setPageKey(requireArguments().getString("flow",""));
        }

        AnalyticsTracker.hideOtpUnwantedViews(getContext(), mOtpEditText);
        mOtpEditText.setNumberOfPins(6);
        // Every value the OTP view reports is sent through onOtpEntered. The view expects six
        // digits, set on the line above.
        mOtpEditText.setOtpEnteredCallback(value ->   onOtpEntered(value));

        final ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (getArguments() != null) {
                    String fromScreen = getArguments().getString("fromScreen");
                    if (fromScreen != null && fromScreen.equals(ContactDetailsFragment.class.getSimpleName())) {
                        doBackButtonAction();
                    } else {
                        showDialogWithCallbackId(-1, getString(R.string.aa_modify_contact_title), getString(R.string.aa_modify_contact_subtitle), getString(R.string.modify_contact_ok), null, null);
                    }
                }
            }
        };
        // The Aadhaar/email flow gets its own header title. Other flows keep the layout's header.
        if (serviceId.equalsIgnoreCase("validateAadharAndSendEmailOTP")) {
            header.setText(getString(R.string.otpverification));
        }

        // The description shows only the last four characters of the phone number, so it needs at
        // least four. For example "081234567890" becomes "7890". A mobile-number update gets plain
        // text. Other flows get a link that either goes back to the contact details screen it came
        // from or shows the modify-contact dialog. Without a phone number the uppercased email is
        // shown, or the description is hidden.
        if (StringUtils.isNotBlankOrNull(phoneNumber)) {
            if(serviceId.equalsIgnoreCase("updateMobileNumberPostElevation")){
                if (StringUtils.isNotBlankOrNull(phoneNumber)) {
                    String otp_desc_message = getString(R.string.otp_desc_message_change).replace("{0}", phoneNumber.substring(phoneNumber.length() - 4));
                    mOtpDescTextView.setText(otp_desc_message);
                }
            }else {
                String otp_desc_message = getString(R.string.otp_desc_message_aa).replace("{0}", phoneNumber.substring(phoneNumber.length() - 4));
                AnalyticsTracker.setClickableLink(getContext(), otp_desc_message, getString(R.string.otp_desc_link), mOtpDescTextView, R.color.colorPrimaryText, R.color.colorPrimaryText, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getArguments() != null) {
                            String fromScreen = getArguments().getString("fromScreen");
                            if (fromScreen != null && fromScreen.equals(ContactDetailsFragment.class.getSimpleName())) {
                                doBackButtonAction();
                            } else {
                                handleFlowAction(getString(R.string.contact_customer_service));
                                showDialogWithCallbackId(-1, getString(R.string.aa_modify_contact_title), getString(R.string.aa_modify_contact_subtitle), getString(R.string.modify_contact_ok), null, null);
                            }
                        }
                    }
                });
            }
        } else if (emailAddress != null) {
            mOtpDescTextView.setText(String.format("%s %s", getString(R.string.your_email_address), emailAddress.toUpperCase()));
        } else {
            rootView.findViewById(R.id.otp_desc_textView).setVisibility(View.GONE);
        }

        mResendOtpTextView.setOnClickListener(this);
        // Picks the analytics page name in order: debit-card requests use the screen name plus the
        // service id, then the screen name plus a non-blank title, otherwise the generic OTP
        // verification name.
        if (serviceId.equalsIgnoreCase("requestDebitCard")) {
            pageName = getScreenName() + serviceId;
        } else if (getArguments() != null && StringUtils.isNotBlankOrNull(getArguments().getString("title"))) {
            pageName = getScreenName()+ getArguments().getString("title");
        }else{
            pageName = getString(R.string.analytics_screen_otp_verification);
        }
        trackAdobeAnalytic(pageName);
        // The countdown must start after the views are bound, because the timer constructor
        // changes the visibility of the timer and resend views.
        startOtpTimer();
        trackPageDisplay();
    }

    /**
     * An empty or blank message hides the error view, so passing "" clears an error shown earlier.
     */
    private void showOtpError(String otpError) {
        mOtpErrorMsgTextView.setVisibility(StringUtils2.isBlankOrNull(otpError) ? View.GONE : View.VISIBLE);
        mOtpErrorMsgTextView.setText(otpError);
    }

    @Override
    public void onOtpGenerated(GenerateOnboardingOTPResponse response) {
        restartOtpTimer();
    }

    /**
     * Cancels the old timer before starting a new one, so two countdowns never write to the timer
     * text. It also clears the digits already entered.
     */
    public void restartOtpTimer() {
        cancelOtpTimer();
        startOtpTimer();
        mOtpEditText.resetOtp();
        mResendOtpTextView.setVisibility(View.GONE);
    }

    private void startOtpTimer() {
        // 100000 ms is 1 minute 40 seconds, ticking once a second, so the first tick shows about
        // "01: 40".
        otpCountDownTimer = new OtpCountDownTimer(100000, 1000);
        otpCountDownTimer.start();
    }

    private void cancelOtpTimer() {
        otpCountDownTimer.cancel();
    }

    /**
     * Minutes come from the whole duration and seconds are what remains after those minutes. For
     * example 95000 ms gives 1 minute and 95 - 60 = 35 seconds, shown as "01: 35".
     */
    public String formatMillis(long millisUntilFinished) {
        return String.format("%02d: %02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
    }

    /**
     * Sets the onboarding flow.
     * @param flow Onboarding flow.
     */
    public void setFlow(String flow) {
        this.flow = flow;
    }

    public String getFlow() { return flow; }

    @Override
    public void onResume() {
        // Registered only while the screen is visible, so an SMS broadcast cannot fill the field
        // while the fragment is in the background.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(otpSmsReceiver, new IntentFilter("otp"));
        super.onResume();
    }

    @Override
    public void onPause() {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(otpSmsReceiver);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelOtpTimer();

        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(otpSmsReceiver);
    }

    /**
     * For support or customer-service actions, the event's subcategory is tagged from the
     * FLOW_TYPE preference and then sent. An unknown flow type sends the event without a
     * subcategory. When the action equals this class's simple name, a page view is tracked
     * instead.
     */
    private void handleFlowAction(String action){
        if(action.equalsIgnoreCase(getString(R.string.support_contact_number))|| action.equalsIgnoreCase(getString(R.string.contact_customer_service))){
            AnalyticsEvent eventObj = AnalyticsManager.INSTANCE.getEvent(action);
            if (null != eventObj) {
                String flowType = preferences2.getString("FLOW_TYPE", "");
                if(flowType.equalsIgnoreCase("regDC")){
                    eventObj.setAppScreeninfoSubcategory(getString(R.string.aa_digidebit_subcategory));
                }else if(flowType.equalsIgnoreCase("regATM")){
                    eventObj.setAppScreeninfoSubcategory(getString(R.string.aa_atm_subcategory));
                }else if(flowType.equalsIgnoreCase("regCC")){
                    eventObj.setAppScreeninfoSubcategory(getString(R.string.aa_digicredit_subcategory));
                }else if(flowType.equalsIgnoreCase("regCashline")){
                    eventObj.setAppScreeninfoSubcategory(getString(R.string.aa_pl_subcategory));
                }
                trackWithVbOnly(action,eventObj);
            }
        }else if(action.equalsIgnoreCase(VerifyOtpFragment.class.getSimpleName())){
            trackAdobeAnalytic(getString(R.string.analytics_screen_otp_verification));
        }
    }

    @Override
    public void trackPageDisplay() {
        super.trackPageDisplay();
        // In the digisavings provisioning flow, a preference flag is recorded and the screen name
        // becomes three parts joined by the repeated "%s" pattern: class name, '.', and
        // "digisavings provision".
        if (isDigiSavingsFlow()){
            preferences2.putData("is digisavings provisioning flow" , true);
            setScreenName(String.format(StringUtils4.repeat(Integer.parseInt("3"), "%s"), getClass().getSimpleName(),'.',"digisavings provision"));
        }
    }

    @Override
    @OnClick({R.id.btn_back})
    public void doBackButtonAction() {
        // Hides the keyboard first, then pops the back stack down to the entry named after this
        // class.
        hideKeyboard(mBtnBack.getWindowToken());
        clearBackStackByName(getClass().getSimpleName(), requireActivity().getSupportFragmentManager());
    }


    @Override
    public void onError2(Throwable e) {
        super.onError2(e);
    }

    @Override
    public void showMessage(@NonNull String message, String title) {
        super.showMessage(message, title);
    }

    @Override
    public void onClick(View v) {
        // The resend call matches the service id. Provisioning outside the NTBCC flow requests a
        // new provisioning code. NTBCC provisioning and onboarding both use the plain phone-number
        // resend.
        if (v.getId() == R.id.resend_otp_textView) {
            if (serviceId.equalsIgnoreCase("validateAadharAndSendEmailOTP")) {
                presenter.resendAadharEmailOtp();
            } else if (serviceId.equalsIgnoreCase("updateMobileNumberPostElevation")) {
                presenter.resendUpdateMobileOtp(phoneNumber);
            } else if (!ntbccFlow && serviceId.equalsIgnoreCase("validateProvisionOTP")) {
                presenter.requestProvisionOtp(",R",false,"");
            } else {
                presenter.resendOtp(phoneNumber);
            }
        }
    }

    @Override
    public void showLoading() {
        // Each time the presenter shows loading, the countdown restarts, the entered code is
        // cleared and the resend link is hidden.
        restartOtpTimer();
    }

    @Override
    public void onOtpResponse(BaseResponse response) {
        // The target fragment first gets RESULT_OK with AA_NOT_REQUIRED set, then this screen is
        // popped. The target must also implement DebitCardResponseListener, or the cast throws.
        Intent intent = new Intent();
        intent.putExtra("AA_NOT_REQUIRED", true);
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
        doBackButtonAction();
        ((DebitCardResponseListener)getTargetFragment()).onVerifyOtpResponse(response);
    }

    @Override
    public <E extends BaseResponse> void onResponseError(E response) {
        super.onResponseError(response);
    }

    @Override
    public <E extends BaseResponse> void onResponseSuccess(E response) {
        // For provisioning, success opens the virtual card tutorial in the NTBCC flow and
        // otherwise handles the deep link. Every other service returns the result to the target
        // fragment.
        if (serviceId.equals("validateProvisionOTP")) {
            if (preferences2.getBoolean("IS_NTBCC_FLOW", false)) {
                startActivity(new Intent(getActivity(), VirtualCardTutorialActivity.class));
            } else {
                handleDeepLink();
            }
        } else {
            onOtpResponse(response);
        }
    }

    @Override
    public void handleResponse(BaseResponse response) {
        if (response != null) {
            String message = "";
            String statusCode = response.getStatusCode();

            // An S992 status on a mobile-number update shows a confirmation dialog instead of an
            // inline error.
            if (response.getServiceId().equalsIgnoreCase("updateMobileNumberPostElevation") && statusCode.equalsIgnoreCase("S992")) {
                showDialog(getString(R.string.txt_mobile_number_submitted), getString(R.string.txt_mobile_approval_on_call), getString(R.string.ok), 6);

            } else {
                // Cases that show only a dialog or a snackbar leave message empty, so showOtpError
                // after the switch hides the inline error. Unknown codes fall back to ERR_OTP_03.
                switch (statusCode) {
                    case "21":
                        message = getString(R.string.ERR_OTP_01);
                        break;
                    case "1013":
                    case "1012":
                        // Codes 1012 and 1013 share one counter. The first four show ERR_OTP_03
                        // when scores are enabled, or ERR_OTP_02 otherwise. The fifth returns
                        // before showOtpError runs.
                        trackAdobeAnalytic(getPageType()+getString(R.string.error_incorrx_otp));
                        // too many failed attempts: show the failure screen
                        if (++failureCount >= 5) {
                            replaceFragmentInternal(R.id.content_frame, OnBoardingVerifyOtpFailedFragment.newInstance(), getActivity().getSupportFragmentManager(), false, true);
                            return;
                        } else if (AnalyticsTracker.isScoresEnabled()) {
                            message = getString(R.string.ERR_OTP_03);
                        } else
                            message = getString(R.string.ERR_OTP_02);
                        break;
                    case "8001":
                    case "8002":
                        message = getString(R.string.ERR_OTP_03);
                        break;
                    case "6007":
                        // Status 6007 restarts the countdown and returns, leaving the current
                        // error text unchanged.
                        restartOtpTimer();
                        return;
                    case "S532":
                        showSnackbar(getString(R.string.ca_already_exists), getResources().getColor(R.color.globalRed_color_6));
                        break;

                    case "S533":
                        showSnackbar(getString(R.string.ca_already_exists_delete), getResources().getColor(R.color.globalRed_color_6));
                        break;

                    case "S998":
                    case "S621":
                        showDialog(getString(R.string.ca_stop_payment_failed1), getString(R.string.ca_stop_payment_failed3), getString(R.string.txt_ok), 2);
                        break;

                    case "S505":
                    case "S997":
                        showDialog(getString(R.string.generic_error_title), getString(R.string.error_ca), getString(R.string.btn_ok), 2);
                        break;

                    case "S762":
                        showDialog(getString(R.string.RES_S762_Title), getString(R.string.RES_S762_Message), getString(R.string.btn_ok), 2);
                        break;

                    default:
                        message = getString(R.string.ERR_OTP_03);
                        break;
                }

                showOtpError(message);
            }
        } else
            super.handleResponse(response);
    }

    /**
     * Making a new timer shows the timer text and hides the resend link. onFinish reverses this,
     * so resend is offered only after a full countdown.
     */
    public class OtpCountDownTimer extends CountDownTimer {
        public OtpCountDownTimer(long startTime, long interval) {
            super(startTime, interval);
            mOtpTimerTextView.setVisibility(View.VISIBLE);
            mResendOtpTextView.setVisibility(View.GONE);
        }

        @Override
        public void onFinish() {
            mOtpTimerTextView.setText(getString(R.string.click_resend_txt));
            mResendOtpTextView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onTick(long counter) {
            mOtpTimerTextView.setText(formatMillis(counter));
        }
    }
}
