/*
 * Runs the one-time-code step of the forgot-username and forgot-password flows. setUpFragmentUI
 * reads the flow type from the arguments and the phone number from preferences, starts a
 * 100-second countdown and wires the six-digit input so that a complete code goes to submitOtp.
 * submitOtp builds a validation request named after the flow and hands it to the inherited
 * presenter. A verified code arrives in showOtpResult, which opens login or the new-password
 * screen; failures arrive in onServiceError and handleResponse turns them into messages, dialogs
 * or other screens. A local broadcast receiver fills in the code from an "otp" broadcast, and the
 * resend button asks presenter64 for a new code; onOtpGenerated then restarts the countdown.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword;

import com.lorsatix.StringUtils2;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.OnboardingView2;
import com.lorsatix.ForgotPasswordPresenter;
import com.lorsatix.OnboardingOtpRequest;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.StringUtils;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginFragment;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.components.RoundedTextView;
import com.lorsatix.id.dbsdigibank.ui.onboarding.verifyotp.GenerateOnboardingOTPResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.verifyotp.OnBoardingVerifyOtpFailedFragment;
import com.lorsatix.id.dbsdigibank.ui.registration.RetrieveAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.registration.VerifyPinResponse;
import com.lorsatix.Logger2;
import com.lorsatix.ProductView;
import com.lorsatix.ForgotPasswordCallback;
import com.lorsatix.OtpValidationRequest;
import com.lorsatix.ui.components.DBSOTPEditText;
import com.lorsatix.ContactPrefixResponse;
import com.lorsatix.AccountLookupCallback;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * OTP Screen
 */

