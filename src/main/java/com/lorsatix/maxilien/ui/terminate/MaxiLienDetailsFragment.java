/*
 * Shows the details of one lien taken from the arguments and offers a terminate action behind a
 * confirmation dialog. setUpFragmentUI binds this fragment and the lien model to the layout.
 * onTerminate tracks the tap and opens the dialog. Confirming replaces this fragment with
 * LienTerminateConfirmationFragment, which receives the same model under MAXILIEN_DATA. Cancelling
 * only records an analytics event.
 */
package com.lorsatix.maxilien.ui.terminate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatix.maxilien.R;
import com.lorsatix.maxilien.base.BaseFragment;
import com.lorsatix.maxilien.base.DBSDialogFragment;
import com.lorsatix.maxilien.base.MFEFragmentHelper;
import com.lorsatix.maxilien.databinding.MaxilienFragmentDetailsBinding;
import com.lorsatix.maxilien.utils.IConstants;
import com.lorsatix.maxilien.utils.IConstants.HeaderType;
import com.lorsatix.maxilien.utils.MaxiLienMfeUtils;

public class MaxiLienDetailsFragment extends BaseFragment<MaxilienFragmentDetailsBinding> {
  /**
   * Stays null when the arguments lack MAXILIEN_DATA. In that case the dialog's positive button
   * passes null forward.
   */
  MaxiLienDataModel maxiLienDataModel;

  public static MaxiLienDetailsFragment newInstance(Bundle intent) {
    MaxiLienDetailsFragment maxiLienDetailsFragment = new MaxiLienDetailsFragment();
    maxiLienDetailsFragment.setArguments(intent);
    return maxiLienDetailsFragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.maxilien_fragment_details;
  }

  /**
   * Records the button tap under this screen, then records the popup as its own page before
   * showing it. Tracking in this order gives the popup its own screen name for the two button
   * events that follow.
   */
  public void onTerminate() {
    trackEvents(getScreenName(), null, getString(R.string.maxilien_aa_cta_btn_terminate));
    trackAdobeAnalytic(getString(R.string.maxilien_AA_page_TerminateLienPopup));
    showAlert(getString(R.string.maxilien_terminate_popup_title),
              getString(R.string.maxilien_terminate_popup_desc),
              getString(R.string.maxilien_btn_terminate),
              getString(R.string.maxilien_terminate_popup_ntvtxt),
              new DBSDialogFragment.OnPopupCloseListener() {
                @Override
                public void negativeOnclick(DBSDialogFragment dialogFragment) {
                  trackEvents(getString(R.string.maxilien_AA_page_TerminateLienPopup), null, getString(R.string.maxilien_aa_cta_btnCancel));
                }

                @Override
                public void positiveOnclick(DBSDialogFragment dialogFragment) {
                  Bundle bundle = new Bundle();
                  // A new bundle holds only the model, under the key that
                  // LienTerminateConfirmationFragment reads in setUpFragmentUI.
                  bundle.putParcelable(IConstants.MAXILIEN_DATA, maxiLienDataModel);
                  // The fragment is replaced in the same container rather than added on top of
                  // this one.
                  MFEFragmentHelper.replaceFragment(getContainerId(), LienTerminateConfirmationFragment.newInstance(bundle), getMFEFragmentManager());
                }
              });
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    // On reload, only the screen view is tracked and the base setup is skipped.
    if (isFragmentReloaded()) {
      trackAdobeAnalytic(getScreenName());
    } else {
      super.onViewCreated(view, savedInstanceState);
    }
  }

  @Override
  public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull final View rootView) {
    setHeader(HeaderType.BACK_GREY, getString(R.string.maxilien_details_header), false);
    viewBinding.setDetailsFragment(this);
    viewBinding.confirmationHeader.setToolbarClickListener(this);
    trackAdobeAnalytic(getScreenName());
    // Both a null bundle and a missing key leave the detail bindings unset.
    if (getArguments() != null && getArguments().containsKey(IConstants.MAXILIEN_DATA)) {
      maxiLienDataModel = getArguments().getParcelable(IConstants.MAXILIEN_DATA);
      viewBinding.setLienData(maxiLienDataModel);
      // DATE_FORMAT shows the day only, while the confirmation screen uses DATE_FORMAT3 with a
      // time.
      viewBinding.maturityDate.setText(MaxiLienMfeUtils.getFormattedDate(maxiLienDataModel.getEndDate(), MaxiLienMfeUtils.DATE_FORMAT));
    }
  }
}
