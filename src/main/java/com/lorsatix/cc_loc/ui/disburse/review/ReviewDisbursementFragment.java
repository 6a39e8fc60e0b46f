/*
 * Shows the disbursement review screen for the confirmation model received under
 * "confirmationData", then submits it. The model is bound to the layout, which calls back through
 * ReviewClickListener. The confirm button is enabled only while the terms checkbox is checked, and
 * the terms link opens a popup showing the terms page. The info action requests an amortization
 * schedule for the first plan and tenor and navigates to it. Confirm submits through
 * ReviewDisbursementViewModel and, on success, passes the returned model to
 * LoanConfirmationFragment.
 */
package com.lorsatix.cc_loc.ui.disburse.review;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatix.cc_loc.R;
import com.lorsatix.cc_loc.analytics.AnalyticSupport;
import com.lorsatix.cc_loc.base.BaseFragment;
import com.lorsatix.cc_loc.base.BaseViewModelFactory;
import com.lorsatix.cc_loc.base.LifecycleListener;
import com.lorsatix.cc_loc.base.MFEFragmentHelper;
import com.lorsatix.cc_loc.databinding.LocDialogTermConditionBinding;
import com.lorsatix.cc_loc.databinding.LocFragmentReviewDisbursementBinding;
import com.lorsatix.cc_loc.ui.common.DBSDialogPopup;
import com.lorsatix.cc_loc.ui.disburse.LoanConfirmationFragment;
import com.lorsatix.cc_loc.ui.disburse.LoanConfirmationModel;
import com.lorsatix.cc_loc.utils.CcLocMfeUtils;
import com.lorsatix.cc_loc.viewmodel.ReviewDisbursementViewModel;

import java.util.Collections;

public class ReviewDisbursementFragment extends BaseFragment<LocFragmentReviewDisbursementBinding> implements LifecycleListener, ReviewClickListener {

    /**
     * Read from the arguments in setUpFragmentUI, then bound to the layout and submitted on
     * confirm.
     */
    private LoanConfirmationModel confirmationModel;
    /**
     * Obtained in setBinding; onNextClicked uses it to submit.
     */
    private ReviewDisbursementViewModel viewModel;

