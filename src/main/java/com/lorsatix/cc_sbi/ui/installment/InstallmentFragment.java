/*
 * Shows the recommended installment rows passed in the "plansList" argument, and lets the user
 * remove a row, change its tenor or open its amortization before going on to review. onViewCreated
 * hands those arguments to the view model's getRecommendedPlans LiveData, and each emission
 * refills the adapter and the totals. Row taps arrive through InstallmentItemClickListener, and
 * the tenor sheet's confirm and amortization taps arrive through
 * ChangeTenorBottomSheet.onItemClickListener. The fields selectedInstallmentPosition and
 * bottomSheet carry state from one of these callbacks to the next. launchReviewScreen sends the
 * selection to the view model and adds ReviewInstallmentFragment, while the back action hands any
 * removed plans to the target fragment.
 */
package com.lorsatix.cc_sbi.ui.installment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.cc_sbi.R;
import com.lorsatix.cc_sbi.base.BaseFragment;
import com.lorsatix.cc_sbi.base.BaseViewModelFactory;
import com.lorsatix.cc_sbi.base.LifecycleListener;
import com.lorsatix.cc_sbi.base.MFEFragmentHelper;
import com.lorsatix.cc_sbi.ui.review.ReviewInstallmentFragment;
import com.lorsatix.cc_sbi.viewmodel.InstallmentViewModel;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.ArrayList;

public class InstallmentFragment extends BaseFragment<InstallmentViewModel> implements InstallmentItemClickListener, ChangeTenorBottomSheet.onItemClickListener, LifecycleListener {
    public static final int REQ_REMOVE_SELECTED_PLAN_FROM_INSTALLMENT = 101;
    private InstallmentAdapter adapter;
    private RecyclerView installmentListView;
    private DBSTextView totalInstallmentsAmount;
    private DBSTextView totalInstallments;
    private Button installmentBtnNext;
    private DividerItemDecoration dividerItemDecoration;
    /**
     * Kept after the sheet is dismissed so onActivityResult can show the same sheet again; it
     * stays null until a row's plan list first loads with at least one plan.
     */
    private ChangeTenorBottomSheet bottomSheet;
    /**
     * Index of the row whose tenor is being changed. It is -1 until the first change-tenor tap,
     * and onConfirmTenorButtonClick reads it to tell the view model which row to replace.
     */
    private int selectedInstallmentPosition = -1;

    /**
     * Must run before settingValues, which styles the divider and the button and attaches the list
     * views looked up here.
     */
    private void initViews(View view) {
        trackAnalyticAASerialID(getScreenName(), getString(R.string.ccsbimfe_aa_event262));
        installmentListView = view.findViewById(R.id.installmentList);
        totalInstallmentsAmount = view.findViewById(R.id.total_transaction_amount);
        totalInstallments = view.findViewById(R.id.total_transactions_text);
        installmentBtnNext = view.findViewById(R.id.transaction_next_btn);
        dividerItemDecoration = new DividerItemDecoration(getActivity(),
                DividerItemDecoration.VERTICAL);
        b.B(installmentBtnNext, viewToBeClicked -> launchReviewScreen());

    }

    /**
     * Passes the plan's id, tenor, monthly rate and amount to getAmortizations. isChangeTenor is
     * true when this is opened from the tenor sheet and false when it is opened from a row's info
     * action.
     */
    private void launchAmortization(PlanModel planModel, boolean isChangeTenor) {
                getAmortizations(planModel.getPlanId(),
                planModel.getInstalmentTenor(),
                planModel.getInterestRateForMonth(),
                planModel.getTransactionAmount(),
                isChangeTenor, false);

    }

    /**
     * Computes both totals once and uses the same strings for the service call and the review
     * bundle, so the review screen shows exactly what was sent.
     */
    private void launchReviewScreen() {
        trackEvents(getScreenName(), null, getString(R.string.ccsbimfe_next_analytics));
        String totalTransactionAmount = viewModel.getTotalTransactionAmount(viewModel.getInstalmentList());
        // Rounds the monthly total to a whole number before turning it into text, e.g. 1234.5
        // becomes "1235".
        String totalMonthlyInstallment = String.valueOf(Math.round(viewModel.getInstallmentMonthlyTotal()));
        viewModel.planSelectionMATServiceCall(viewModel.getInstalmentList(), totalTransactionAmount, totalMonthlyInstallment);
        Bundle bundle = new Bundle();
        bundle.putString("totalTransactionAmt", totalTransactionAmount);
        bundle.putString("totalMonthlyInstallment", totalMonthlyInstallment);
        // The cast holds only when the view model's list is an ArrayList at runtime; any other
        // List type throws ClassCastException here.
        bundle.putParcelableArrayList("installmentList", (ArrayList<? extends Parcelable>) viewModel.getInstalmentList());
        MFEFragmentHelper.addFragment(getContainerId(), ReviewInstallmentFragment.newInstance(bundle), getMFEFragmentManager());
    }

