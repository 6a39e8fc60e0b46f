/*
 * Runs a two-code check: the user types a 4-digit code into each of two boxes, and verify sends
 * both joined as one OTP through a request fragment that reports back to this fragment.
 * setUpFragmentUI must run first; it wires the input callbacks, fills the prefixes from arguments
 * and starts a ten-minute countdown. The entered codes, resendCount and the timer are shared
 * state: each resend answered with status 6001 clears the inputs, bumps resendCount and restarts
 * the timer, and the timer decides when resend is offered.
 */
package com.lorsatix.id.dbsdigibank.ui.authentication.changedevice;

import com.lorsatix.StringUtils2;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.BaseMvpFragment;
import com.lorsatix.ChangeDevicePresenter;
import com.lorsatix.ChangeDeviceView;
import com.lorsatix.PreferenceUtils;
import com.lorsatix.ResponseCallback5;
import com.lorsatix.DebitCardFragmentFactory;
import com.lorsatix.StringUtils;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.components.RoundedTextView;
import com.lorsatix.ui.components.DBSOTPEditText;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class ChangeDeviceExistingNumberFragment extends BaseMvpFragment<ChangeDevicePresenter> implements ChangeDeviceView, View.OnFocusChangeListener, ResponseCallback5 {


    @BindView(com.lorsatix.digiprime_extn.R.id.sms_pin_edit_text)
    DBSOTPEditText mSmsPinEditText;
    @BindView(com.lorsatix.digiprime_extn.R.id.email_pin_edit_text)
    DBSOTPEditText mEmailPinEditText;
    @BindView(com.lorsatix.digiprime_extn.R.id.otp_timer_text_view)
    DBSTextView mOtpTimerTextView;
    @BindView(com.lorsatix.digiprime_extn.R.id.otp_error_msg_text_view)
    DBSTextView mOtpErrorMsgTextView;
    @BindView(com.lorsatix.digiprime_extn.R.id.resend_otp_text_view)
    RoundedTextView mResendOtpTextView;
    @BindView(com.lorsatix.digiprime_extn.R.id.verify_button)
    DBSButton mVerifyButton;
    @BindView(com.lorsatix.digiprime_extn.R.id.btn_back)
    ImageView mCloseButton;
    @BindView(com.lorsatix.digiprime_extn.R.id.text_phone_prefix)
    DBSTextView mTextSmsPrefix;
    @BindView(com.lorsatix.digiprime_extn.R.id.text_email_prefix)
    DBSTextView mTextEmailPrefix;

    /**
     * smsOtp and emailOtp hold the last complete code from each box; they are null until entered
     * and again after clearOtpInputs.
     */
    private String smsOtp;
    private String emailOtp;
    private OtpCountdownTimer countdownTimer;
    private BaseResponse response;
    /**
     * Counts resends answered with status 6001; it is never reset, so once it reaches 3 the resend
     * view stays hidden for this fragment's life.
     */
    private int resendCount;

    /**
     * Clears any error, then moves focus to the e-mail box only when the SMS box still holds
     * focus.
     */
    DBSOTPEditText.OtpEnteredHandler smsOtpHandler = new DBSOTPEditText.OtpEnteredHandler() {
        @Override
        public void otpEntered(String otp) {
            showOtpError(null);
            smsOtp = otp;
            if (mSmsPinEditText.hasFocus()) {
                mEmailPinEditText.requestFocus();
            }
        }
    };

    DBSOTPEditText.OtpEnteredHandler emailOtpHandler = new DBSOTPEditText.OtpEnteredHandler() {
        @Override
        public void otpEntered(String otp) {
            showOtpError(null);
            emailOtp = otp;
        }
    };

    /**
     * The response is kept in a field rather than in the arguments bundle, so it exists only on
     * this instance; parameters must carry sms, email, flowName and number.
     */
    public static Fragment newInstance(Bundle parameters, BaseResponse response) {
        ChangeDeviceExistingNumberFragment fragment = new ChangeDeviceExistingNumberFragment();
        fragment.setArguments(parameters);
        fragment.setResponse(response);
        return fragment;
    }

    private void registerDeviceToken() {
        String token = PreferenceUtils.getStoredValue(getActivity(), "gcm_key");
        presenter.registerGcmToken(token);
    }

    /**
     * status_text_view may be absent inside the OTP box, hence the null check before hiding it.
     */
    private void hideStatusText(DBSOTPEditText editText) {
        AnalyticsTracker.hideOtpUnwantedViews(getContext(), editText);
        AppCompatTextView statusTextView = editText.findViewById(com.lorsatix.qris.R.id.status_text_view);
        if (statusTextView != null) {
            statusTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(Throwable throwable) {

    }

    private void setPrefixes(String prefixSMS, String prefixEmail) {
        mTextSmsPrefix.setText((String.format("%s -", prefixSMS)));
        mTextEmailPrefix.setText((String.format("%s -", prefixEmail)));
    }

    /**
     * A null or blank message hides the error line, which is how the other methods clear it.
     */
    private void showOtpError(String message) {
        mOtpErrorMsgTextView.setVisibility(StringUtils2.isBlankOrNull(message) ? View.GONE : View.VISIBLE);
        mOtpErrorMsgTextView.setText(message);
    }

    // OTP stays valid for ten minutes, ticking every second
    private void startTimer() {
        countdownTimer = new OtpCountdownTimer(600000, 1000);
        countdownTimer.start();
    }

    /**
     * Cancelling before any new timer keeps at most one countdown writing to the views; nulling it
     * makes a repeat call harmless.
     */
    private void cancelOtpTimer() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        countdownTimer = null;
    }

    /**
     * Success and failure of device registration both lead to sending the token.
     */
    @Override
    public void onDeviceRegistered(int statuscode, int enumvalue) {
        registerDeviceToken();
    }

    @Override
    public void onDeviceRegisterFailed(int vStatuscode, int enumvalue) {
        registerDeviceToken();
    }

    /**
     * Minutes are whole minutes and seconds the remainder: 125000 ms gives 2 minutes and 125 - 120
     * = 5 seconds, shown as "02: 05".
     */
    public String formatTimeLeft(long millis) {
        return String.format(
                Locale.getDefault(),
                "%02d: %02d",
                TimeUnit.MILLISECONDS.toMinutes(millis),
                TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
    }

    @Override
    public int layoutId() {
        return 2131558878;
    }

    @Override
    public <E extends BaseResponse> void onResponseSuccess(E response) {
        // Status S992 keeps the user here with the server's error text; any other status replaces
        // the content with ChangeDeviceSuccessFragment.
        if (response.getStatusCode().equals("S992")) {
            showOtpError(response.getErrDesc());
        } else {
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, ChangeDeviceSuccessFragment.newInstance(null), getFragmentManager(), true, false);
        }


    }

    /**
     * Clears the stored codes and the boxes together, so verify cannot send a code the user no
     * longer sees.
     */
    public void clearOtpInputs() {
        smsOtp = null;
        emailOtp = null;
        mSmsPinEditText.resetOtp();
        mEmailPinEditText.resetOtp();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no later tick writes to views that unbind has set to null.
        cancelOtpTimer();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            showOtpError(null);
        }
    }

    @Override
    public <E extends BaseResponse> void onResponseError(E response) {
        // Each branch tests for null first, so a null response falls through to handleResponse;
        // 8001 or 8014 shows a message and clears the boxes for fresh entry, and 9903 opens a
        // dialog.
        if (response != null && ("8001".equals(response.getStatusCode()) || "8014".equals(response.getStatusCode()))) {
            showOtpError(getString(2131888132));
            clearOtpInputs();
        } else if (response != null && response.getStatusCode() != null && response.getStatusCode().equals("9903")) {
            showDialog(getString(2131891621), getString(2131891620), getString(2131890925), 4);
        } else {
            handleResponse(response);
        }

    }

    @Override
    public void onOtpSent(String pSecondOTP, STProvisionCompositeResponse compositeResponse) {
        // Prefixes are refreshed on every call, but the reset below runs only for status 6001.
        setPrefixes(compositeResponse.getSmsPrefix(), compositeResponse.getEmailPrefix());
        BaseResponse baseResponse = compositeResponse;
        if (baseResponse.getStatusCode().equals("6001")) {
            resendCount++;
            mResendOtpTextView.setVisibility(View.GONE);
            clearOtpInputs();
            showOtpError(null);
            cancelOtpTimer();
            // Cancelling then starting restarts the full ten minutes, and the new timer's
            // constructor hides resend again until the 30-second mark of the new run.
            startTimer();
        }
    }

    public void setResponse(BaseResponse response) {
        this.response = response;
    }

    @OnClick(com.lorsatix.digiprime_extn.R.id.resend_otp_text_view)
    public void resendOtp() {
        String flowName = getArguments().getString("flowName");
        String number = getArguments().getString("number");
        presenter.requestOtp(flowName, number);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent responseData, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        super.setUpFragmentUI(responseData, savedInstanceState, rootView);
        // Four pins per box makes a complete entry 4 + 4 = 8 characters, which is what verify
        // checks for.
        mSmsPinEditText.setNumberOfPins(4);
        mEmailPinEditText.setNumberOfPins(4);
        mSmsPinEditText.setOnFocusChangeListener(this);
        mEmailPinEditText.setOnFocusChangeListener(this);
        mSmsPinEditText.setOtpEnteredCallback(smsOtpHandler);
        mEmailPinEditText.setOtpEnteredCallback(emailOtpHandler);
        AnalyticsTracker.hideOtpUnwantedViews(getContext(), mSmsPinEditText);
        AnalyticsTracker.hideOtpUnwantedViews(getContext(), mEmailPinEditText);
        setPrefixes(getArguments().getString("sms"), getArguments().getString("email"));
        hideStatusText(mSmsPinEditText);
        hideStatusText(mEmailPinEditText);
        startTimer();
    }


    @OnClick(com.lorsatix.digiprime_extn.R.id.verify_button)
    public void verify() {
        // The click is tracked before validation, so it is recorded even when the codes are
        // incomplete and nothing is sent.
        trackButtonClick(getClass().getSimpleName() + "_btn_verification");

        // Both 4-digit codes are required; they are sent together as SMS code followed by e-mail code
        if (StringUtils.isNotBlankOrNull(emailOtp)
                && StringUtils.isNotBlankOrNull(smsOtp)
                && emailOtp.length() + smsOtp.length() == 8) {
            // Example: SMS code 1234 and e-mail code 5678 are sent as 12345678; if the check above
            // fails, the tap adds no request fragment.
            STProvisionCompositeRequest stProvisionCompositeRequest = new STProvisionCompositeRequest();
            stProvisionCompositeRequest.setOTPText(smsOtp + emailOtp);

            addFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, DebitCardFragmentFactory.createRequestFragment(ChangeDeviceExistingNumberFragment.this, stProvisionCompositeRequest,
                    STProvisionCompositeResponse.class), getFragmentManager(), true, false);
        }
    }

    public class OtpCountdownTimer extends CountDownTimer {

        /**
         * The constructor itself shows the timer text and hides resend, so creating a timer resets
         * those views even before start.
         */
        public OtpCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            mOtpTimerTextView.setVisibility(View.VISIBLE);
            mResendOtpTextView.setVisibility(View.GONE);
        }

        @Override
        public void onFinish() {
            mOtpTimerTextView.setVisibility(View.GONE);
            showOtpError(getString(2131891019));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            mOtpTimerTextView.setText(String.format(getString(2131891020), getString(2131888598), formatTimeLeft(millisUntilFinished)));
            // Example: with 569500 ms left, secondsLeft is 569, so resend shows if fewer than
            // three resends happened; at 575000 ms it is 575 and resend stays hidden.
            long secondsLeft = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
            // Resend is offered at most three times, once the first 30 seconds have passed
            if (resendCount < 3 && secondsLeft <= 570) {
                mResendOtpTextView.setVisibility(View.VISIBLE);
            } else {
                mResendOtpTextView.setVisibility(View.GONE);
            }
        }

    }
}
