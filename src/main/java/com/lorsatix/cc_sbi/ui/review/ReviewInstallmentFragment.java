/*
 * Review screen shown before an installment is confirmed, running one of two flows picked by the
 * "isBalcon" argument. The plain flow lists InstallmentModel items with ReviewInstallmentAdapter;
 * the BalCon flow shows a BalConConfirmationModel through BalConConfirmationAdapter. initViews
 * reads the argument Bundle, chooses the adapter, the terms-and-conditions link and the analytics
 * action names, and wires the checkbox and confirm button. Confirming asks ReviewViewModel to
 * create the installment and, on a usable result, adds CompletedInstallmentFragment built from the
 * same Bundle. Info taps from either adapter end in getAmortizations.
 */
package com.lorsatix.cc_sbi.ui.review;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.StringUtils2;
import com.lorsatix.cc_sbi.R;
import com.lorsatix.cc_sbi.base.BaseFragment;
import com.lorsatix.cc_sbi.base.BaseViewModelFactory;
import com.lorsatix.cc_sbi.base.FragmentBackstackListener;
import com.lorsatix.cc_sbi.base.LifecycleListener;
import com.lorsatix.cc_sbi.base.MFEFragmentHelper;
import com.lorsatix.cc_sbi.ui.common.SbiInfoPopup;
import com.lorsatix.cc_sbi.ui.completed.CompletedInstallmentFragment;
import com.lorsatix.cc_sbi.ui.installment.AmortizationClickListener;
import com.lorsatix.cc_sbi.ui.installment.InstallmentModel;
import com.lorsatix.cc_sbi.ui.installment.PlanModel;
import com.lorsatix.cc_sbi.utils.CcSbiMfeUIUtils;
import com.lorsatix.cc_sbi.viewmodel.ReviewViewModel;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.Collections;
import java.util.List;

