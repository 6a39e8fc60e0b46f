/*
 * Shows the last step of a credit card application. The title, description and icon come from a
 * DialogActionData argument, and the single action button's text and behaviour depend on an
 * IncomeProofStatus argument. In the SUCCESS state the button asks flowPresenter to validate
 * provisioning with the user's first phone number; the OTP view callbacks open VerifyOtpFragment
 * and then start soft-token provisioning with values from the login response. Any other state
 * sends the user to UploadDocumentFragment to upload income proof. Analytics events carry the card
 * name and status-specific screen names, and moves to the background or foreground are tracked
 * while the screen is visible.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.AppLifecycleListener;
import com.lorsatix.BotChatView;
import com.lorsatix.CCProcessFinalStepPresenter;
import com.lorsatix.DebitCardResponseListener;
import com.lorsatix.DialogActionData;
import com.lorsatix.IncomeProofStatus;
import com.lorsatix.OnboardingOtpPresenter;
import com.lorsatix.OnboardingOtpView;
import com.lorsatix.ResponseCallback5;
import com.lorsatix.SoftTokenRegistrationPresenter;
import com.lorsatix.StringUtils2;
import com.lorsatix.SupportingDocumentType;
import com.lorsatix.VkeyErrorAuditPresenter;
import com.lorsatix.WelcomeView;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.VkeyErrorAuditServiceRequest;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.onboarding.verifyotp.GenerateOnboardingOTPResponse;
import com.lorsatix.id.dbsdigibank.ui.otp.VerifyOtpFragment;
import com.google.android.gms.common.util.CollectionUtils;

import javax.inject.Inject;

public class CCProcessFinalStepFragment extends AppBaseFragment<CCProcessFinalStepPresenter> implements BotChatView, DebitCardResponseListener, OnboardingOtpView, ResponseCallback5, WelcomeView, AppLifecycleListener {

	/**
	 * Sets no arguments, so the caller must add a bundle with "model" and "process_status" before
	 * the view is set up, because setUpFragmentUI reads both.
	 */
	public static CCProcessFinalStepFragment newInstance() {
		CCProcessFinalStepFragment fragment = new CCProcessFinalStepFragment();
		return fragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Hands the three injected presenters to the base class; the @Inject fields must already
		// be filled at this point, or null presenters are registered.
		setPresenters(softTokenPresenter, flowPresenter, auditPresenter);
	}

	@BindView(2131363349)
	DBSTextView mTitle;
	@BindView(2131363101)
	ImageView mIcon;
	@BindView(2131362978)
	DBSTextView mDescription;
	@BindView(2131363188)
	DBSButton mNextAction;

	private SupportingDocumentType docType;

	private IncomeProofStatus processStatus;

	private DialogActionData model;
	@Inject
	SoftTokenRegistrationPresenter softTokenPresenter;

	@Inject
	OnboardingOtpPresenter flowPresenter;

	@Inject
	VkeyErrorAuditPresenter auditPresenter;

	private void trackButtonClick5(String label) {
		// Fills a string resource format with label and logs the result under the current screen
		// name as a "button click" event.
		String screenEventName = String.format(getString(2131886795), label);
		trackEvents(getScreenName(), "button click", screenEventName);
	}

	@Override
	public int layoutId() {
		return 2131558870;
	}

	@Override
	public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
		super.setUpFragmentUI(intent, savedInstanceState, view);
		docType = (SupportingDocumentType) getArguments().getSerializable("docType");
		processStatus = (IncomeProofStatus) getArguments().getSerializable("process_status");
		model = getArguments().getParcelable("model");
		// Only SUCCESS and INCOME_PROOF_PENDING set the button text; any other status, including
		// null, keeps the layout's text.
		if (processStatus == IncomeProofStatus.SUCCESS) {
			mNextAction.setText(getString(2131887533));
		} else if (processStatus == IncomeProofStatus.INCOME_PROOF_PENDING) {
			mNextAction.setText(getString(2131892881));
		}

		// model must be present in the arguments, since its getters are called without a null
		// check.
		mTitle.setText(model.getTitle());
		mDescription.setText(model.getDescription());
		mIcon.setImageResource(model.getIconResId());
	}


	@Override
	public void showError2(String message) {

	}

	@Override
	public void showMessage2(String name, String message) {
		// The name argument becomes the audit error code, and the description is a fixed string
		// resource.
		VkeyErrorAuditServiceRequest request = new VkeyErrorAuditServiceRequest();
		request.setErrCode(name);
		request.setErrDesc(getString(2131893650));
		auditPresenter.submitVkeyErrorAudit(request);
	}

	@Override
	public void showLoading2() {

	}

	@Override
	public void showLoading() {
		showLoading2();
	}

	@Override
	public void onVkeyErrorAudited(BaseResponse response) {

	}


	@Override
	public void onResponseSuccess(BaseResponse response) {

	}

	@Override
	public <E extends BaseResponse> void onResponseError(E response) {
		// Error handling is left entirely to the base class.
		super.onResponseError(response);

	}

	@Override
	public void hideLoading() {

	}

	@Override
	public void onRetry() {

	}

	@Override
	public void clearChat() {

	}

	@Override
	public void onVerifyOtpResponse(BaseResponse response) {
		LoginResponse loginResponse = getLoginResponse();
		// Reached through the OnboardingOtpView verification callback; passes the token serial
		// number, APIN and firmware from the stored login response to start soft-token
		// provisioning.
		softTokenPresenter.startProvisioning(loginResponse.getTokenSerialNum(), loginResponse.getTokenAPIN(),
				loginResponse.getTokenFirmware());
	}

	@Override
	public void onOtpResponse(BaseResponse baseResponse) {
		Bundle bundle = new Bundle();
		bundle.putString("fromScreen", getClass().getSimpleName());
		bundle.putString("serviceID", "validateProvisionOTP");
		LoginResponse loginResponse = getLoginResponse();
		// phoneNo is added only when every link from the login response down to the first phone
		// item is present and its number is non-empty; otherwise VerifyOtpFragment receives the
		// bundle without it.
		if (loginResponse != null && loginResponse.getCustomerDataInstance() != null
				&& loginResponse.getCustomerDataInstance().getBasicDetails() != null && !CollectionUtils.isEmpty(loginResponse.getCustomerDataInstance().getBasicDetails().getPhoneDetails().getItems())
				&& StringUtils2.isNotEmpty(loginResponse.getCustomerDataInstance().getBasicDetails().getPhoneDetails().getItems().get(0).getPhone().getNumber()))
			bundle.putString("phoneNo",
					loginResponse.getCustomerDataInstance().getBasicDetails().getPhoneDetails().getItems().get(0).getPhone().getNumber());
		Fragment verifyOtpFragment = VerifyOtpFragment.newInstance(bundle);
		// Request code 10001, with this fragment as target, lets the OTP screen report back here.
		verifyOtpFragment.setTargetFragment(this, 10001);
		addFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, verifyOtpFragment, getActivity().getSupportFragmentManager(), true, true);
	}

	@Override
	public void onOtpGenerated(GenerateOnboardingOTPResponse data) {

	}

	@OnClick(2131363188)
	public void doAction() {
		// SUCCESS starts provisioning; every other status, including INCOME_PROOF_PENDING and
		// null, goes to the income-proof upload path.
		if (processStatus == IncomeProofStatus.SUCCESS) {
			trackButtonClick5(getString(2131887641));
			// isNtbccFlow defaults to false when the IS_NTBCC_FLOW preference was never set.
			boolean isNtbccFlow = preferences2.getBoolean("IS_NTBCC_FLOW", false);
			LoginResponse loginResponse = getLoginResponse();
			String partnerId;
			// partnerId is the first phone number when the whole chain exists and that number is
			// non-empty, else ""; for example, a first phone item with number "123" gives "123",
			// and an empty item list gives "".
			if (loginResponse != null && loginResponse.getCustomerDataInstance() != null
					&& loginResponse.getCustomerDataInstance().getBasicDetails() != null && !CollectionUtils.isEmpty(loginResponse.getCustomerDataInstance()
					.getBasicDetails().getPhoneDetails().getItems())
					&& StringUtils2.isNotEmpty(loginResponse.getCustomerDataInstance().getBasicDetails().getPhoneDetails().getItems().get(0).getPhone().getNumber())) {
				partnerId = loginResponse.getCustomerDataInstance().getBasicDetails().getPhoneDetails().getItems().get(0).getPhone().getNumber();
			} else {
				partnerId = "";
			}
			flowPresenter.validateProvision("", isNtbccFlow, partnerId);
		} else {
			trackButtonClick5(getString(2131889602));
			// The back stack is cleared before the upload screen replaces this one; its bundle
			// fixes the document type to INCOME_PROOF and sets UPLOAD_ONLY_INCOME_PROOF to true.
			clearFragments(getFragmentManagerSafe());

			Fragment uploadDocumentFragment = UploadDocumentFragment.newInstance();
			Bundle bundle = new Bundle();
			bundle.putSerializable("docType", SupportingDocumentType.INCOME_PROOF);
			bundle.putString("docTitle", getString(2131893616));
			bundle.putString("doctHeaderText", getString(2131892885));
			bundle.putString("docLable", getString(2131892581));
			bundle.putBoolean("UPLOAD_ONLY_INCOME_PROOF", true);
			uploadDocumentFragment.setArguments(bundle);
			// The transaction tag is a string resource formatted with the enum name
			// "INCOME_PROOF".
			replaceFragment(com.lorsatix.fd_create.R.id.content_frame, uploadDocumentFragment, getFragmentManager(), true, false,
					String.format(getString(2131892863), SupportingDocumentType.INCOME_PROOF.name()));
		}
	}

	@Override
	public AnalyticsEvent transform(AnalyticsEvent data) {
		// Every event gets a product name built from the virtual card name in the login response.
		data.setAppUserProductname(String.format(getString(2131887003), AnalyticsTracker.getVirtualCardName(getLoginResponse())));
		// Screen name and hierarchy are overwritten only for SUCCESS and INCOME_PROOF_PENDING;
		// other statuses keep whatever the event already held.
		if (processStatus == IncomeProofStatus.SUCCESS) {
			data.setAppScreeninfoName(getString(2131887643));
			data.setAppScreeninfoHierarchy(getString(2131887642));
		} else if (processStatus == IncomeProofStatus.INCOME_PROOF_PENDING) {
			data.setAppScreeninfoName(getString(2131893612));
			data.setAppScreeninfoHierarchy(getString(2131893611));
		}
		return data;
	}


	@Override
	public void onBotReady() {

	}

	@Override
	public void onBotConnected() {

	}

	@Override
	public void onBotDisconnected() {

	}

	@Override
	public void onSessionExpired() {

	}

	@Override
	public void appInBackground() {
		// Skips tracking when this fragment is detached or hidden, so instances lower in the back
		// stack do not report the app moving to the background.
		if (isAdded() && isVisible()) {
			AnalyticsEvent event = new AnalyticsEvent();
			event.setAppActionBackground("1");
			trackWithVb(getScreenName(), event, getString(2131886271));
		}
	}

	@Override
	public void appInForeground() {
		// Mirrors appInBackground, but flags a restore instead of a move to the background.
		if (isAdded() && isVisible()) {
			AnalyticsEvent event = new AnalyticsEvent();
			event.setAppActionRestore("1");
			trackWithVb(getScreenName(), event, getString(2131886380));
		}
	}

	@Override
	public <E extends BaseResponse> void onResponseReceived(E response) {

	}

}
