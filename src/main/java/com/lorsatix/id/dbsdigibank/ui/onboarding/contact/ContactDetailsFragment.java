/*
 * Collects a prospect's name, mobile number, email and referral code, validates them and passes
 * them to the presenter, then routes the user according to the pre-login evaluation that comes
 * back. setUpFragmentUI must run before onNextClicked, because it creates the CampaignRequest that
 * the click fills from the four fields. A single field is validated when it loses focus and all
 * fields are validated on Next, with errors shown through the three view callbacks and
 * showReferralCodeError. onPreLoginEvaluated saves the entered details in preferences and then
 * opens OTP verification, shows a blocking dialog, or falls back to handleResponse; confirming any
 * dialog sends the user to authentication and closes the activity.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.contact;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsManager;
import com.lorsatix.CampaignRequest;
import com.lorsatix.ContactPresenter;
import com.lorsatix.DebitCardResponseListener;
import com.lorsatix.DigibankUtils;
import com.lorsatix.PreLoginContactView;
import com.lorsatix.StringUtils4;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.authentication.AuthenticationActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.onboarding.createuser.CreateUserFragment;
import com.lorsatix.id.dbsdigibank.ui.otp.VerifyOtpFragment;

public class ContactDetailsFragment extends AppBaseFragment<ContactPresenter> implements PreLoginContactView, DebitCardResponseListener {

  /**
   * Sent as the account type in analytics when the response has none; it holds the four-letter
   * text, not a null reference.
   */
  String defaultAccountType = "null";
  @BindView(R.id.edt_username)
  DBSTextInputLayout mEUsername;
  @BindView(R.id.edt_mobile_number)
  DBSTextInputLayout mEtMobileNum;
  @BindView(R.id.edt_email_address)
  DBSTextInputLayout mEtEmailAddress;
  @BindView(R.id.et_referral_code)
  DBSTextInputLayout mEtReferralCode;

  /**
   * Refilled from the trimmed fields on each Next click before validation, so every submission
   * carries the current input.
   */
  private CampaignRequest registrationRequest;

  public static ContactDetailsFragment newInstance(Bundle bundle) {
    ContactDetailsFragment contactDetailsFragment = new ContactDetailsFragment();
    contactDetailsFragment.setArguments(bundle);
    return contactDetailsFragment;
  }

  /**
   * Builds an analytics event named after the deposit form page start and tags it with the account
   * type, using defaultAccountType when that is null.
   */
  private void trackAccountType(String accountType) {
    String event = getString(R.string.page_start_form_deposito);

    AnalyticsEvent pageEvent = AnalyticsManager.INSTANCE.createEvent(event);
    pageEvent.setAppUserAccounttype((accountType == null ? defaultAccountType : accountType));

    trackWithVbOnly(event, pageEvent);
  }

  /**
   * Each of the three view callbacks targets a fixed field: warnings go to the name field, errors
   * to the email field and info to the mobile field, whatever the resource id is.
   */
  @Override
  public void showWarningResId(int resId) {
    mEUsername.setError(getString(resId));

  }

  @Override
  public void showErrorResId(int resId) {
    mEtEmailAddress.setError(getString((resId)));
  }

  @Override
  public void showInfoResId(int resId) {
    mEtMobileNum.setError(getString((resId)));
  }

  public void showReferralCodeError(int resId) {
    mEtReferralCode.setError(getString(resId));
  }

  /**
   * Runs for every dialog this fragment shows. Dialog 23 also stores the AUTHENTICATE_LOGIN
   * preference, and then any confirmation restarts AuthenticationActivity with NEW_TASK and
   * CLEAR_TOP and finishes the current activity.
   */
  @Override
  public void onConfirm(int requestId, int dialogId) {
    if (23 == dialogId) {
      preferences2.putString("AUTHENTICATE_LOGIN", "MOVE_TO_LGIN");
    }
    navigateWithFlags(AuthenticationActivity.class, null, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    requireActivity().finish();
  }

  @Override
  public int layoutId() {
    return R.layout.fragment_contact_details;
  }

  @Override
  public void setUpFragmentUI(@NonNull Intent intent,
      @Nullable Bundle savedInstanceState,
      @NonNull View contentView) {
    trackAdobeAnalytic(getString(R.string.page_start_form_deposito));
    registrationRequest = new CampaignRequest();

    // Length caps from ValidationUtils2 limit typing: name and email share MAX_NAME_LENGTH, mobile
    // uses MAX_TEXT_LENGTH and referral uses MAX_CODE_LENGTH.
    mEUsername.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(ValidationUtils2.MAX_NAME_LENGTH)});
    mEtMobileNum.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(ValidationUtils2.MAX_TEXT_LENGTH)});
    mEtEmailAddress.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(ValidationUtils2.MAX_NAME_LENGTH)});
    mEtReferralCode.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(ValidationUtils2.MAX_CODE_LENGTH)});
  }

  @Override
  public void handleBackPressed() {
    // Despite the variable name these are the fragment arguments. When they carry
    // AAPSFLYERCAMPAIGN_SA_LINK set to true, back clears the whole back stack and the system bar
    // background flag instead of running the default back handling.
    final Bundle savedInstanceState = getArguments();
    if (savedInstanceState != null && savedInstanceState
        .getBoolean("AAPSFLYERCAMPAIGN_SA_LINK", false)) {
      clearBackStack(getFragmentManager());
      getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    } else {
      super.handleBackPressed();
    }

  }

  @Override
  public void onPreLoginEvaluated(final EvaluatePartyPreLoginResponse response) {
    // Arguments for VerifyOtpFragment: the entered mobile number, plus this class's simple name as
    // the source screen.
    final Bundle dialog = new Bundle();
    dialog.putString("phoneNo", mEtMobileNum.getText().toString());
    dialog.putString("fromScreen", getClass().getSimpleName());

    // Both name keys get the same full-name text, because the form has a single name field.
    preferences2.putString("fname", mEUsername.getText().toString());
    preferences2.putString("lname", mEUsername.getText().toString());
    preferences2.putString("phone", mEtMobileNum.getText().toString());
    preferences2.putString("email", mEtEmailAddress.getText().toString());
    final String statusCode = response.statusCode;

    // Account type is tracked only when the scores feature flag is on.
    if (DigibankUtils.isScoresEnabled()) {
      trackAccountType(response.getAccountType());
    }

    final String statusCodeEvaluatePartyPreLogin = response.getStatusCodeEvaluatePartyPreLogin();
    // Checks run in this order and the first match wins: code OB6001, then code OB6002, then the
    // OTP condition, then an existing user, and otherwise handleResponse.
    if (StringUtils4.isNotEmpty(response.getCode()) && "OB6001".equals(response.getCode())) {

      // Dialog id 23 means that confirming also stores the AUTHENTICATE_LOGIN preference in
      // onConfirm.
      showDialog(getString(R.string.popup_maximum_login_attempt_title),
          getString(R.string.popup_maximum_login_attempt_message),
          getString(com.lorsatix.qris.R.string.ok), 23);
    } else if (StringUtils4.isNotEmpty(response.getCode()) && "OB6002".equals(response.getCode())) {

      showDialog(getString(R.string.device_not_registered_title)
          , getString(R.string.popup_maximum_verification_attempt_message)
          , getString(R.string.btn_reset_username_password)
          , 23);
    } else if (statusCode.equals("0") || ((
        statusCodeEvaluatePartyPreLogin.equals("S032")
            || statusCodeEvaluatePartyPreLogin.equals("S211"))
        && response.getIsUserExist().equals("false"))) {
      // Reached when statusCode is "0" on its own, or when the evaluation status is S032 or S211
      // and isUserExist is "false". For example, statusCode "1" with S211 and "false" lands here,
      // while S211 with "true" goes on to the next branch.
      setPageKey("digisavings");
      // The page key just set is passed both in the OTP arguments and in preferences under flow.
      dialog.putString("flow", getPageKey());
      preferences2.putString("flow", getPageKey());

      final Fragment verifyOtpFragment = VerifyOtpFragment.newInstance(dialog);
      // Makes this fragment the OTP fragment's target, so that fragment can reach it through
      // getTargetFragment.
      verifyOtpFragment.setTargetFragment(this, 0);
      replaceFragmentInternal(
          com.lorsatix.fd_create.R.id.content_frame, verifyOtpFragment,
          getFragmentManager(), true, true);
    } else if (response.getIsUserExist().equals("true")) {
      // Dialog id 4 skips the preference write in onConfirm but still leads to authentication.
      trackAdobeAnalytic(getString(R.string.error_demande_already_exist));
      showDialog(getString(R.string.popup_failed_verification_message_title),
          getString(R.string.popup_failed_deresiden_status_message),
          getString(com.lorsatix.qris.R.string.ok), 4);
    } else {
      handleResponse(response);
    }
  }

  @Override
  public void handleResponse(BaseResponse response) {
    // Status codes are compared case-insensitively. S992, S047 and any unlisted code all show the
    // maximum-login-attempt dialog with id 23, while S353 and 9009 show their own dialogs with id
    // 4.
    if (response.getStatusCode().equalsIgnoreCase("S992")) {
      trackAdobeAnalytic(getString(R.string.error_demande_already_exist));
      showDialog(getString(R.string.popup_maximum_login_attempt_title),
          getString(R.string.popup_maximum_login_attempt_message),
          getString(com.lorsatix.qris.R.string.ok), 23);
    } else if (response.getStatusCode().equalsIgnoreCase("S353")) {
      // Show dialog
      showDialog(getString(R.string.popup_maximum_verification_attempt_title)
          , getString(R.string.popup_maximum_verification_attempt_message)
          , getString(com.lorsatix.qris.R.string.ok), 4);
    } else if (response.getStatusCode().equalsIgnoreCase("S047")) {
      trackAdobeAnalytic(getString(R.string.error_demande_already_exist));
      showDialog(getString(R.string.popup_maximum_login_attempt_title),
          getString(R.string.popup_maximum_login_attempt_message),
          getString(com.lorsatix.qris.R.string.ok), 23);
    } else if (response.getStatusCode().equalsIgnoreCase("9009")) {
      showDialog(getString(R.string.popup_maximum_device_attempt_title)
          , getString(R.string.popup_maximum_device_attempt_message)
          , getString(com.lorsatix.qris.R.string.ok), 4);
    } else {
      trackAdobeAnalytic(getString(R.string.error_demande_already_exist));
      showDialog(getString(R.string.popup_maximum_login_attempt_title),
          getString(R.string.popup_maximum_login_attempt_message),
          getString(com.lorsatix.qris.R.string.ok), 23);
    }
  }

  @Override
  public void showMessage(String message) {

  }

  /**
   * The binding attaches this handler only to these four input layouts, so the view argument is
   * one of them and the cast holds.
   */
  @OnFocusChange({R.id.edt_username, R.id.edt_mobile_number, R.id.edt_email_address, R.id.et_referral_code})
  public void doFocusChangeAction(View view, boolean hasFocus) {
    final DBSTextInputLayout dbsInputLayout = (DBSTextInputLayout) view;
    // Leaving a field validates only that field; entering it hides its error until the next check.
    if (!hasFocus) {
      validateFields(dbsInputLayout);
    } else {
      dbsInputLayout.setErrorEnabled(false);
    }
  }

  /**
   * Matches by view id, and a null on either side never matches; validateFields relies on this to
   * tell a single-field check from the full check.
   */
  private boolean isSameLayout(DBSTextInputLayout baseInputLayout, DBSTextInputLayout comparator) {
    return baseInputLayout != null && comparator != null &&
        baseInputLayout.getId() == comparator.getId();
  }

  // Validates only the given field, or every field when it is null.
  private boolean validateFields(DBSTextInputLayout exceptionItem) {
    boolean IsValid = true;

    // The four blocks run in turn without stopping at a failure, so a full check shows the error
    // for every invalid field at once. An empty value gets the generic required message, and a
    // non-empty invalid value gets a field-specific message.
    if (isSameLayout(exceptionItem, mEUsername)) {
      if (!isValidUsername(mEUsername.getText().toString().trim())) {
        if (StringUtils4.isEmptyOrNull(mEUsername.getText().toString().trim()))
          showWarningResId(R.string.error_nama_lengkap);
        else
          showWarningResId(R.string.error_full_name_below_minimum);
        IsValid = false;
      }
    } else if (null == exceptionItem && !isValidUsername(mEUsername.getText().toString().trim())) {
      if (StringUtils4.isEmptyOrNull(mEUsername.getText().toString().trim()))
        showWarningResId(R.string.error_nama_lengkap);
      else
        showWarningResId(R.string.error_full_name_below_minimum);
      IsValid = false;
    }

    if (isSameLayout(exceptionItem, mEtEmailAddress)) {
      if (!ValidationUtils2.isValidEmail(mEtEmailAddress.getText().toString().trim())) {
        if (StringUtils4.isEmptyOrNull(mEtEmailAddress.getText().toString().trim()))
          showErrorResId(R.string.error_nama_lengkap);
        else
          showErrorResId(R.string.error_invalid_email);

        IsValid = false;
      }
    } else if (null == exceptionItem && !ValidationUtils2.isValidEmail(mEtEmailAddress.getText().toString().trim())) {
      if (StringUtils4.isEmptyOrNull(mEtEmailAddress.getText().toString().trim()))
        showErrorResId(R.string.error_nama_lengkap);
      else
        showErrorResId(R.string.error_invalid_email);

      IsValid = false;
    }

    if (isSameLayout(exceptionItem, mEtMobileNum)) {
      if (!ValidationUtils2.isValidPhoneNumber(mEtMobileNum.getText().toString().trim())) {
        if (StringUtils4.isEmptyOrNull(mEtMobileNum.getText().toString().trim()))
          showInfoResId(R.string.error_nama_lengkap);
        else
          showInfoResId(R.string.error_invalid_mobile);

        IsValid = false;
      }
    } else if (null == exceptionItem && !ValidationUtils2.isValidPhoneNumber(mEtMobileNum.getText().toString().trim())) {
      if (StringUtils4.isEmptyOrNull(mEtMobileNum.getText().toString().trim()))
        showInfoResId(R.string.error_nama_lengkap);
      else
        showInfoResId(R.string.error_invalid_mobile);

      IsValid = false;
    }

    // Unlike the other blocks, this one shows the error when isValidReferralCode returns true,
    // which happens when ValidationUtils2.containsNonAlphanumeric reports true for the trimmed
    // code.
    if (isSameLayout(exceptionItem, mEtReferralCode)) {
      if (isValidReferralCode(mEtReferralCode.getText().toString().trim())) {
        showReferralCodeError(R.string.error_referral_code);
        IsValid = false;
      }
    } else if (null == exceptionItem && isValidReferralCode(mEtReferralCode.getText().toString().trim())) {
      showReferralCodeError(R.string.error_referral_code);
      IsValid = false;
    }

    // True only if no checked field failed; fields skipped because another field was named do not
    // affect the result.
    return IsValid;
  }


  @OnClick(R.id.btn_next)
  public void onNextClicked(View view) {
    trackEvents(getString(R.string.page_start_form_deposito), "button click", getString(R.string.do_you_have_a_cif));

    // The request is filled before validation, so it holds the entered values even when submission
    // is then skipped.
    registrationRequest.setFullName(mEUsername.getText().toString().trim());
    registrationRequest.setPhoneNumber(mEtMobileNum.getText().toString().trim());
    registrationRequest.setEmailAddress(mEtEmailAddress.getText().toString().trim());
    registrationRequest.setCampaignId(mEtReferralCode.getText().toString().trim());

    boolean isvalid = validateFields(null);

    if (isvalid) {
      // Integer.parseInt("3") gives 3, the repeat count for the "%s" format pattern; the three
      // format arguments are the page name, "_" and "lanjut".
      trackButtonClick(String.format(StringUtils4.repeat(Integer.parseInt("3"), "%s"), getString(R.string.page_start_form_deposito), "_", "lanjut"));

      // Errors are cleared only after a fully valid check.
      mEUsername.setErrorEnabled(false);
      mEtMobileNum.setErrorEnabled(false);
      mEtEmailAddress.setErrorEnabled(false);
      mEtReferralCode.setErrorEnabled(false);

      // The dedupe feature flag chooses which presenter submission runs; both receive the same
      // request.
      if (DigibankUtils.isCcDedupeEnabled()) {
        presenter.submitWithDedupe(registrationRequest);
      } else {
        presenter.submitWithoutDedupe(registrationRequest);
      }
    }
  }

  private boolean isValidUsername(String username) {
    // Trimmed names shorter than three characters fail, for example "Al"; longer names must also
    // pass both ValidationUtils2 checks.
    return username.length() >= 3 &&
        !ValidationUtils2.containsNonLowercaseSpace(username)
        && !ValidationUtils2.isSingleLowerOrDigit(username);

  }

  private boolean isValidReferralCode(String refCode) {
    return ValidationUtils2.containsNonAlphanumeric(refCode);
  }

  @Override
  public void onVerifyOtpResponse(BaseResponse regPreLogResponse) {
    // A verified OTP moves on to user creation in the same content frame, with no arguments.
    replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame,
        CreateUserFragment.createWithArguments(null),
        getFragmentManager(), true, false);
  }
}
