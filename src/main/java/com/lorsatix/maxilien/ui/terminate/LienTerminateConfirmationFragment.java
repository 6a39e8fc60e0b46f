/*
 * Shows the confirmation screen for terminating a lien, then turns the same screen into a success
 * screen once the termination call returns data. setUpFragmentUI must run first: it builds the
 * view model, reads the lien model from the arguments under MAXILIEN_DATA and binds it.
 * onClickContinue then sends that model to terminateMaxiLien and observes the result. The
 * isSuccess flag is shared by the continue and back handlers, so after success both of them open
 * transaction history.
 */
package com.lorsatix.maxilien.ui.terminate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatix.maxilien.R;
import com.lorsatix.maxilien.base.BaseFragment;
import com.lorsatix.maxilien.base.BaseViewModelFactory;
import com.lorsatix.maxilien.base.MaxiLienMFE;
import com.lorsatix.maxilien.databinding.MaxilienTermianteConfirmationFragmentBinding;
import com.lorsatix.maxilien.utils.IConstants;
import com.lorsatix.maxilien.utils.IConstants.HeaderType;
import com.lorsatix.maxilien.utils.MaxiLienMfeUtils;
import com.lorsatix.maxilien.viewmodels.LienTerminationViewModel;

public class LienTerminateConfirmationFragment extends BaseFragment<MaxilienTermianteConfirmationFragmentBinding> {
  /**
   * Set to true only in onTerminationSuccess. It stays false while no non-null result has arrived,
   * so the button keeps submitting.
   */
  private boolean isSuccess = false;
  private LienTerminationViewModel viewModel;
  /**
   * Filled from the arguments in setUpFragmentUI and passed unchanged to terminateMaxiLien.
   */
  private MaxiLienDataModel maxiLienDataModel;

  public static LienTerminateConfirmationFragment newInstance(Bundle intent) {
    LienTerminateConfirmationFragment withdrawalConfirmationFragment = new LienTerminateConfirmationFragment();
    withdrawalConfirmationFragment.setArguments(intent);
    return withdrawalConfirmationFragment;
  }

  /**
   * Keeps the same layout and switches it to the success state: the button reads done, the success
   * block appears, the header gets a close icon, and the time shown comes from the returned
   * model's end date. With MaxiPocket the screen name goes through this fragment's tracker,
   * otherwise through the MFE analytics contract.
   */
  private void onTerminationSuccess(final MaxiLienDataModel maxiLienDataModel) {
    this.isSuccess = true;
    viewBinding.btnConfirmMaxilien.setText(R.string.maxilien_done);
    viewBinding.maxilienSuccessHeader.successLayout.setVisibility(View.VISIBLE);
    setHeader(HeaderType.CLOSE_GREY, "");
    viewBinding.maxilienSuccessHeader.setHeader(getString(R.string.maxilien_terminate_success_header));
    // DATE_FORMAT3 includes hours and minutes. If the end date can't be parsed, getFormattedDate
    // shows the raw string.
    viewBinding.terminateDate.setText(MaxiLienMfeUtils.getFormattedDate(maxiLienDataModel.getEndDate(), MaxiLienMfeUtils.DATE_FORMAT3));
    hideToolBarShadow();
    viewBinding.separator.setVisibility(View.VISIBLE);
    viewBinding.terminateTime.setVisibility(View.VISIBLE);
    if (getProvider().isEnabledForMaxiPocket()) {
      trackAdobeAnalytic(getString(R.string.maxilien_MaxiLienTerminateConfirmation_MaxiPocket));
    } else {
      MaxiLienMFE.getInstance().getMaxiLienMFEAnalyticsContract().
              trackAdobeAnalytic(getString(R.string.maxilien_aa_screenname_LienTerminateSuccessFragment));
    }
  }

  /**
   * ViewModelProvider asks the factory only when no LienTerminationViewModel is stored for this
   * fragment yet. Otherwise it returns the stored instance.
   */
  private void setViewModel() {
    BaseViewModelFactory baseViewModelFactory = new BaseViewModelFactory<LienTerminationViewModel>(
            new LienTerminationViewModel(getProvider()));
    viewModel = new ViewModelProvider(this, baseViewModelFactory).get(LienTerminationViewModel.class);
  }

  @Override
  public void doBackBtnAction() {
    // After success, back goes forward to transaction history instead of returning to the
    // unconfirmed state.
    if (isSuccess) {
      getProvider().launchMaxiTransactionHistory();
    } else {
      super.doBackBtnAction();
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.maxilien_termiante_confirmation_fragment;
  }

  @Override
  public void onClickContinue() {
    if (isSuccess) {
      getProvider().launchMaxiTransactionHistory();
    } else {
      // The observer is tied to the view lifecycle, so it is removed when the view is destroyed.
      viewModel.terminateMaxiLien(maxiLienDataModel).observe(getViewLifecycleOwner(), maxiLienDataModel -> {
        // A null result leaves the screen and isSuccess unchanged.
        if (maxiLienDataModel != null) {
          onTerminationSuccess(maxiLienDataModel);
        }
      });
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    // On reload, the base view setup is skipped and only the screen view is tracked again.
    if (isFragmentReloaded()) {
      trackAdobeAnalytic(getScreenName());
    } else {
      super.onViewCreated(view, savedInstanceState);
    }
  }

  @Override
  public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull final View rootView) {
    setViewModel();
    setHeader(HeaderType.BACK_GREY, getString(R.string.maxilien_terminate_header));
    viewBinding.setConfirmationFragment(this);
    viewBinding.maxilienSuccessHeader.successLayout.setVisibility(View.GONE);
    viewBinding.confirmationHeader.setToolbarClickListener(this);
    // getArguments() is not null-checked here. newInstance always sets a bundle.
    maxiLienDataModel = getArguments().getParcelable(IConstants.MAXILIEN_DATA);
    viewBinding.setLienDetails(maxiLienDataModel);
    viewBinding.maxilienAccountNumber.setText(getProvider().getMaxiAccountNumber());
    viewBinding.accountName.setText(getProvider().getMaxiAccountName());
    if (getProvider().isEnabledForMaxiPocket()) {
      trackAdobeAnalytic(getString(R.string.maxilien_MaxiLienTerminateVerify_MaxiPocket));
    } else {
      trackAdobeAnalytic(getScreenName());
    }
  }
}
