/*
 * Runs the balance conversion screen. It takes the eligible plans from its arguments and hands
 * them to BalconSliderViewModel. The user sets an amount with the slider or by typing, then picks
 * a tenor. Each slider progress value picks a PlanItem, whose tenors fill TenorAdapter, and the
 * fragment keeps that plan's id. A typed amount goes back to the view model as a progress value
 * when editing ends. Continue packs the card, amount, plan and chosen tenor into a
 * BalConConfirmationModel and opens ReviewInstallmentFragment with it.
 */
package com.lorsatix.cc_sbi.ui.balconSlider;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatix.StringUtils2;
import com.lorsatix.cc_sbi.R;
import com.lorsatix.cc_sbi.base.BaseFragment;
import com.lorsatix.cc_sbi.base.BaseViewModelFactory;
import com.lorsatix.cc_sbi.base.LifecycleListener;
import com.lorsatix.cc_sbi.base.MFEFragmentHelper;
import com.lorsatix.cc_sbi.databinding.CcsbimfeBalconSliderFragmentBinding;
import com.lorsatix.cc_sbi.ui.common.BottomCtaClickListener;
import com.lorsatix.cc_sbi.ui.common.SbiInfoPopup;
import com.lorsatix.cc_sbi.ui.landing.CcSbiLandingFragment;
import com.lorsatix.cc_sbi.ui.review.BalConConfirmationModel;
import com.lorsatix.cc_sbi.ui.review.ReviewInstallmentFragment;
import com.lorsatix.cc_sbi.utils.CcSbiMfeUIUtils;
import com.lorsatix.cc_sbi.utils.CcSbiMfeUtils;
import com.lorsatix.cc_sbi.viewmodel.BalconSliderViewModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BalconSliderFragment extends BaseFragment<BalconSliderViewModel>
        implements TextView.OnEditorActionListener, View.OnKeyListener, TenorClickListener, LifecycleListener, SliderClickListener, BottomCtaClickListener {

    private CcsbimfeBalconSliderFragmentBinding viewBinding;
    private TenorAdapter adapter;
    private BalconSliderViewModel viewModel;
    /**
     * Plan id from the last PlanItem the progress observer matched; it is left unchanged when
     * progress maps to no plan.
     */
    private String selectedPlanId;
    boolean isRefresh;
    /**
     * Shared by both observers and focusKeyboardToStartEdit; decides whether the next
     * formatted-amount emission is forwarded while the field is enabled.
     */
    private boolean isManualAmtChange;

    /**
     * Runs from onViewCreated, after onCreateView has set viewBinding. The start event carries the
     * campaign id when the provider has one, else the serial id.
     */
    private void initView() {
        trackTimedActionStart("balcon application");
        if (StringUtils2.isEmpty2(getProvider().getCmpId()))
            trackAnalyticAASerialID(getScreenName(), "event261");
        else
            trackAnalyticAAEventCmpId(getScreenName(), "event261",
                    getProvider().getCmpId());

        // The order matters: setAdapter, setData and setObservers use the viewModel that
        // setBindings creates, and the progress observer writes to the adapter that setAdapter
        // creates.
        setLifecycleListener(this);
        setBindings();
        setHeader(3, getString(R.string.ccsbimfe_balcon_slider_title), null);
        setAdapter();
        setData();
        setObservers();
        setListeners();
    }

    private void setBindings() {
        BalconSliderViewModel balconSliderViewModel = new BalconSliderViewModel(getProvider());
        BaseViewModelFactory<BalconSliderViewModel> factory = new BaseViewModelFactory<>(balconSliderViewModel);
        viewModel = new ViewModelProvider(this, factory).get(BalconSliderViewModel.class);
        viewBinding.setViewmodel(viewModel);
        viewBinding.setClickListener(this);
        viewBinding.setBottomCtaClickListener(this);
    }

    private void setAdapter() {
        adapter = new TenorAdapter(this);
        viewBinding.ccsbimfeRvLoanSlider.setAdapter(adapter);
    }

    private void setListeners() {
        getEditText().setOnEditorActionListener(this);
        getEditText().setOnKeyListener(this);
    }

    /**
     * Expects an InstallmentPlansModel in the arguments under "balconEligiblePlanModel"; if the
     * key is missing, null reaches the view model.
     */
    private void setData() {
        InstallmentPlansModel installmentPlansModel = getArguments().getParcelable("balconEligiblePlanModel");
        viewModel.setInstallmentPlansModel(installmentPlansModel);
    }

    private void setObservers() {
        viewModel.getProgress().observe(getViewLifecycleOwner(), progress -> {
            // a pending refresh consumes this progress update
            if (isRefresh) {
                isRefresh = false;
                return;
            }
            // A slider move clears the flag, so the next formatted-amount emission is skipped and
            // only sets the flag again.
            isManualAmtChange = false;
            PlanItem item = viewModel.getPlan(progress);
            // No plan covers this progress value, so the tenor list is emptied, and
            // onClickContinue opens nothing while it stays empty.
            if (item == null) {
                adapter.clearItems();
                return;
            }
            selectedPlanId = item.getPlanId();
            updateAdapter(item.getTenors(), item.getRecommendedTenor(),
                    item.isPromoEligible());
        });
        viewModel.getFormattedAmount().observe(getViewLifecycleOwner(), amount -> {
            // Forwarded and skipped emissions alternate. Example: editing opens with the flag
            // true, a keystroke is forwarded and clears it, and an echo from setFormattedAmount
            // would then only set it back to true for the next keystroke.
            if (viewBinding.viewSliderHolder.etAmount.isEnabled()) {
                if (isManualAmtChange) {
                    isManualAmtChange = false;
                    onAmountTextChanged(amount);
                } else isManualAmtChange = true;
            }
        });
    }

    private void updateAdapter(List<TenorItem> tenorItems, String recommendedTenor, boolean isPromoEligible) {
        // Posting defers setTenors to the view's message queue, so the list changes after the
        // current frame rather than inside the observer callback.
        viewBinding.ccsbimfeRvLoanSlider.post(() -> adapter.setTenors(tenorItems, recommendedTenor, isPromoEligible));
    }

    private EditText getEditText() {
        return viewBinding.viewSliderHolder.etAmount;
    }

    /**
     * Stores the amount without its formatting and keeps the cursor at the end of the text.
     */
    public void onAmountTextChanged(String formattedAmount) {
        String unformattedAmount = CcSbiMfeUtils.getUnformattedAmount(formattedAmount);
        viewModel.setFormattedAmount(unformattedAmount);
        getEditText().setSelection(getEditText().getText().length());
    }

    /**
     * Shows the edit button, hides the keyboard and the underline, and locks the field. The typed
     * amount, unformatted, becomes a progress value through the view model, and that is how typing
     * picks the plan and tenors.
     */
    private void onEditDone() {
        viewBinding.viewSliderHolder.ibEdit.setVisibility(View.VISIBLE);
        CcSbiMfeUtils.dismissKeyboard(new WeakReference<>(getEditText()), new WeakReference<>(getBaseActivity()));
        viewBinding.viewSliderHolder.lineBelowAmount.setVisibility(View.GONE);
        getEditText().setEnabled(false);
        String unformattedAmount = CcSbiMfeUtils.getUnformattedAmount(viewBinding.viewSliderHolder.etAmount.getText().toString());
        viewModel.setProgress(viewModel.getProgressFromAmount(unformattedAmount));
    }

    /**
     * Undoes onEditDone. The flag is set to true so that the first formatted-amount emission after
     * the field opens is forwarded.
     */
    private void focusKeyboardToStartEdit() {
        viewBinding.viewSliderHolder.ibEdit.setVisibility(View.GONE);
        isManualAmtChange = true;
        getEditText().setEnabled(true);
        viewBinding.viewSliderHolder.lineBelowAmount.setVisibility(View.VISIBLE);
        CcSbiMfeUtils.showKeyboard(new WeakReference<>(getEditText()), new WeakReference<>(getBaseActivity()));
        getEditText().setSelection(getEditText().getText().length());
    }

    /**
     * Expects the adapter to have a selected tenor, whose rate, tenor and EMI fill the one plan
     * entry. The result nests one tenor in one plan in one instalment plan, plus two display rows.
     */
    private Bundle getBundleForReview() {
        TenorItem selectedTenor = adapter.getSelectedTenor();

        BalConConfirmationModel.CardDetails cardDetails = getProvider().
                getCreditCardDetails(new BalConConfirmationModel.CardDetails());
        // The remaining limit is replaced by the unformatted balance payable, and balModel2 shows
        // that same figure formatted.
        cardDetails.setCardRemainingLimit(viewModel.getUnformattedBalancePayable());
        BalConConfirmationModel.LoanAmount loanAmount = new BalConConfirmationModel.LoanAmount();
        loanAmount.setCurrency(getProvider().getCurrencyUnit());
        loanAmount.setValue(viewModel.getUnformattedLoanAmount());

        BalConConfirmationModel.BalConConfirmationItem balModel1 = new BalConConfirmationModel.BalConConfirmationItem();
        balModel1.setLabel(getString(R.string.ccsbimfe_credit_card_label));
        balModel1.setValue1(cardDetails.getCustomerName());
        balModel1.setValue2(String.format(getString(R.string.ccsbimfe_balcon_new_line_format), cardDetails.getCardName(), CcSbiMfeUIUtils.maskCardNumberWithDelimiter(cardDetails.getCardId(), "-")));
        balModel1.setInfoEnabled(false);

        BalConConfirmationModel.BalConConfirmationItem balModel2 = new BalConConfirmationModel.BalConConfirmationItem();
        balModel2.setLabel(getString(R.string.ccsbimfe_balance_payable_title_newline));
        balModel2.setValue1(CcSbiMfeUtils.formatCurrency(cardDetails.getCardRemainingLimit(), viewModel.getCurrencyUnit(), true));
        balModel2.setInfoEnabled(true);

        List<BalConConfirmationModel.BalConConfirmationItem> confirmationItems = new ArrayList<>();
        confirmationItems.add(balModel1);
        confirmationItems.add(balModel2);

        List<BalConConfirmationModel.InstalmentTenor> instalmentTenorList = new ArrayList<>();
        BalConConfirmationModel.InstalmentTenor instalmentTenor = new BalConConfirmationModel.InstalmentTenor();
        instalmentTenor.setInterestRateForMonth(selectedTenor.getInterestRate());
        instalmentTenor.setPromoInterestRate(selectedTenor.getPromoInterestRate());
        instalmentTenor.setFormattedInterestRate(selectedTenor.getFormattedInterestRate());
        instalmentTenor.setTenor(selectedTenor.getTenor());
        instalmentTenorList.add(instalmentTenor);

        BalConConfirmationModel.Plan plan = new BalConConfirmationModel.Plan();
        plan.setPlanId(selectedPlanId);
        plan.setMonthlyInstalmentAmount(selectedTenor.getEmi());

        BalConConfirmationModel.MinAmount minAmount = new BalConConfirmationModel.MinAmount();
        minAmount.setValue(String.valueOf(viewModel.getMinAmt().getValue()));
        minAmount.setCurrency(viewModel.getCurrencyUnit());

        BalConConfirmationModel.MaxAmount maxAmount = new BalConConfirmationModel.MaxAmount();
        maxAmount.setValue(String.valueOf(viewModel.getMaxAmt().getValue()));
        maxAmount.setCurrency(viewModel.getCurrencyUnit());

        plan.setMinAmount(minAmount);
        plan.setMaxAmount(maxAmount);
        plan.setInstalmentTenor(instalmentTenorList);
        ArrayList<BalConConfirmationModel.Plan> plans = new ArrayList<>();
        plans.add(plan);

        List<BalConConfirmationModel.InstalmentPlan> instalmentPlans = new ArrayList<>();
        BalConConfirmationModel.InstalmentPlan installmentPlan = new BalConConfirmationModel.InstalmentPlan();
        installmentPlan.setPlans(plans);
        instalmentPlans.add(installmentPlan);

        BalConConfirmationModel.InstalmentPlanDetails instalmentPlanDetails = new BalConConfirmationModel.InstalmentPlanDetails();
        instalmentPlanDetails.setInstalmentPlans(instalmentPlans);


        BalConConfirmationModel balConConfirmationModel = new BalConConfirmationModel();
        balConConfirmationModel.setApplicationRefNumber(viewModel.getApplicationRefNumber());
        balConConfirmationModel.setCardDetails(cardDetails);
        balConConfirmationModel.setLoanAmount(loanAmount);
        balConConfirmationModel.setInstalmentPlanDetails(instalmentPlanDetails);
        balConConfirmationModel.setBalConConfirmationItems(confirmationItems);

        Bundle bundle = new Bundle();
        bundle.putParcelable("confirmationData", balConConfirmationModel);
        bundle.putBoolean("isBalcon", true);
        bundle.putString("text", "Balcon");
        return bundle;
    }


    @Override
    public void onAmortizationSelected(TenorItem item) {
        trackEvents(getScreenName(), null, "info amortization");
        // Uses the stored plan id with the tapped tenor and its rate, priced on the current
        // unformatted loan amount.
        getAmortizations(selectedPlanId, item.getTenor(), item.getInterestRate(),
                viewModel.getUnformattedLoanAmount(), false, true);
    }

    @Override
    public void onEditClicked() {
        trackEvents(getScreenName(), null, "btnEdit");
        //editeText focus keyboard
        focusKeyboardToStartEdit();
    }

    @Override
    public void onTenorSelected(TenorItem item) {
        // Only marks the selection in the adapter; getBundleForReview reads it back from there.
        adapter.updateSelectedTenor(item.getTenor());
    }

    @Override
    public void onClickContinue() {
        trackEvents(getScreenName(), null, "btnNext");
        // An empty tenor list means no plan is matched, so nothing opens.
        if (adapter.getItemCount() > 0)
            MFEFragmentHelper.addFragment(getContainerId(), ReviewInstallmentFragment.newInstance(getBundleForReview()), getMFEFragmentManager());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Any editor action, such as Done or Enter, ends editing; returning false leaves the event
        // to default handling too.
        onEditDone();
        return false;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Back ends editing and consumes the key-down; the key-up and every other key return
        // false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                onEditDone();
                return true;
            }
        }
        return false;
    }

    @Override
    public void doBackBtnAction() {
        trackEvents(getScreenName(), null, "btnClose");
        // When the target is the landing fragment, it is told RESULT_OK with no data before the
        // dashboard opens and the base back action runs.
        if (getTargetFragment() instanceof CcSbiLandingFragment)
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null);
        getProvider().launchDashboard();
        super.doBackBtnAction();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ccsbimfe_balcon_slider_fragment;
    }

    @Override
    public BalconSliderViewModel getViewModel() {
        // ViewModelProvider stores one instance per fragment and class, so this path and
        // setBindings share the same view model once it exists.
        BalconSliderViewModel balconSliderViewModel = new BalconSliderViewModel(getProvider());
        BaseViewModelFactory<BalconSliderViewModel> factory = new BaseViewModelFactory<>(balconSliderViewModel);
        return new ViewModelProvider(this, factory).get(BalconSliderViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clearing FLAG_LAYOUT_NO_LIMITS keeps the window inside the system bars; the lifecycle
        // owner lets LiveData-bound views update.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        viewBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        viewBinding.executePendingBindings();
        viewBinding.setLifecycleOwner(this);
        initHeader(viewBinding.getRoot());
        return viewBinding.getRoot();
    }

    @Override
    public void onConversionAmtInfoClick() {
        new SbiInfoPopup(getString(R.string.ccsbimfe_conversion_amt_title), getString(R.string.ccsbimfe_conversion_amt_desc), "BalconSliderConversionAmtPopup").show(getMFEFragmentManager());
    }

    @Override
    public void onBalancePayableInfoClick() {
        new SbiInfoPopup(getString(R.string.ccsbimfe_balance_payable_title), getString(R.string.ccsbimfe_balance_payable_desc),
                "BalconSliderBalancePayablePopup").show(getMFEFragmentManager());
    }

    @Override
    public void appInBackground() {
        // Background and foreground tracking fire only while this fragment is visible.
        if (isVisible()) trackBackground();
    }

    @Override
    public void appInForeground() {
        if (isVisible()) trackForeground();
    }

}
