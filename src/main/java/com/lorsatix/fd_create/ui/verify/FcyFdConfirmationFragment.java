/*
 * Shows the review step for a new deposit, using the confirmation model passed in the arguments.
 * The confirm view opens the terms sheet with this fragment as its listener. When the user agrees,
 * onAgree asks the view model to create the deposit and observes the result. Each result builds a
 * bundle with the keys FcyFdSuccessFragment reads, and the container is replaced with that success
 * fragment.
 */
package com.lorsatix.fd_create.ui.verify;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.auto_tagging.AutoTaggingAnalyticsHelper;
import com.lorsatix.fd_create.R;
import com.lorsatix.fd_create.base.helper.StringUtil;
import com.lorsatix.fd_create.fd_base.FycFdBaseFragment;
import com.lorsatix.fd_create.model.FdConfirmationModel;
import com.lorsatix.fd_create.ui.success.FcyFdSuccessFragment;
import com.lorsatix.fd_create.ui.tnc.FcyFdTermsAndConditionFragment;
import com.lorsatix.fd_create.ui.verify.model.FcyCreateDepositResponseModel;
import com.lorsatix.fd_create.utils.MFEFragmentHelper;
import com.lorsatix.fd_create.utils.Utils;
import com.lorsatix.fd_create.viewmodel.FdConfirmationViewModel;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class FcyFdConfirmationFragment extends FycFdBaseFragment<FdConfirmationViewModel> implements FcyFdTermsAndConditionFragment.OnSheetDismissListener {
    @Override
    protected int layoutRes() {
        return R.layout.fcyfdmfe_fragment_fd_confirmation;
    }

    @Override
    public void onAgree() {
        trackEvents(getString(R.string.fd_fcyfd_terms_condition_fragment),null,getString(R.string.fd_iagree));
        // Each call adds a new observer on the LiveData that invokeFycFdCreate returns. Because
        // the fragment is the lifecycle owner, navigation runs only while the fragment is at least
        // started.
        viewModel.invokeFycFdCreate().observe(FcyFdConfirmationFragment.this, this::navigateToSuccessScreen);
    }

    @Override
    protected void setupFragmentUI(View rootView, Bundle bundle, Intent intent) {
        // The model must be in the view model before initView reads the currency and amounts from
        // it.
        setViewModelData();
        initView(rootView);
    }

    @Override
    public FdConfirmationViewModel getViewModel() {
        return new FdConfirmationViewModel(getAppContext());
    }

    private void initView(View rootView) {
        setHeader(1, getString(R.string.fcy_confirmation_header), false, "", false);
        // The name and hierarchy are built like those on the success screen, but with the review
        // label. For example, "EUR" becomes prefix + "eur:" + label.
        String currency = viewModel.getCurrency().toLowerCase();
        String name = String.format("%s%s%s%s", getString(R.string.fd_screen_info_name), viewModel.getCurrency().toLowerCase(), ":", getString(R.string.fd_review_fixed_deposit));
        String hierarchy = String.format("%s%s%s%s", getString(R.string.fd_screen_info_hierarchy), viewModel.getCurrency().toLowerCase(), "|", getString(R.string.fd_review_fixed_deposit));
        // This call uses the variant without a deposit number, unlike the success screen's event.
        trackAnalyticSpecificAnalyticAASerialID(getScreenName(), getString(R.string.fd_event232), name , hierarchy, currency);

        ((DBSTextView)rootView.findViewById(R.id.fycfd_landing_currency_val)).setText(Utils.getCurrencyCode(viewModel.getCurrency()));
        ((DBSTextView)rootView.findViewById(R.id.total_amount)).setText(viewModel.getPlacementAmount());
        ((DBSTextView)rootView.findViewById(R.id.tenure_duration)).setText(viewModel.getTenureDuration());
        ((DBSTextView)rootView.findViewById(R.id.tenure_range)).setText(viewModel.getTenureRange());
        ((DBSTextView)rootView.findViewById(R.id.maturity_amount)).setText(viewModel.getMaturityAmount());
        ((DBSTextView)rootView.findViewById(R.id.reinvestment)).setText(viewModel.getMaturityInstruction());
        ((DBSTextView)rootView.findViewById(R.id.interest_percent)).setText(viewModel.getInterestPercent());
        ((DBSTextView)rootView.findViewById(R.id.interest_amount)).setText(viewModel.getInterestAmount());
        ((DBSTextView)rootView.findViewById(R.id.digisavings_account)).setText(viewModel.getAccountType());
        ((DBSTextView)rootView.findViewById(R.id.account_number)).setText(viewModel.getAccountNumber());
        ((DBSTextView)rootView.findViewById(R.id.fixed_account)).setText(viewModel.getFixedAccount());
        // Confirming records the tap, builds a terms sheet, makes this fragment its listener, logs
        // the sheet as a page, and shows it under the sheet's TAG.
        b.B(rootView.findViewById(R.id.btn_confirm_fd), v -> {
            AutoTaggingAnalyticsHelper.getInstance().trackButton("FcyFdConfirmationFragment_btn_confirm");
            trackEvents(getScreenName(), null, getString(R.string.fd_confirm));
            FcyFdTermsAndConditionFragment fcyFdTermsAndConditionFragment = FcyFdTermsAndConditionFragment.newInstance();
            // The sheet clears its listener on detach. So the listener has to be set on this new
            // instance, and a recreated sheet will not call back.
            fcyFdTermsAndConditionFragment.setSheetDismissListener(FcyFdConfirmationFragment.this);
            trackAdobeAnalytic(getString(R.string.fd_fcyfd_terms_condition_fragment));
            fcyFdTermsAndConditionFragment.show(getMFEFragmentManager(), FcyFdTermsAndConditionFragment.TAG);
        });

    }

    /**
     * The model is read again from the arguments, not from the view model. The account number is
     * replaced only when the response has a debit account with a non-empty number. For example,
     * "123" overrides the stored value, while "" keeps it. If the model is null, nothing happens
     * and the screen stays put.
     */
    private void navigateToSuccessScreen(FcyCreateDepositResponseModel fcyCreateDepositResponseModel) {
        final Bundle args = getArguments();
        FdConfirmationModel confirmationModel = args.getParcelable("confirmationmodel");
        Bundle bundle = new Bundle();
        if (confirmationModel != null) {
            if (fcyCreateDepositResponseModel.getDebitAccountDetail() != null && StringUtil.checkIfNotEmpty(fcyCreateDepositResponseModel.getDebitAccountDetail().getAccountNumber())) {
                confirmationModel.setAccountNumber(fcyCreateDepositResponseModel.getDebitAccountDetail().getAccountNumber());
            }
            bundle.putParcelable("confirmationmodel", confirmationModel);
            // The transaction id goes to "referenceNo" and the deposit number to "depositNumber",
            // matching the keys FcyFdSuccessFragment.setViewModelData reads.
            bundle.putString("referenceNo", fcyCreateDepositResponseModel.getTransactionId());
            bundle.putString("depositNumber", fcyCreateDepositResponseModel.getDeposit().getDepositNumber());
            FcyFdSuccessFragment.newInstance(bundle);
            MFEFragmentHelper.replaceFragment(getContainerId(), FcyFdSuccessFragment.newInstance(bundle), getMFEFragmentManager(), true);
        }
    }

    /**
     * The args need a "confirmationmodel" parcelable. Both setViewModelData and
     * navigateToSuccessScreen read it.
     */
    public static FcyFdConfirmationFragment newInstance(Bundle args) {
        FcyFdConfirmationFragment fdConfirmationFragment = new FcyFdConfirmationFragment();
        fdConfirmationFragment.setArguments(args);
        return fdConfirmationFragment;
    }

    /**
     * getArguments is used without a null check, so this fragment must be created through
     * newInstance.
     */
    private void setViewModelData() {
        final Bundle args = getArguments();
        FdConfirmationModel fdConfirmationModel = args.getParcelable("confirmationmodel");
        viewModel.setFdConfirmationModel(fdConfirmationModel);
    }
}