    /**
     * Makes the confirm button's enabled state follow the terms checkbox. Also turns the single
     * terms link inside the terms text into a clickable span that opens the terms popup.
     */
    private void initView() {
        viewBinding.locReviewDisbursementBottomView.locTermCondition.setOnCheckedChangeListener((buttonView, isChecked) ->
                viewBinding.locReviewDisbursementBottomView.locBtnConfirmDisbursement.setEnabled(isChecked));
        // The link callback logs the popup view, loads the terms page into the dialog's web view
        // with a wide viewport, and shows it. The popup's positive button logs an "ok" tap; its
        // negative button does nothing.
        CcLocMfeUtils.createClickableSpanView(viewBinding.locReviewDisbursementBottomView.locTvTermCondition, getString(R.string.loc_installment_term_and_condition), Collections.singletonList(getString(R.string.loc_term_and_condition_href)), getResources().getColor(R.color.loc_colorGreyGradient), true, url -> {
            trackAnalyticSpecificAnalyticAASerialID("LocTermConditionDialog", null, getAAScreenInfoName("terms and conditions"), getAAScreenInfoHierarchy("terms and conditions"), getAASubSubCategory());
            LocDialogTermConditionBinding dialogTermCondition = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.loc_dialog_term_condition, null, false);
            dialogTermCondition.pwebTermCondition.load(getString(R.string.loc_review_disburse_term_and_condition_url));
            dialogTermCondition.pwebTermCondition.getSettings().setUseWideViewPort(true);
            DBSDialogPopup errorDialog = DBSDialogPopup.createDialog(dialogTermCondition.getRoot(), getResources().getColor(R.color.loc_colorG2));
            errorDialog.show(getMFEFragmentManager(), "TAG");
            errorDialog.setOnPopupCloseListener(new DBSDialogPopup.OnPopupCloseListener() {
                @Override
                public void negativeOnclick(DBSDialogPopup dbsDialogPopup) {
                }

                @Override
                public void positiveOnclick(DBSDialogPopup dbsDialogPopup) {
                    AnalyticSupport analyticSupport = new AnalyticSupport();
                    analyticSupport.createAnalytic("app.cta.name", "ok");
                    analyticSupport.createAnalytic("app.screeninfo.name", getAAScreenInfoName("terms and conditions"));
                    trackAdobeEvent(analyticSupport.getAAValues());
                }
            });
        });
    }

    /**
     * Stores the bundle as arguments; setUpFragmentUI expects it to hold a confirmation model
     * under "confirmationData".
     */
    public static ReviewDisbursementFragment newInstance(Bundle bundle) {
        ReviewDisbursementFragment fragment = new ReviewDisbursementFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * ViewModelProvider calls the factory only when no ReviewDisbursementViewModel is stored for
     * this fragment yet. If one already exists, it is reused and the instance handed to the
     * factory goes unused.
     */
    private void setBinding() {
        viewBinding.header.setToolbarClickListener(this);
        viewBinding.setModel(confirmationModel);
        viewBinding.setClickListener(this);
        BaseViewModelFactory viewModelFactory = new BaseViewModelFactory<>(new ReviewDisbursementViewModel(getProvider()));
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ReviewDisbursementViewModel.class);
    }

    /**
     * Logs only while this screen is visible, as does appInForeground.
     */
    @Override
    public void appInBackground() {
        if (isVisible()) {
            AnalyticSupport analyticSupport = new AnalyticSupport();
            analyticSupport.createAnalytic("app.action.background", "1");
            analyticSupport.createAnalytic("app.screeninfo.name", getAAScreenInfoName("review disbursement"));
            trackAdobeSpecificAction(getScreenName(), analyticSupport.getAAValues(), "Form Sent to Background");
        }
    }

    @Override
    public void appInForeground() {
        if (isVisible()) {
            AnalyticSupport analyticSupport = new AnalyticSupport();
            analyticSupport.createAnalytic("app.action.restore", "1");
            analyticSupport.createAnalytic("app.screeninfo.name", getAAScreenInfoName("review disbursement"));
            trackAdobeSpecificAction(getScreenName(), analyticSupport.getAAValues(), "Form Restored From Background");
        }
    }

    @Override
    public void doBackBtnAction() {
        AnalyticSupport analyticSupport = new AnalyticSupport();
        analyticSupport.createAnalytic("app.cta.name", "back");
        analyticSupport.createAnalytic("app.screeninfo.name", getAAScreenInfoName("review disbursement"));
        trackAdobeEvent(analyticSupport.getAAValues());
        super.doBackBtnAction();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.loc_fragment_review_disbursement;
    }

    /**
     * Always takes index 0 at each level: the first instalment plan group, its first plan and that
     * plan's first tenor. The request uses that plan id, tenor and monthly interest rate together
     * with the loan amount. Navigation happens only for a non-null, non-empty schedule, and
     * observing with the view lifecycle owner stops delivery once the view is gone.
     */
    @Override
    public void onInfoClicked() {
        AnalyticSupport analyticSupport = new AnalyticSupport();
        analyticSupport.createAnalytic("app.cta.name", "info monthly payment");
        analyticSupport.createAnalytic("app.screeninfo.name", getAAScreenInfoName("review disbursement"));
        trackAdobeEvent(analyticSupport.getAAValues());
        LoanConfirmationModel.Plan instalmentRateForTenor = confirmationModel.getInstalmentPlanDetails().getInstalmentPlans().get(0).getPlans().get(0);
        LoanConfirmationModel.InstalmentTenor instalmentTenor = instalmentRateForTenor.getInstalmentTenor().get(0);
        getAmortizations(instalmentRateForTenor.getPlanId(), instalmentTenor.getTenor(), instalmentTenor.getInterestRateForMonth(), confirmationModel.getLoanAmount().getValue()).observe(getViewLifecycleOwner(), amortisation -> {
            if (amortisation != null && !amortisation.isEmpty()) {
                navigateToAmortizationFragment(instalmentTenor.getTenor(), amortisation);
            }
        });
    }

    /**
     * Only a successful submission navigates, and it passes the returned model rather than
     * confirmationModel under "confirmationData". An unsuccessful result leaves the user on this
     * screen.
     */
    @Override
    public void onNextClicked() {
        AnalyticSupport analyticSupport = new AnalyticSupport();
        analyticSupport.createAnalytic("app.cta.name", "confirm");
        analyticSupport.createAnalytic("app.screeninfo.name", getAAScreenInfoName("review disbursement"));
        trackAdobeEvent(analyticSupport.getAAValues());
        viewModel.getLoanSubmission(confirmationModel).observe(getViewLifecycleOwner(), model -> {
            if (model.isSuccess()) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("confirmationData", model);
                MFEFragmentHelper.replaceFragment(getContainerId(), LoanConfirmationFragment.newInstance(bundle), getMFEFragmentManager());
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setLifecycleListener(this);
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * getArguments() is used without a null check, so the fragment must be created with an
     * arguments bundle, as newInstance does. confirmationModel is read before setBinding because
     * setBinding binds it to the layout.
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle extras, @NonNull View view) {
        trackAnalyticSpecificAnalyticAASerialID(getScreenName(), "event234", getAAScreenInfoName("review disbursement"), getAAScreenInfoHierarchy("review disbursement"), getAASubSubCategory(), BaseFragment.getProductDetails());
        confirmationModel = (LoanConfirmationModel) getArguments().getParcelable("confirmationData");
        setHeader(2, getString(R.string.loc_review_disbursement_header), null);
        setBinding();
        initView();
    }
}
