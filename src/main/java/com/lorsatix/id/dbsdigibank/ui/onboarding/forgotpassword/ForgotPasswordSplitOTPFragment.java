/*
 * Drives a screen where the user types two 4-digit one-time codes, one for an SMS prefix and one
 * for an email prefix. A ten-minute OtpCountdownTimer starts in setUpFragmentUI and again in
 * showSecurityCheck; its ticks show the time left and decide when the resend link appears, and
 * resendOtp asks the presenter for new codes. verify joins both codes and hands the request, this
 * fragment and the STProvisionCompositeResponse class to DebitCardFragmentFactory, and
 * onResponseSuccess and onResponseError then route to login, a new-password screen or an inline
 * error. smsOtp, emailOtp, failedAttempts and resendCount are shared by these paths, and
 * clearOtpFields resets the codes after errors and after fresh codes are sent.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword;

import com.lorsatix.StringUtils2;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AccountLookupCallback;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.BaseMvpFragment;
import com.lorsatix.ContactPrefixResponse;
import com.lorsatix.DebitCardFragmentFactory;
import com.lorsatix.ForgotPasswordCallback;
import com.lorsatix.ForgotPasswordOtpRequest;
import com.lorsatix.ForgotPasswordPresenter2;
import com.lorsatix.ResponseCallback5;
import com.lorsatix.ResultView2;
import com.lorsatix.StringUtils;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.changedevice.STProvisionCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.components.RoundedTextView;
import com.lorsatix.ui.components.DBSOTPEditText;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ForgotPasswordSplitOTPFragment extends BaseMvpFragment<ResultView2> implements
        ResponseCallback5,
        View.OnFocusChangeListener,
        ForgotPasswordCallback {
    @Inject
    ForgotPasswordPresenter2 presenter;

    @BindView(com.lorsatix.digiprime_extn.R.id.et_sms_pin)
    DBSOTPEditText mSmsPinEditText;

    @BindView(com.lorsatix.digiprime_extn.R.id.et_email_pin)
    DBSOTPEditText mEmailPinEditText;

    @BindView(com.lorsatix.digiprime_extn.R.id.txt_otp_timer)
    DBSTextView mOtpTimerTextView;

    @BindView(com.lorsatix.digiprime_extn.R.id.txt_otp_error)
    DBSTextView mOtpErrorMsgTextView;

    @BindView(com.lorsatix.digiprime_extn.R.id.txt_resend_otp)
    RoundedTextView mResendOtpTextView;

    @BindView(com.lorsatix.digiprime_extn.R.id.btn_verify)
    DBSButton mVerifyButton;

    @BindView(com.lorsatix.digiprime_extn.R.id.btn_back)
    ImageView mCloseButton;

    @BindView(com.lorsatix.digiprime_extn.R.id.txt_sms_prefix)
    DBSTextView mTextSmsPrefix;

    @BindView(com.lorsatix.digiprime_extn.R.id.txt_email_prefix)
    DBSTextView mTextEmailPrefix;

    @BindView(com.lorsatix.digiprime_extn.R.id.txt_notice_title)
    DBSTextView noticeHeaderText;

    /**
     * Read from the "flowType" argument in setUpFragmentUI and stays "" when the fragment has no
     * arguments; the value "forgotUserName" sends a successful verification to login instead of
     * the new-password screen.
     */
    private String flowType = "";

    /**
     * Counts error responses. onResponseError increments it before checking, so the third error
     * shows the dialog instead of an inline message, and no method here resets it.
     */
    private int failedAttempts = 0;
    /**
     * Number of resend taps; once it reaches 3, onTick keeps the resend link hidden for the rest
     * of every later countdown.
     */
    private int resendCount = 0;
    /**
     * Holds the code last reported by that box's handler; it is null after clearOtpFields, and
     * verify needs both codes non-blank.
     */
    private String smsOtp;
    private String emailOtp;
    /**
     * The running timer, or null before the first start and after cancelOtpTimer.
     */
    private OtpCountdownTimer countDownTimer;
    DBSOTPEditText.OtpEnteredHandler smsOtpHandler = new DBSOTPEditText.OtpEnteredHandler() {
        @Override
        public void otpEntered(String text) {
            // Any new entry hides an old error message.
            showOtpError(null);
            smsOtp = text;
            // Moves the cursor to the email box only while the SMS box still has focus, so a
            // completed SMS code leads straight into the email code.
            if (mSmsPinEditText.hasFocus()) {
                mEmailPinEditText.requestFocus();
            }
        }
    };
    DBSOTPEditText.OtpEnteredHandler emailOtpHandler = new DBSOTPEditText.OtpEnteredHandler() {
        @Override
        public void otpEntered(String text) {
            showOtpError(null);
            emailOtp = text;
        }
    };

    public static Fragment newInstance(Bundle bundle) {
        Fragment fragment = new ForgotPasswordSplitOTPFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A null or blank message hides the error view; the text is set either way, so passing null
     * also empties it.
     */
    private void showOtpError(String errMsg) {
        mOtpErrorMsgTextView.setVisibility(StringUtils2.isBlankOrNull(errMsg) ? View.GONE : View.VISIBLE);
        mOtpErrorMsgTextView.setText(errMsg);
    }

    private void startTimer() {
        // 10 * 60 * 1000 = 600000 ms, ticking every 1000 ms; the timer's constructor also shows
        // the timer text and hides the resend link.
        countDownTimer = new OtpCountdownTimer(10 * 60 * 1000, 1000);
        countDownTimer.start();
    }

    /**
     * Checks for null, so onDestroy and resendOtp can call it whether or not a timer was ever
     * started; nulling the field lets a later startTimer begin fresh.
     */
    private void cancelOtpTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
    }

    @Override
    public void onError2(Throwable throwable) {

    }

    @Override
    public void showSecurityCheck(ContactPrefixResponse contactPrefixResponse) {
        // Only the text "true", in any letter case, counts as sent; anything else shows a dialog
        // and leaves the timer and both boxes unchanged.
        if (contactPrefixResponse.getIsSMSSent().equalsIgnoreCase("true")) {

            String mobile = contactPrefixResponse.getSmsPrefix();
            String email = contactPrefixResponse.getEmailPrefix();

            // Each prefix is shown with a trailing " -", e.g. "abc" becomes "abc -".
            mTextSmsPrefix.setText(String.format("%s -", mobile));
            mTextEmailPrefix.setText(String.format("%s -", email));
            // New codes were sent, so the countdown restarts, the old error goes and both boxes
            // are emptied.
            startTimer();
            showOtpError(null);
            clearOtpFields();
        } else {
            showDialog(getString(2131888220),
                    getString(2131892531),
                    getString(2131890925), 2);
        }
    }

    @Override
    public void showOtpResult(ForgotPasswordOTPResponse response) {

    }

    @Override
    public void showMotherMaidenResult(MotherMaidenResponse response) {

    }

    @Override
    public void showDeviceVerification(AccountLookupCallback callback) {

    }

    @Override
    public void showEmailIdResult(ForgotPasswordEmailIdResponse response) {

    }

    public String formatTimeLeft(long millis) {
        // Prints whole minutes plus the leftover seconds, both zero-padded. For example, 125000 ms
        // gives 2 minutes and 125 - 120 = 5 seconds, shown as "02: 05" with the space the pattern
        // contains, and anything under 1000 ms shows "00: 00" because both conversions truncate.
        return String.format(Locale.getDefault(), "%02d: %02d", TimeUnit.MILLISECONDS.toMinutes(millis),
                TimeUnit.MILLISECONDS.toSeconds(millis) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
    }

    @Override
    public void showKtpResult(ForgotpasswordKTPResponse response) {
    }

    @Override
    public int layoutId() {
        return 2131558878;
    }

    /**
     * Inner, non-static class, so every callback reads the fragment's views and resendCount
     * directly.
     */
    public class OtpCountdownTimer extends CountDownTimer {

        public OtpCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            // Visibility is set at construction rather than at start; startTimer calls start right
            // after constructing it.
            mOtpTimerTextView.setVisibility(View.VISIBLE);
            mResendOtpTextView.setVisibility(View.GONE);
        }

        @Override
        public void onFinish() {
            // At zero the countdown text is hidden and a timeout message appears in the error
            // view, while the resend link keeps whatever visibility the last tick gave it.
            mOtpTimerTextView.setVisibility(View.GONE);
            //show timeout
            showOtpError(getString(2131891019));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            mOtpTimerTextView.setText(String.format(getString(2131891020), getString(2131891022),
                    formatTimeLeft(millisUntilFinished)));
            // Whole seconds left, truncated, e.g. 569999 ms gives 569.
            long timerSeconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
            // Keeps the link hidden during the first 30 seconds of a countdown (more than 9*60+30
            // = 570 s left) and for good after three resends; with resendCount 1 and 569 s left it
            // shows.
            if (resendCount >= 3 || timerSeconds > 9 * 60 + 30) {
                mResendOtpTextView.setVisibility(View.GONE);
                // Reachable only when resendCount is at least 3, because more than 570 s left can
                // never also be 480 s or fewer; from 8 minutes left the notice header text
                // changes.
                if (timerSeconds <= 8 * 60) {
                    noticeHeaderText.setText(getString(2131891023));
                }
            } else {
                mResendOtpTextView.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the injected presenter with the base class.
        setPresenters(presenter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no more tick or finish callbacks run after the fragment is
        // destroyed.
        cancelOtpTimer();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focusing either box clears an error that is shown; losing focus does nothing.
        if (hasFocus) {
            showOtpError(null);
        }
    }

    /**
     * Clears the stored codes as well as the boxes' digits, so verify refuses to send until both
     * codes are typed again.
     */
    public void clearOtpFields() {
        smsOtp = null;
        emailOtp = null;
        mSmsPinEditText.resetOtp();
        mEmailPinEditText.resetOtp();
    }


    @Override
    public <E extends BaseResponse> void onResponseSuccess(E responseData) {
        // Status "S992" is treated as a failure even here: its errDesc is shown inline, nothing is
        // navigated, and failedAttempts is not counted.
        if (responseData.getStatusCode().equals("S992")) {
            showOtpError(responseData.getErrDesc());
        } else if (flowType.equals("forgotUserName")) {
            // The cast relies on verify having asked the factory for STProvisionCompositeResponse;
            // the user id is passed to LoginFragment under the key "userid".
            String userid = ((STProvisionCompositeResponse) responseData).getUserid();
            Bundle bundle = new Bundle();
            bundle.putString("userid", userid);
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, LoginFragment.newInstance(bundle), getFragmentManager(), true, false);
        } else {
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame,
                    ForgotPasswordSetNewFragment.newInstance(),
                    getFragmentManager(), true, false);
        }
    }

    @Override
    public <E extends BaseResponse> void onResponseError(E response) {
        // base response error handling
        String errorCode = response.statusCode;
        // -1 means no local text applies, so the server's errorMessage is used instead.
        int errorMessageId = -1;
        // After the first and second failures an inline message shows; on the third the dialog
        // appears and the method returns before the boxes are cleared.
        failedAttempts++;
        if (failedAttempts >= 3) {
            showDialog(getString(2131891013),
                    getString(2131891012),
                    getString(2131890925), 1);
            return;
        }
        // Codes "1012" and "1013" share one message, and any unlisted code keeps -1.
        switch (errorCode) {
            case "0021":
                errorMessageId = 2131891022;
                break;
            case "1012":
                errorMessageId = 2131889693;
                break;
            case "1013":
                errorMessageId = 2131889693;
                break;
        }
        String errorMessage = errorMessageId != -1 ? getString(errorMessageId) : response.errorMessage;
        showOtpError(errorMessage);
        // Empties both boxes so the user must re-enter both codes.
        clearOtpFields();
    }

    @OnClick(com.lorsatix.digiprime_extn.R.id.txt_resend_otp)
    public void resendOtp() {
        // Hiding the link and cancelling the timer together keep the link hidden, since no tick
        // runs to show it again until a new timer starts.
        mResendOtpTextView.setVisibility(View.GONE);
        resendCount++;
        cancelOtpTimer();
        ForgotPasswordOtpRequest request = new ForgotPasswordOtpRequest();
        // The resend request uses flow name "forgotpwdSplit" and empty OTP text, unlike verify's
        // "forgotpwdOtpVerify".
        request.setFlowName("forgotpwdSplit");
        request.setOTPText("");
        presenter.showFilter(request);
    }


    @Override
    public void setUpFragmentUI(@NonNull final Intent intent, @Nullable final Bundle savedInstanceState, @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstanceState, view);
        if (getArguments() != null) {
            flowType = getArguments().getString("flowType");
        }
        // Each box takes 4 digits, which matches the combined length of 8 that verify checks.
        mSmsPinEditText.setNumberOfPins(4);
        mEmailPinEditText.setNumberOfPins(4);
        // This fragment is the focus listener for both boxes.
        mSmsPinEditText.setOnFocusChangeListener(this);
        mEmailPinEditText.setOnFocusChangeListener(this);
        mSmsPinEditText.setOtpEnteredCallback(smsOtpHandler);
        mEmailPinEditText.setOtpEnteredCallback(emailOtpHandler);
        AnalyticsTracker.hideOtpUnwantedViews(getContext(), mSmsPinEditText);
        AnalyticsTracker.hideOtpUnwantedViews(getContext(), mEmailPinEditText);


        // Uses the prefixes cached under "forgotPwdSplitOTPGen" when present; if none are cached
        // the prefix views keep their layout text, and the timer starts either way.
        ContactPrefixResponse contactPrefixResponse = (ContactPrefixResponse) preferences2.get("forgotPwdSplitOTPGen");
        if (contactPrefixResponse != null) {
            String mobile = contactPrefixResponse.getSmsPrefix();
            String email = contactPrefixResponse.getEmailPrefix();

            mTextSmsPrefix.setText(String.format("%s -", mobile));
            mTextEmailPrefix.setText(String.format("%s -", email));
        }
        startTimer();
    }

    @OnClick(com.lorsatix.digiprime_extn.R.id.btn_verify)
    public void verify() {
        // Returns without feedback unless both codes are non-blank and together have 8 characters,
        // e.g. 4 + 4; a split of 3 + 5 would also pass this check.
        if (!StringUtils.isNotBlankOrNull(emailOtp)
                || !StringUtils.isNotBlankOrNull(smsOtp)
                || emailOtp.length() + smsOtp.length() != 8) {
            return;
        }
        ForgotPasswordOtpRequest request = new ForgotPasswordOtpRequest();
        request.setFlowName("forgotpwdOtpVerify");
        request.setFlowType(flowType);
        // SMS code first, then email code, so "1234" + "5678" gives "12345678"; the same string
        // goes into both OTP fields of the request.
        String otp = smsOtp + emailOtp;
        request.setOTPText(otp);
        request.setOtpEntered(otp);
        // verify does not call the presenter: it swaps the factory's fragment into content_frame,
        // built from the request, this fragment and STProvisionCompositeResponse.class.
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame,
                DebitCardFragmentFactory.newInstance(this, request,
                        STProvisionCompositeResponse.class),
                getFragmentManager(), true, false);
    }
}
