/*
 * Screen where the user enters a new phone number while changing device. verify() checks the
 * number and asks the presenter to verify it. handleResponse() either flags the number or requests
 * provisioning in the "withNewMobileNo" flow. onProvisionSuccess() then opens
 * ChangeDeviceExistingNumberFragment with the number and the returned SMS and email prefixes. The
 * field newPhoneNumber links these steps, so verify() must run before the response and
 * provisioning callbacks arrive.
 */
package com.lorsatix.id.dbsdigibank.ui.authentication.changedevice;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.BaseMvpFragment;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.PreferenceUtils;
import com.lorsatix.ResultView2;
import com.lorsatix.StringUtils4;
import com.lorsatix.ValidationMessages;

public class ChangeDeviceNewNumberFragment extends BaseMvpFragment<ResultView2> {

  @BindView(com.lorsatix.cc_loc.R.id.phone_number_et_ctrl) DBSTextInputLayout mNewPhoneNumberEditText;
  @BindView(com.lorsatix.cc_loc.R.id.btn_done) DBSButton mDoneButton;
  /**
   * Only validatePhoneNumber writes this. handleResponse and onProvisionSuccess read it later, so
   * it is null until the user has pressed Done at least once.
   */
  private String newPhoneNumber;

  private boolean validatePhoneNumber() {
    // The text is trimmed before checking, so "  0812 " is checked and sent as "0812".
    newPhoneNumber = mNewPhoneNumberEditText.getText().toString().trim();

    // A null result means the number passed. Any other value is the message to show under the
    // field.
    String result = ValidationMessages.getValidationError(getContext(), newPhoneNumber);
    if (result != null) {
      mNewPhoneNumberEditText.setError(result);
      return false;
    } else {
      // Turning the error off clears a message left by an earlier failed attempt.
      mNewPhoneNumberEditText.setErrorEnabled(false);
    }
    return true;
  }

  public static Fragment newInstance(Bundle args) {
    Fragment fragment = new ChangeDeviceNewNumberFragment();
    fragment.setArguments(args);
    return fragment;
  }

  private void registerDeviceToken() {

    // The token stored under "gcm_key" goes to the presenter as-is, even when no value was ever
    // stored.
    String gcm_key = PreferenceUtils.getString(getActivity(), "gcm_key");
    basePresenter.updateDeviceToken(gcm_key);
  }

  @Override
  public void handleResponse(BaseResponse data) {

    super.handleResponse(data);
    // Status "S992" puts an error on the field and stops the flow. Any other status moves on to
    // provisioning with the verified number.
    if (data.getStatusCode().equals("S992")) {
      mNewPhoneNumberEditText.setError(getString(R.string.phone_number_exist_error));
    }else{
      basePresenter.requestProvisioning("withNewMobileNo", newPhoneNumber);
    }
  }

  /**
   * Cancelling a dialog and confirming it both lead to the same token update, whatever the request
   * or result code.
   */
  @Override public void onDialogCancel(int requestCode, int resultCode) {
    registerDeviceToken();
  }

  @Override public void onFlowStarted(String screen) {
    super.onFlowStarted(screen);
  }

  @Override public void onDialogResult(int requestCode, int resultCode) {
    registerDeviceToken();
  }

  @Override public void onProvisionSuccess(String vendor, STProvisionCompositeResponse serverResponse) {
    super.onProvisionSuccess(vendor, serverResponse);

    Bundle args = new Bundle();
    // The next screen gets the flow name and number as well as both prefixes. This differs from
    // the selection screen, which passes no number.
    args.putString("flowName", "withNewMobileNo");
    args.putString("number", newPhoneNumber);
    args.putString("sms", serverResponse.getSmsPrefix());
    args.putString("email", serverResponse.getEmailPrefix());

    replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, ChangeDeviceExistingNumberFragment.newInstance(args, serverResponse),
        getFragmentManager(), true, false);
  }

  @Override
  public void handleError(BaseResponse error) {
    // A null error or an empty status code goes straight to the base handler. Only a non-empty
    // "S992" gets the dialog with request code 4.
    if (error != null && StringUtils4.isNotEmpty(error.getStatusCode())) {
      if ("S992".equals(error.getStatusCode())) {
        showDialog(getString(R.string.new_number_already_exists), getString(R.string.same_number_description), getString(R.string.btn_ok), 4);
      }else {
        super.handleError(error);
      }
    } else {
      super.handleError(error);
    }
  }

  @OnClick public void editNumberClick() {
    mNewPhoneNumberEditText.setErrorEnabled(false);
  }

  @Override public int layoutId() {
    return R.layout.fragment_change_device_new_number;
  }

  @Override public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedState, @NonNull View rootView) {
    super.setUpFragmentUI(intent, savedState, rootView);
    btn_kasisto.setVisibility(View.INVISIBLE);
    // A single LengthFilter replaces any filters already on the field and caps input at 15
    // characters. Anything typed past that is dropped.
    InputFilter[] FilterArray = new InputFilter[1];
    FilterArray[0] = new InputFilter.LengthFilter(15);
    mNewPhoneNumberEditText.getEditText().setFilters(FilterArray);
  }

  @OnClick public void verify() {
    if (!validatePhoneNumber()) {
      return;
    }
    // The field loses focus before the request, so the keyboard's pending edit is not left active
    // while the call runs.
    mNewPhoneNumberEditText.clearFocus();
    basePresenter.verifyNewNumber(newPhoneNumber);
  }
}