    public static InstallmentFragment newInstance(Bundle bundle) {
        InstallmentFragment fragment = new InstallmentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void settingValues() {

        setHeader(2, getString(R.string.ccsbimfe_installment_header_text), null);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ccsbimfe_divider));
        installmentBtnNext.setText(getString(R.string.ccsbimfe_next_button_text));
        installmentListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        installmentListView.addItemDecoration(dividerItemDecoration);
        adapter = new InstallmentAdapter(getActivity(), this, getProvider().getCurrencyUnit());
        installmentListView.setAdapter(adapter);
    }

    /**
     * Refreshes the monthly total and the count label. It is called after every list emission, so
     * both values always follow the current list.
     */
    private void updateInstallmentCalculations() {
        totalInstallmentsAmount.setText(viewModel.getInstallmentMonthlyTotalValue());
        totalInstallments.setText(getString(R.string.ccsbimfe_installments_total_count, String.valueOf(viewModel.getInstallmentCount())));

    }

    @Override
    public void appInBackground() {
        // Only a visible fragment reports, so a fragment hidden behind another screen adds no
        // background or foreground event.
        if (isVisible()) {
            trackBackground();
        }
    }

    @Override
    public void appInForeground() {
        if (isVisible()) {
            trackForeground();
        }
    }

    @Override
    public void doBackBtnAction() {
        trackEvents(getScreenName(), null, getString(R.string.ccsbimfe_back_analytics));
        // The removed plans go back to the target fragment only when at least one was removed. The
        // result is delivered by a direct call before the base back action runs.
        if (!viewModel.getRemovedRecommendedPlansList().isEmpty()) {
            Intent intent = new Intent();
            intent.putStringArrayListExtra("removedInstallmentsPlans", viewModel.getRemovedRecommendedPlansList());
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
        }
        super.doBackBtnAction();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ccsbimfe_fragment_installment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reopen the tenor sheet when returning from the amortization screen
        if (requestCode == 100 && bottomSheet!=null) {
            bottomSheet.show();
            trackAdobeAnalytic(getString(R.string.ccsbimfe_aa_change_tenor));
        }
    }


    @Override
    public void onConfirmTenorButtonClick(PlanModel planModel) {
        trackEvents(getString(R.string.ccsbimfe_aa_change_tenor), null, getString(R.string.ccsbimfe_confirm_action_analytics));
        // Replaces the plan in the row that was recorded when the tenor sheet was opened.
        viewModel.updateRecommendedPlan(planModel,selectedInstallmentPosition);
    }

    @Override
    public void onItemAmortizationButtonClick(PlanModel planModel) {
        trackEvents(getString(R.string.ccsbimfe_aa_change_tenor), null, getString(R.string.ccsbimfe_aa_change_tenor_info_cta));
        // The sheet is dismissed but kept in bottomSheet, so returning from amortization can
        // reopen it.
        bottomSheet.dismiss();
        launchAmortization(planModel, true);
    }

    @Override
    public void onItemChangeTenorClicked(InstallmentModel installmentModel, int position) {
        // Promotional rows get one analytics label. Other rows get a label that carries the
        // 1-based row number, so position 0 is reported as 1.
        if (installmentModel != null && installmentModel.getPlan().isPromotionEligible()) {
            trackEvents(getScreenName(), null, getString(R.string.ccsbimfe_aa_promo_change_tenor_cta));
        } else {
            trackEvents(getScreenName(), null, getString(R.string.ccsbimfe_aa_change_tenor_cta, position + 1));
        }

        // Recorded before the plans load, so a later confirm targets this row.
        selectedInstallmentPosition = position;
            viewModel.getAllPlans(installmentModel).observe(this, planModels -> {
                // A null or empty plan list opens no sheet and leaves any earlier sheet in
                // bottomSheet. The preselected index comes from matching the row's current tenor
                // in the loaded list.
                if (planModels != null && !planModels.isEmpty()) {
                    bottomSheet = new ChangeTenorBottomSheet(getActivity(), planModels, getProvider().getCurrencyUnit(),
                            viewModel.getSelectedPlanPosition(planModels,installmentModel.getPlan().getInstalmentTenor()), this);
                    bottomSheet.show();
                    trackAdobeAnalytic(getString(R.string.ccsbimfe_aa_change_tenor));
                }
            });
        }


    @Override
    public void onItemClosedClicked(int position, boolean isPromotionEligible) {
        if (isPromotionEligible) {
            trackEvents(getScreenName(), null, getString(R.string.ccsbimfe_aa_promo_delete_installment_cta));
        } else {
            trackEvents(getScreenName(), null, getString(R.string.ccsbimfe_aa_delete_installment_cta,position + 1));
        }
        // The removed row's transaction ID is recorded before the row itself is removed, and both
        // calls are given the same position.
        viewModel.addTransactionIdOfRemovedInstallmentPlan(position);
        viewModel.removeRecommendedPlan(position);
    }

    @Override
    public void onItemInfoClicked(InstallmentModel installmentModel, int position) {
        if (installmentModel.getPlan().isPromotionEligible()) {
            trackEvents(getScreenName(), null, getString(R.string.ccsbimfe_aa_promo_installment_tenor_info_cta));
        } else {
            trackEvents(getScreenName(), null, getString(R.string.ccsbimfe_aa_installment_tenor_info_cta,position + 1));
        }

        // Opens amortization for the row's current plan as a plain view, not as a tenor change.
        launchAmortization(installmentModel.getPlan(), false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers this fragment for the appInBackground and appInForeground callbacks.
        setLifecycleListener(this);
        initViews(view);
        settingValues();
        // The arguments must hold a "plansList" parcelable list. Each emission replaces the
        // adapter's items and then recomputes the totals, and observing on the view lifecycle
        // stops updates once the view is destroyed.
        viewModel.getRecommendedPlans(getArguments().getParcelableArrayList("plansList")).observe(getViewLifecycleOwner(), installmentModels -> {
            adapter.updateInstallmentItems(installmentModels);
            updateInstallmentCalculations();
        });

    }

    @Override
    public InstallmentViewModel getViewModel() {
        // The factory builds a new InstallmentViewModel with the provider each time.
        // ViewModelProviders uses it only when no model is stored yet for this fragment, so an
        // existing model survives configuration changes.
        return ViewModelProviders.of(this, new BaseViewModelFactory(new InstallmentViewModel(getProvider()))).get(InstallmentViewModel.class);
    }
}