public class ForgotPasswordOTPFragment extends AppBaseFragment<ProductView>
		implements OnboardingView2, View.OnClickListener, ForgotPasswordCallback {

	@Override
	public int layoutId() {
		return 2131559728;
	}

	/**
	 * Current countdown; startTimer replaces it, and restartOtpTimer and onDestroy cancel it.
	 */
	private ForgotPasswordOTPFragment.OtpCountDownTimer timer;
	/**
	 * Read from the "forgetPwdNumber" preference during setup and used both in the masked
	 * description and as the phone for resend requests.
	 */
	private String phoneNumber;
	private OtpValidationRequest otpRequest;

	@BindView(2131363729)
	DBSOTPEditText mOtpEditText;

	@BindView(2131367063)
	DBSTextView mOtpTimerTextView;

	@BindView(2131367138)
	RoundedTextView mResendOtpTextView;


	@BindView(2131367061)
	DBSTextView mOtpDescTextView;

	@BindView(2131367062)
	DBSTextView mOtpErrorMsgTextView;

	/**
	 * Counts 1012/1013 responses for this fragment instance; the fifth one leaves the screen.
	 */
	private int failedAttempts;

	/**
	 * Registered with the base fragment in onCreate; here it only sends resend requests, while
	 * code checks go through the inherited presenter.
	 */
	@Inject
	ForgotPasswordPresenter presenter64;
	/**
	 * Defaults to the empty string; "forgotUserName" selects the username branch and any other
	 * value is handled as password recovery.
	 */
	private String flowType ="";



	/**
	 * Called by the code input once all six digits are in; only a masked placeholder is logged,
	 * never the code.
	 */
	private void submitOtp(String pin) {

		Logger2.errorChunked("pin entered: ", "******");
		otpRequest = new OtpValidationRequest();
		otpRequest.setOtpEntered(pin);
		// The server flow name follows flowType: "forgotUserName" gives "RetriveUname", and
		// anything else gives "RetrivePassword".
		if (flowType.equals("forgotUserName") )
		{
			 otpRequest.setFlowName("RetriveUname");
		}
		else
		{
			 otpRequest.setFlowName("RetrivePassword");
		}

		// Clears the previous attempt's error text before sending the new code.
		mOtpErrorMsgTextView.setText("");
		presenter.showProducts(otpRequest);
	}

	/**
	 * The arguments may carry "flowType", which setUpFragmentUI reads back.
	 */
	public static ForgotPasswordOTPFragment newInstance(Bundle args) {
		ForgotPasswordOTPFragment fragment = new ForgotPasswordOTPFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * A null or blank message hides the error view, so the "" that most handleResponse branches
	 * pass clears it.
	 */
	private void showError(String errorMessage) {
		mOtpErrorMsgTextView.setVisibility(StringUtils2.isBlankOrNull(errorMessage) ? View.GONE : View.VISIBLE);
		mOtpErrorMsgTextView.setText(errorMessage);
	}

	/**
	 * Swaps in a fresh countdown, clears the entered digits and hides resend until the new
	 * countdown finishes.
	 */
	public void restartOtpTimer() {
		cancelTimer3();
		startTimer();
		mOtpEditText.resetOtp();
		mResendOtpTextView.setVisibility(View.GONE);
	}

	@Override
	public void onOtpGenerated(GenerateOnboardingOTPResponse response) {
		// Only the string "true" (in any case) counts as sent; any other value shows an error
		// dialog and leaves the timer as it was.
		if (response.getIsSMSSent().equalsIgnoreCase("true"))
		{
			restartOtpTimer();

		}
		else
		{
			showDialog(getString(2131888220), getString(2131892531), getString(2131890925), 2);

		}
	}

	private void startTimer() {
		// 100000 ms in all with 1000 ms ticks, so the label starts near "01: 40" and drops once a
		// second.
		timer = new ForgotPasswordOTPFragment.OtpCountDownTimer(100000, 10 * 100);
		timer.start();
	}

	private void cancelTimer3() {
		timer.cancel();
	}

	@Override
	public void onAccountsRetrieved(RetrieveAccountsResponse response) {
		// do nothing here...
	}

	@Override
	public void showSecurityCheck(ContactPrefixResponse securityCheckResponse) {

	}

	@Override
	public void onDataLoaded(Object data) {

	}

	/**
	 * Success path for a verified code. The username flow sends the returned user id to login as
	 * "userid", and the password flow opens the set-new-password screen.
	 */
	@Override
	public void showOtpResult(ForgotPasswordOTPResponse forgotPasswordOTPResponse) {
		mOtpEditText.resetOtp();
		if (flowType.equals("forgotUserName"))
		{
			String userid = forgotPasswordOTPResponse.getUserid();
			Bundle args = new Bundle();
			args.putString("userid", userid);
			replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame,
					LoginFragment.newInstance(args), getFragmentManager(), true, false);
		}
		else
		{
			replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame,
					ForgotPasswordSetNewFragment.newInstance(), getFragmentManager(), true, false);
		}
	}

	@Override
	public void showMotherMaidenResult(MotherMaidenResponse motherMaidenResponse) {

	}

	@Override
	public void onSessionResponse(BaseResponse response) {

	}

	@Override
	public void showDeviceVerification(AccountLookupCallback accountLookupCallback) {

	}

	@Override
	public void showEmailIdResult(ForgotPasswordEmailIdResponse forgotPasswordEmailIdResponse) {

	}

	@Override
	public void showKtpResult(ForgotpasswordKTPResponse forgotpasswordKTPResponse) {

	}

	@Override
	public void onServiceResponse(BaseResponse response) {

	}

	@Override
	public void showStatusError(BaseResponse response) {

	}

	/**
	 * Every service error reported to this view is routed through handleResponse.
	 */
	@Override
	public void onServiceError(BaseResponse response) {
		handleResponse(response);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// The resend button, bound under the same id as mResendOtpTextView. It sends the
			// stored phone with flow name "onboarding", and onOtpGenerated handles the reply.
			case 2131367138:
                                OnboardingOtpRequest request = new OnboardingOtpRequest();
                                request.setPhone(phoneNumber);
				request.setFlowName("onboarding");
                                presenter64.generateOtp(request);
				break;
			default:

				break;
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Registers presenter64 with the base fragment.
		setPresenters(presenter64);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Stops the countdown so that its tick and finish callbacks stop updating views after
		// destruction.
		cancelTimer3();

		// Pairs with the registrations made in setUpFragmentUI and onResume.
		LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(otpReceiver);
	}

	/**
	 * Listens for local broadcasts with action "otp" and puts the "otp_sms" extra into the code
	 * input.
	 */
	private final BroadcastReceiver otpReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equalsIgnoreCase("otp")) {
				String otp = intent.getStringExtra("otp_sms");
				mOtpEditText.setOtp(otp);
			}
		}
	};

	@Override
	public <E extends BaseResponse> void onSuccess2(E response) {
		super.onSuccess2(response);
	}

	@Override
	public void onError2(Throwable t) {
		super.onError2(t);

	}

	@Override
	public void onResume() {
		// setUpFragmentUI also registers this receiver, so unregistering first keeps it from being
		// registered twice.
		LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(otpReceiver);
		LocalBroadcastManager.getInstance(getContext()).registerReceiver(otpReceiver,
				new IntentFilter("otp"));
		super.onResume();
	}

	@SuppressLint("ResourceAsColor")
	@Override
	public void setUpFragmentUI(@NonNull Intent data, @Nullable Bundle savedInstanceState, @NonNull View view) {
		super.setUpFragmentUI(data, savedInstanceState, view);
		// Show Keyboard
		EditText edt= mOtpEditText.findViewById(com.lorsatix.qris.R.id.hidden_edit_text);
		if(edt!=null)
		{
			edt.requestFocus();
			showKeyboardForView(edt);
		}
		// Register BroadcastReceivers
		LocalBroadcastManager.getInstance(getContext()).registerReceiver(otpReceiver, new IntentFilter("otp"));
		// flowType is overwritten only when arguments exist.
		if(getArguments()!=null)
			flowType = getArguments().getString("flowType");
		//hide all unwanted views
		AnalyticsTracker.hideOtpUnwantedViews(getContext(), mOtpEditText);
		startTimer();

		mResendOtpTextView.setOnClickListener(this);
		// Six pins, so the entered callback fires with a six-character string.
		mOtpEditText.setNumberOfPins(6);


		mOtpEditText.setOtpEnteredCallback(s -> {
			submitOtp(s);
		});
		// Empty string when the preference is missing.
		phoneNumber = preferences2.getString("forgetPwdNumber","");

		String otpDesc1 = getString(2131891018);
		// Replaces {0} with the last four characters of the phone number, so "081234567890"
		// becomes "7890"; an empty number puts "" in its place.
		String otpDesc2 = otpDesc1.replace("{0}",StringUtils2.isNotEmpty(phoneNumber)?
				(phoneNumber.substring(phoneNumber.length() - 4)) :"");
		// Turns part of the description into a clickable link that opens an information dialog.
		AnalyticsTracker.setClickableLink(getContext(), otpDesc2, getString(2131888149), mOtpDescTextView, com.lorsatix.digiRM.R.color.colorPrimaryText, com.lorsatix.digiRM.R.color.colorPrimaryText, v -> {
			showDialogWithCallbackId(-1, getString(2131891673), getString(2131891672), getString(2131890925), null, null);
		});

	}

	/**
	 * An inner class so it can reach the fragment's timer and resend views. Constructing it
	 * already shows the timer and hides resend, and onFinish shows the expiry text and brings
	 * resend back.
	 */
	public class OtpCountDownTimer extends CountDownTimer {
		public OtpCountDownTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
			mOtpTimerTextView.setVisibility(View.VISIBLE);
			mResendOtpTextView.setVisibility(View.GONE);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			mOtpTimerTextView.setText(formatTime(millisUntilFinished));
		}

		@Override
		public void onFinish() {
			mOtpTimerTextView.setText(getString(2131891803));
			mResendOtpTextView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Formats whole minutes and the seconds left over, two digits each: 75000 ms is 1 minute and
	 * 75−60=15 seconds, giving "01: 15".
	 */
	public String formatTime(long millis) {
		return String.format("%02d: %02d",
				TimeUnit.MILLISECONDS.toMinutes(millis),
				TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
	}

	@Override
	public void onPinVerified(VerifyPinResponse verifyPinResponse) {
		//nothing
	}

	/**
	 * Maps a status code to a reaction on screen. Branches that show a dialog, a snackbar or a new
	 * screen set the message to "" so that showError hides the error line, and an unknown code is
	 * shown as the message itself.
	 */
	public void handleResponse(BaseResponse baseResponse) {

		String message;
		switch (baseResponse.getStatusCode()) {
			case "1012":
			case "1013":
			{

				trackAdobeAnalytic(getPageType() + getString(2131887025));
				failedAttempts++;

				// The counter never resets, so the fifth wrong-code response (from either code)
				// replaces this screen with the failure screen and returns without touching the
				// error text; earlier ones show a retry message.
				if (failedAttempts==5) {
					replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame,
										 OnBoardingVerifyOtpFailedFragment.newInstance(), getActivity().getSupportFragmentManager(), false, true);
					return;
				} else {
					message = getString(2131888981);
				}
				break;
			}
			case "8001":
			case "8002":
				message = getString(2131889693);
				break;
			case "21":
				message = getString(2131891019);
				break;
			case "S505":
			case "S997":
				showDialog(getString(2131891641), getString(2131891640), getString(2131887551), 2);
				message = "";
				break;
			case "S532":
				showSnackbar(getString(2131891647), getResources().getColor(2131099964));
				message = "";
				break;
			case "S533":
				showSnackbar(getString(2131889288), getResources().getColor(2131099964));
				message = "";
				break;
			// Moves to the KTP step and passes the flow on as "forgotUserName" or
			// "forgotPassword".
			case "S621":
			{
				Bundle args = new Bundle();

				if (flowType.equals("forgotUserName") )
				{
                                    args.putString("flowType", "forgotUserName");
				}else
				{
					args.putString("flowType", "forgotPassword");
				}
				replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame,
						ForgotPasswordKTPFragment.newInstance(args), getActivity().getSupportFragmentManager(), true, true);
				message = "";
				break;
			}
			case "S762":
				showDialog(getString(2131891638), getString(2131891637), getString(2131887551), 2);
				message = "";
				break;
			case "S998":
				showDialog(getString(2131890574), getString(2131890572), getString(2131893629), 2);
				message = "";
				break;
			default:
				message = baseResponse.getStatusCode();
				break;
		}
		showError(message);
	}

}
