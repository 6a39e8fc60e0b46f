/*
 * Lets the user choose, during device change, between keeping the registered number and
 * registering a new one. The new-number choice opens ChangeDeviceNewNumberFragment. The
 * existing-number choice asks the presenter for provisioning and, on success, opens
 * ChangeDeviceExistingNumberFragment with the flow name and prefixes. The back button and the
 * logout button both lead out of the session, one through a confirmation popup and one directly.
 */
package com.lorsatix.id.dbsdigibank.ui.authentication.changedevice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.BaseMvpFragment;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.DialogCallback;
import com.lorsatix.ResultView2;

public class ChangeDeviceNumberSelectionFragment extends BaseMvpFragment<ResultView2> {


  /**
   * Although named as a close button, the binding makes it open the logout confirmation.
   */
  @BindView(com.lorsatix.digiprime_extn.R.id.btn_back) ImageButton mCloseButton;

  public static Fragment newInstance(Bundle args) {
    Fragment fragment = new ChangeDeviceNumberSelectionFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onSetup(@NonNull Intent savedState, @Nullable Bundle data) {
    super.onSetup(savedState, data);
  }

  @Override
  public int layoutId() {
    return R.layout.fragment_change_device_number_selection;
  }

  @Override
  public void setUpFragmentUI(@NonNull Intent savedState, @Nullable Bundle data, @NonNull View rootView) {
    super.setUpFragmentUI(savedState, data, rootView);
  }

  /**
   * This empty override ignores flow change notifications on this screen.
   */
  @Override public void onFlowChanged(String flow) {

  }

  /**
   * The vendor argument becomes the flow name, and no number is added. This override does not call
   * super, unlike the one in ChangeDeviceNewNumberFragment.
   */
  @Override
  public void onProvisionSuccess(String vendor, STProvisionCompositeResponse serverResponse) {
    Bundle args = new Bundle();
    args.putString("flowName", vendor);
    args.putString("sms", serverResponse.getSmsPrefix());
    args.putString("email", serverResponse.getEmailPrefix());

    replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame,
        ChangeDeviceExistingNumberFragment.newInstance(args, serverResponse),
        getFragmentManager(), true, false);
  }

  /**
   * This fragment is created with null arguments because the number is entered on the next screen.
   */
  @OnClick public void registerNewNumber() {

    replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame,
            ChangeDeviceNewNumberFragment.newInstance(null), getFragmentManager(), true, false);
  }

  /**
   * The flow name comes from the clicked view's id: new_number_layout gives "withNewMobileNo" and
   * any other id gives "withOldMobileNo". The shown binding attaches this only to
   * old_number_layout. The tracking label is fixed whichever view is clicked.
   */
  @OnClick public void registerNumber(View view) {
    trackButtonClick(getClass().getSimpleName() + "_old_phone_layout");
    basePresenter.requestProvisioning(view.getId() == R.id.new_number_layout
        ? "withNewMobileNo" : "withOldMobileNo", null);
  }

  /**
   * This logs out at once, with no confirmation.
   */
  @Override
  @OnClick public void logout() {
    ((AppBaseActivity) getActivity()).logout();
  }

  @OnClick public void showLogOutDialog() {

    AppBaseActivity homeActivity = (AppBaseActivity) getActivity();
    // Request code -1 is passed with the popup. Only the positive button logs out; "later" just
    // closes it.
    homeActivity.showDbsPopup(-1, getString(R.string.log_out_heading),
        getString(R.string.log_out_message), getString(R.string.later),
        getString(R.string.logout), new DialogCallback() {
          @Override public void onPositiveClick() {
            AppBaseActivity activity = (AppBaseActivity) getActivity();
            activity.logout();
          }

          @Override public void onNegativeClick() {

          }
        });
  }
}
