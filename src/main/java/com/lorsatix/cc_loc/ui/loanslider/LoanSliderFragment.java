/*
 * Lets the user pick a loan amount, by dragging a slider or typing it, and then a repayment tenor.
 * Each slider progress value goes to the view model to find the matching plan, whose tenors fill
 * the adapter with the recommended one preselected; a typed amount is turned back into progress
 * when editing ends. Continue packs the card details from the arguments, the amount and the chosen
 * plan and tenor into a bundle for the payee list screen. Setup order matters: the view model must
 * exist before data and observers, and the adapter before the first progress emission.
 */
package com.lorsatix.cc_loc.ui.loanslider;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatix.cc_loc.R;
import com.lorsatix.cc_loc.analytics.AnalyticSupport;
import com.lorsatix.cc_loc.base.BaseFragment;
import com.lorsatix.cc_loc.base.BaseViewModelFactory;
import com.lorsatix.cc_loc.base.LifecycleListener;
import com.lorsatix.cc_loc.base.MFEFragmentHelper;
import com.lorsatix.cc_loc.databinding.LocFragmentLoanSliderBinding;
import com.lorsatix.cc_loc.ui.disburse.LoanConfirmationModel;
import com.lorsatix.cc_loc.ui.payeelist.PayeeListFragment;
import com.lorsatix.cc_loc.utils.CcLocMfeUtils;
import com.lorsatix.cc_loc.viewmodel.LoanSliderViewModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class LoanSliderFragment extends BaseFragment<LocFragmentLoanSliderBinding> implements
        LoanSliderClickListener, TextView.OnEditorActionListener, View.OnKeyListener, TenorClickListener,
        LifecycleListener {

    private TenorAdapter adapter;
    /**
     * Flips on each formatted-amount emission seen while the amount field is enabled, so only
     * every other such emission reaches onAmountTextChanged; editing starts it at true and each
     * progress change resets it to false.
     */
    private boolean isManualAmtChange;
    /**
     * Last form step reported by the background and foreground analytics: the amount prompt after
     * a slider touch or edit, or a tenor such as "12 months" after a tenor is picked.
     */
    private String lastState = "";
    private LoanSliderViewModel viewModel;
    /**
     * Id of the plan matched to the latest progress value, passed on for amortization lookups and
     * in the payee bundle.
     */
    private String selectedPlanId;
    /**
     * Set on a reload so the progress observer ignores one emission, the current value LiveData
     * replays on re-observing, and leaves the tenor list and plan id untouched.
     */
    boolean isRefresh;

    private void focusKeyboardToStartEdit() {
        viewBinding.viewSliderHolder.ibEdit.setVisibility(View.GONE);
        lastState = "select your loan amount";
        // Arms the formatted-amount observer so its next emission while editing is handed to
        // onAmountTextChanged.
        isManualAmtChange = true;
        getEditText().setEnabled(true);
        viewBinding.viewSliderHolder.lineBelowAmount.setVisibility(View.VISIBLE);
        CcLocMfeUtils.showKeyboard(new WeakReference<>(getEditText()), new WeakReference<>(getBaseActivity()));
        getEditText().setSelection(getEditText().getText().length());
    }

    /**
     * Builds the confirmation model from the tenor row selected in the adapter; the selected row
     * must be a tenor row, not the header at position 0, for its fields to be read.
     */
    private Bundle getBundleForPayeeList() {
        TenorItem tenorItem = adapter.getSelectedTenor();

        //card details
        LoanConfirmationModel.CardDetails cardDetails = new LoanConfirmationModel.CardDetails();
        // Card fields are copied straight from the fragment arguments under these keys, so
        // newInstance must have been given them.
        cardDetails.setAccountId(getArguments().getString("cardAcctId"));
        cardDetails.setCardId(getArguments().getString("cardId"));
        cardDetails.setCardName(getArguments().getString("cardName"));
        cardDetails.setCardCustomerName(getArguments().getString("cardCustomerName"));

        //loan amount
        LoanConfirmationModel.LoanAmount loanAmount = new LoanConfirmationModel.LoanAmount();
        loanAmount.setCurrency(getProvider().getCurrencyUnit());
        loanAmount.setValue(viewModel.getUnformattedLoanAmount());

        //instalment tenor
        List<LoanConfirmationModel.InstalmentTenor> instalmentTenorList = new ArrayList<>();
        LoanConfirmationModel.InstalmentTenor instalmentTenor = new LoanConfirmationModel.InstalmentTenor();
        instalmentTenor.setInterestRateForMonth(tenorItem.getInterestRate());
        instalmentTenor.setPromoInterestRate(tenorItem.getPromoInterestRate());
        instalmentTenor.setFormattedInterestRate(tenorItem.getFormattedInterestRate());
        instalmentTenor.setFormattedPromoInterestRate(tenorItem.getFormattedPromoInterestRate());
        instalmentTenor.setTenor(tenorItem.getTenor());
        instalmentTenorList.add(instalmentTenor);

        //plans
        LoanConfirmationModel.Plan plan = new LoanConfirmationModel.Plan();
        plan.setPromotionEligible(adapter.isPromoEligible());
        plan.setPlanId(selectedPlanId);
        plan.setMonthlyInstalmentAmount(tenorItem.getEmi());
        plan.setInstalmentTenor(instalmentTenorList);

        //instalment plans
        ArrayList<LoanConfirmationModel.Plan> plans = new ArrayList<>();
        plans.add(plan);
        List<LoanConfirmationModel.InstalmentPlan> instalmentPlans = new ArrayList<>();
        LoanConfirmationModel.InstalmentPlan instalmentPlan = new LoanConfirmationModel.InstalmentPlan();
        instalmentPlan.setPlans(plans);
        instalmentPlans.add(instalmentPlan);
        LoanConfirmationModel.InstalmentPlanDetails planDetails = new LoanConfirmationModel.InstalmentPlanDetails();
        planDetails.setInstalmentPlans(instalmentPlans);

        LoanConfirmationModel data = new LoanConfirmationModel();
        data.setApplicationRefNumber(viewModel.getApplicationRefNumber());
        data.setCardDetails(cardDetails);
        data.setLoanAmount(loanAmount);
        data.setMinLoanAmount(String.valueOf(viewModel.getMinAmt().getValue()));
        data.setMaxLoanAmount(String.valueOf(viewModel.getMaxAmt().getValue()));
        data.setInstalmentPlanDetails(planDetails);

        Bundle bundle = new Bundle();
        bundle.putParcelable("confirmationData", data);

        return bundle;
    }

    private EditText getEditText() {
        return viewBinding.viewSliderHolder.etAmount;
    }

    /**
     * The arguments must carry the plans parcel and the card keys that setData and
     * getBundleForPayeeList read.
     */
    public static LoanSliderFragment newInstance(Bundle bundle) {
        LoanSliderFragment loanSliderFragment = new LoanSliderFragment();
        loanSliderFragment.setArguments(bundle);

        return loanSliderFragment;
    }

    /**
     * Leaves edit mode and converts the typed amount into a slider progress, so the progress
     * observer picks the plan and tenors for what was typed.
     */
    private void onEditDone() {
        viewBinding.viewSliderHolder.ibEdit.setVisibility(View.VISIBLE);
        CcLocMfeUtils.dismissKeyboard(new WeakReference<>(getEditText()), new WeakReference<>(getBaseActivity()));
        viewBinding.viewSliderHolder.lineBelowAmount.setVisibility(View.GONE);
        getEditText().setEnabled(false);
        String selectedAmount = CcLocMfeUtils.getUnformattedAmount(viewBinding.viewSliderHolder.etAmount
                .getText().toString());
        viewModel.setProgress(viewModel.getProgressFromAmount(selectedAmount));
    }

    private void setAdapter() {
        adapter = new TenorAdapter(this);
        viewBinding.locRvLoanSlider.setAdapter(adapter);
    }

    private void setBindings() {
        // A new LoanSliderViewModel is built on each call, but ViewModelProvider returns the one
        // already stored for this fragment if there is one.
        BaseViewModelFactory viewModelFactory = new BaseViewModelFactory<>(new LoanSliderViewModel(getProvider()));
        viewModel = new ViewModelProvider(this, viewModelFactory).get(LoanSliderViewModel.class);
        viewBinding.setViewmodel(viewModel);
        viewBinding.locToolbarLoanSlider.setToolbarClickListener(this);
        viewBinding.setClickListener(this);
        viewBinding.setBottomCtaClickListener(this);
    }

    private void setData() {
        InstallmentPlansModel installmentPlansModel = getArguments().getParcelable("plans");
        viewModel.setInstallmentPlansModel(installmentPlansModel);
    }

    private void setListeners() {
        getEditText().setOnEditorActionListener(this);
        getEditText().setOnKeyListener(this);
        // Touching the slider only records the analytics step; returning false leaves the event to
        // the seekbar so dragging still works.
        viewBinding.viewSliderHolder.seekbar.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                lastState = "select your loan amount";
            }
            return false;
        });
    }

    private void setObservers() {
        viewModel.getProgress().observe(getViewLifecycleOwner(), progressValue -> {
            // Consumes the one emission skipped after a reload.
            if (isRefresh) {
                isRefresh = false;
            } else {
                // A slider-driven change clears the flag, so the next formatted-amount emission
                // while editing is not fed back into the view model.
                isManualAmtChange = false;
                PlanItem plan = viewModel.getPlan(progressValue);
                // No plan for this progress empties the list, which also makes Continue do
                // nothing.
                if (plan == null) {
                    adapter.clearItems();
                } else {
                    selectedPlanId = plan.getPlanId();
                    updateAdapter(plan.getTenors(), plan.getRecommendedTenor(), plan.isPromoEligible());
                }
            }
        });

        viewModel.getFormattedAmount().observe(getViewLifecycleOwner(), locAmount -> {
            // Only while the amount field is open for typing, between onEditClicked and
            // onEditDone.
            if (viewBinding.viewSliderHolder.etAmount.isEnabled()) {
                if (isManualAmtChange) {
                    isManualAmtChange = false;
                    onAmountTextChanged(locAmount);
                } else {
                    isManualAmtChange = true;
                }
            }
        });
    }

    private void updateAdapter(List<TenorItem> tenors, String tenorRecommended,
                               boolean promotionEligible) {
        // Deferred through post, so setTenors runs from the view's message queue after this
        // observer callback returns rather than inside it.
        viewBinding.locRvLoanSlider.post(() -> adapter.setTenors(tenors, tenorRecommended, promotionEligible));
    }

    /**
     * Reports the move to the background, with the last form step, only while this screen is
     * visible.
     */
    @Override
    public void appInBackground() {
        if (isVisible()) {
            AnalyticSupport aaVariables = new AnalyticSupport();
            aaVariables.createAnalytic("app.action.background", "1");
            aaVariables.createAnalytic("app.form.field", lastState);
            trackAdobeSpecificAction(getScreenName(),aaVariables.getAAValues(),
                    "Form Sent to Background");
        }
    }

    @Override
    public void appInForeground() {
        if (isVisible()) {
            AnalyticSupport aaVariables = new AnalyticSupport();
            aaVariables.createAnalytic("app.action.restore", "1");
            aaVariables.createAnalytic("app.form.field", lastState);
            trackAdobeSpecificAction(getScreenName(),aaVariables.getAAValues(),
                    "Form Restored From Background");
        }
    }

    /**
     * Records the close, opens the dashboard, then lets the base class finish its back handling.
     */
    @Override
    public void doBackBtnAction() {
        trackEvents(getScreenName(), null, "close");
        getProvider().launchDashboard();
        super.doBackBtnAction();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.loc_fragment_loan_slider;
    }

    /**
     * Requests the amortization schedule for the current plan, the chosen tenor and its rate and
     * the current amount, and opens it only when a non-empty list arrives.
     */
    @Override
    public void onAmortizationSelected(TenorItem selectedTenor, boolean isPromo) {
        trackEvents(getScreenName(), null, "info amortization");
        getAmortizations(selectedPlanId, selectedTenor.getTenor(), selectedTenor.getInterestRate(),
                viewModel.getUnformattedLoanAmount()).observe(getViewLifecycleOwner(),
                amortizationList -> {
                    if (amortizationList != null && !amortizationList.isEmpty()) {
                        navigateToAmortizationFragment(selectedTenor.getTenor(), amortizationList);
                    }
                });
    }

    /**
     * Stores the typed amount without formatting in the view model and keeps the cursor at the
     * end.
     */
    public void onAmountTextChanged(String amount) {
        viewModel.setFormattedAmount(CcLocMfeUtils.getUnformattedAmount(amount));
        getEditText().setSelection(getEditText().getText().length());
    }

    @Override
    public void onClickContinue() {
        trackEvents(getScreenName(), null, "next");
        // Navigation needs a filled tenor list; after clearItems the count is 0 and Continue is
        // ignored.
        if (adapter.getItemCount() > 0) {
            MFEFragmentHelper.replaceFragment(getContainerId(), PayeeListFragment.newInstance(getBundleForPayeeList()),
                    getMFEFragmentManager());
        }
    }

    @Override
    public void onEditClicked() {
        trackEvents(getScreenName(), null, "edit");
        focusKeyboardToStartEdit();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Any editor action, such as the keyboard's done key, ends editing; returning false leaves
        // the action unconsumed so default handling still runs.
        onEditDone();
        return false;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Back pressed while the field has focus ends editing and is consumed; key-up and other
        // keys pass through.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            onEditDone();
            return true;
        }
        return false;
    }

    @Override
    public void onTenorSelected(TenorItem selectedTenor) {
        // For a tenor of "12" the step becomes "12 months"; the adapter then moves its selection
        // to that tenor.
        lastState = String.format("%s months", selectedTenor.getTenor());
        adapter.updateSelectedTenor(selectedTenor.getTenor());
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Registered before the branch so both paths get background and foreground callbacks.
        setLifecycleListener(this);
        // On a reload only the observers are attached again, with isRefresh set first so the
        // replayed progress value is ignored; otherwise the base class's onViewCreated runs.
        if (isFragmentReloaded()) {
            isRefresh = true;
            setObservers();
        } else {
            super.onViewCreated(view, savedInstanceState);
        }
    }

    /**
     * Order matters: setBindings creates the view model that setHeader, setData and setObservers
     * use, and setAdapter must run before setObservers because the progress observer fills the
     * adapter.
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle destination, @NonNull View view) {
        trackTimedActionStart("loc application");
        trackAnalyticAASerialID(getScreenName(), "event231");
        setBindings();
        setHeader(viewModel, 3, getString(R.string.loc_title_landing), null);
        setAdapter();
        setData();
        setObservers();
        setListeners();
    }
}