public class ReviewInstallmentFragment extends BaseFragment<ReviewViewModel>
        implements AmortizationClickListener, FragmentBackstackListener,
        LifecycleListener, BalConConfirmationAdapter.OnBalConClickListener {
    /**
     * Set per flow in initViews and read by doBackBtnAction, so it stays null if back is handled
     * before the view is created.
     */
    private String AA_BACK;
    /**
     * Action name sent when confirm is pressed; its value depends on the flow chosen in initViews.
     */
    private String AA_CONFIRM;
    /**
     * Besides choosing the flow, this flag decides whether backstack changes track event263.
     */
    private boolean isBalConFlow;
    /**
     * Starts as the Bundle's "confirmationData" and is replaced by the server response once a
     * BalCon confirmation succeeds.
     */
    private BalConConfirmationModel confirmationModel;

    /**
     * Needs a non-null arguments Bundle. It registers this fragment as backstack listener before
     * reading the flow values.
     */
    private void initViews(View rootView) {
        setFragmentBackstackListener(this);
        Bundle args = getArguments();

        // Keys read here must match those written by whoever built the Bundle; the plain flow uses
        // the first three, the BalCon flow uses "confirmationData".
        final List<InstallmentModel> installmentModelList = args.getParcelableArrayList("installmentList");
        final String totalMonthlyInstallment = args.getString("totalMonthlyInstallment");
        final String totalTransactionAmount = args.getString("totalTransactionAmt");
        confirmationModel = args.getParcelable("confirmationData");
        // A missing flag means the plain installment flow.
        isBalConFlow = args.getBoolean("isBalcon", false);

        CheckBox cb = rootView.findViewById(R.id.cb_term_condition);
        Button btn = rootView.findViewById(R.id.btn_confirm_installment);
        RecyclerView installmentList = rootView.findViewById(R.id.installmentList);

        if(!isBalConFlow) {
            // Argument order matters: the monthly total fills the adapter's first-payment slot and
            // the transaction total fills its total slot.
            installmentList.setAdapter(new ReviewInstallmentAdapter(getContext(), installmentModelList, totalMonthlyInstallment, totalTransactionAmount, getProvider().getCurrencyUnit(), this));
            setAgreementView(rootView.findViewById(R.id.tv_term_condition));

            AA_BACK = getString(R.string.ccsbimfe_aa_back);
            AA_CONFIRM = getString(R.string.ccsbimfe_adobe_confirm_action);
        } else {
            // The BalCon flow tracks event262 once, when the view is set up.
            trackAnalyticAASerialID(getScreenName(), getString(R.string.ccsbimfe_aa_event262));

            installmentList.setAdapter(new BalConConfirmationAdapter(getContext(), confirmationModel, this));
            setAgreementViewForBalCon(rootView.findViewById(R.id.tv_term_condition));

            AA_BACK = getString(R.string.ccsbimfe_balcon_aa_back);
            AA_CONFIRM = getString(R.string.ccsbimfe_balcon_adobe_confirm_action);
        }

        // Without a layout manager the RecyclerView would show no rows.
        installmentList.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Confirm stays usable only while the box is checked. In BalCon the choice is also stored
        // on the model so that the request sent by createInstallmentForBalCon carries it.
        cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            btn.setEnabled(isChecked);
            if(isBalConFlow)
                confirmationModel.setIsTAndCAgree(isChecked);
        });

        // Tracks the confirm action first, then starts the request for the active flow.
        b.B(btn, v -> {
            trackEvents(getScreenName(), null, AA_CONFIRM);

            if(!isBalConFlow) {
                // Observing with the view lifecycle owner stops updates once this view is
                // destroyed.
                viewModel.createInstallment(installmentModelList,
                        totalTransactionAmount,
                        totalMonthlyInstallment).observe(getViewLifecycleOwner(), list -> {
                    // Navigates only on a non-null, non-empty result. "isBalcon" is written as
                    // false into the shared Bundle before it is handed on.
                    if (list != null && !list.isEmpty()) {
                        args.putBoolean("isBalcon", false);
                        MFEFragmentHelper.addFragment(getContainerId(), CompletedInstallmentFragment.newInstance(args), getMFEFragmentManager());
                    }
                });
            } else {
                viewModel.createInstallmentForBalCon(confirmationModel).observe(getViewLifecycleOwner(), response -> {
                    // Success is read from the fragment's current confirmationModel field, not
                    // from the response. Only then is the response stored and the completed screen
                    // added, with a Bundle still holding "isBalcon" true.
                    if(this.confirmationModel.isResult()) {
                        updateSuccessResponseForBalCon(response);
                        MFEFragmentHelper.addFragment(getContainerId(), CompletedInstallmentFragment.newInstance(args), getMFEFragmentManager());
                    }
                });
            }
        });
    }

    /**
     * Replaces the field with the response and appends a transaction-date row. The date-time is
     * split at its last space: for "A B C", value1 is "A B" and value2 is " C", keeping the
     * leading space. An empty or null value gives two empty strings.
     */
    private void updateSuccessResponseForBalCon(BalConConfirmationModel confirmationModel) {
        this.confirmationModel = confirmationModel;
        BalConConfirmationModel.BalConConfirmationItem item = new BalConConfirmationModel.BalConConfirmationItem();
        item.setLabel(getString(R.string.ccsbimfe_balcon_success_transaction_date_label));
        item.setValue1(StringUtils2.isNotEmpty(this.confirmationModel.getTransactionDateTime()) ? this.confirmationModel.getTransactionDateTime().substring(0, this.confirmationModel.getTransactionDateTime().lastIndexOf(" ")) : "");
        item.setValue2(StringUtils2.isNotEmpty(this.confirmationModel.getTransactionDateTime()) ? this.confirmationModel.getTransactionDateTime().substring(this.confirmationModel.getTransactionDateTime().lastIndexOf(" ")) : "");
        this.confirmationModel.getBalConConfirmationItems().add(item);
    }

    /**
     * Arguments must be set here, because initViews reads them later without a null check.
     */
    public static ReviewInstallmentFragment newInstance(Bundle args) {
        ReviewInstallmentFragment fragment = new ReviewInstallmentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Turns the term-and-condition reference inside the agreement text into a dark-gray clickable
     * span. Clicking adds a TermConditionDialog whose OK first tracks an analytics event and then
     * clears fragments through MFEFragmentHelper.
     */
    private void setAgreementView(DBSTextView dbsTextView) {
        CcSbiMfeUIUtils.createClickableSpanView(dbsTextView,
                getString(R.string.ccsbimfe_installment_term_and_condition),
                Collections.singletonList(getString(R.string.ccsbimfe_term_and_condition_href)),
                getResources().getColor(R.color.ccsbimfe_darkGray),
                true, (string) -> {
                    TermConditionDialog termConditionDialog = new TermConditionDialog();
                    termConditionDialog.setListener(() -> {
                        trackEvents(getString(R.string.ccsbimfe_adobe_term_condition_dialog),
                                null,
                                getString(R.string.ccsbimfe_adobe_ok));
                        MFEFragmentHelper.clearFragment(getMFEFragmentManager());

                    });
                    MFEFragmentHelper.addFragment(getContainerId(), termConditionDialog, getMFEFragmentManager());
                    trackAdobeAnalytic(getString(R.string.ccsbimfe_adobe_term_condition_dialog));
                });
    }

    /**
     * Same span setup as setAgreementView, but opens the BalCon terms dialog and tracks a
     * different page name. Its OK only clears fragments and tracks nothing.
     */
    private void setAgreementViewForBalCon(DBSTextView  dbsTextView) {
        CcSbiMfeUIUtils.createClickableSpanView(dbsTextView,
                getString(R.string.ccsbimfe_installment_term_and_condition),
                Collections.singletonList(getString(R.string.ccsbimfe_term_and_condition_href)),
                getResources().getColor(R.color.ccsbimfe_darkGray),
                true, (string) -> {
                    TermsConditionDialogBalCon termConditionDialog = new TermsConditionDialogBalCon();
                    termConditionDialog.setListener(() -> MFEFragmentHelper.clearFragment(getMFEFragmentManager()));
                    MFEFragmentHelper.addFragment(getContainerId(), termConditionDialog, getMFEFragmentManager());
                    trackAdobeAnalytic(getString(R.string.ccsbimfe_balcon_adobe_term_condition_dialog));
                });
    }

    /**
     * Only the visible screen reports background or foreground, so hidden fragments on the stack
     * stay silent.
     */
    @Override
    public void appInBackground() {
        if (isVisible()) trackBackground();
    }

    @Override
    public void appInForeground() {
        if (isVisible()) trackForeground();
    }

    /**
     * Tracks the flow's back action before the base class handles the navigation.
     */
    @Override
    public void doBackBtnAction() {
        trackEvents(getScreenName(), null, AA_BACK);
        super.doBackBtnAction();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ccsbimfe_fragment_review_installment;
    }

    /**
     * Returns the "text" argument when it is present and non-empty, otherwise null.
     */
    @Override
    public String getPageType() {
        return (getArguments() != null && StringUtils2.isNotEmpty(getArguments().getString("text"))) ? getArguments().getString("text") : null;
    }

    @Override
    public void onBackstackChanged() {
        // Event263 is tracked only when this plain-flow screen is again the active, visible
        // fragment after a backstack change.
        if(getActiveFragment() instanceof ReviewInstallmentFragment && isVisible() && !isBalConFlow) {
            trackAnalyticAASerialID(getScreenName(), getString(R.string.ccsbimfe_aa_event263));
        }
    }

    /**
     * Uses the plan's first tenor entry and the loan amount from confirmationModel, so the plan
     * needs at least one tenor. Its flags are false, true, while item taps pass false, false.
     */
    @Override
    public void onClickAmortization(BalConConfirmationModel.Plan plan) {
        getAmortizations(plan.getPlanId(),
                plan.getInstalmentTenor().get(0).getTenor(),
                plan.getInstalmentTenor().get(0).getInterestRateForMonth(),
                confirmationModel.getLoanAmount().getValue(), false, true);
    }

    @Override
    public void onClickBalancePayable() {
        //BalCon BalancePayable popup
        new SbiInfoPopup(getString(R.string.ccsbimfe_balance_payable_title),
                getString(R.string.ccsbimfe_balance_payable_desc), "BalconSliderBalancePayablePopup").show(getMFEFragmentManager());
    }

    /**
     * The analytics text names the promotion when the plan is eligible, and otherwise the item's
     * adapter position; the first item reports 1.
     */
    @Override
    public void onItemAmortizationClick(PlanModel plan, int position) {
        String desc = plan.isPromotionEligible() ? getString(R.string.ccsbimfe_adobe_info, getString(R.string.ccsbimfe_adobe_promo)) :
                getString(R.string.ccsbimfe_adobe_info,
                        getString(R.string.ccsbimfe_adobe_installment, position));

        trackEvents(getScreenName(), null, desc);

        getAmortizations(plan.getPlanId(), plan.getInstalmentTenor(), plan.getInterestRateForMonth(), plan.getTransactionAmount(), false, false);
    }

    /**
     * The lifecycle listener is set before initViews builds the list, and the header is set last.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setLifecycleListener(this);
        initViews(view);
        setHeader(2, getString(R.string.ccsbimfe_installment_review), null);
    }

    /**
     * Goes through ViewModelProviders with a factory wrapping a ReviewViewModel built from
     * getProvider().
     */
    @Override
    public ReviewViewModel getViewModel() {
        return ViewModelProviders.of(this, new BaseViewModelFactory(new ReviewViewModel(getProvider()))).get(ReviewViewModel.class);
    }
}
