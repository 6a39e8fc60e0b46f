/*
 * Shows a top-up loan offer as a list with a seekbar row of offered top-up amounts, tenure options
 * and a promo-code row, then submits the chosen plan. setUpFragmentUI loads the cached offer
 * plans, and setupData builds the rows and computes the first amounts. The seekbar index selects
 * an entry of sliderAmounts, and the new loan amount is that top-up plus the outstanding balance.
 * Row clicks come back through onItemClick, which recalculates tenures, refreshes rows or handles
 * the promo code. nextBtnClick sends the update request, and showTopupLoanOfferPlans then computes
 * fees and opens the confirmation screen with the chosen values in the arguments bundle.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AmountInfo;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsTrackable;
import com.lorsatix.AppLifecycleListener;
import com.lorsatix.DbsPopupDialog;
import com.lorsatix.DigibankUtils;
import com.lorsatix.InstallmentOption;
import com.lorsatix.LoanOffersRequest;
import com.lorsatix.LoanPlan2;
import com.lorsatix.LoanSliderItem;
import com.lorsatix.Money2;
import com.lorsatix.PromoItem;
import com.lorsatix.StringUtils4;
import com.lorsatix.TopupLoanOfferPlansView2;
import com.lorsatix.TopupLoanOfferView;
import com.lorsatix.ViewTyped2;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.PromoCodeBottomSheet;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class TopupLoanSliderFragment  extends AppBaseFragment<TopupLoanOfferView>
        implements TopupLoanOfferPlansView2, AnalyticsTrackable, PromoCodeBottomSheet.PromoCodeListener,
DbsPopupDialog.ClickListener, AppLifecycleListener
{

    @BindView(com.lorsatix.fd_create.R.id.fragmentTopuploan_RV_root)
    RecyclerView mRecyclerView;
    /**
     * Row models in display order. setupData puts the seekbar model first and the promo item last,
     * and onPromoClicked and nextBtnClick rely on the last element being a PromoItem.
     */
    private final ArrayList<ViewTyped2> sliderItems = new ArrayList<>();
    private TopupLoanSliderAdapter sliderAdapter;
    /**
     * Offered top-up amounts indexed by seekbar progress: progress 0 maps to the first amount and
     * the maximum progress to the last.
     */
    private List<Long> sliderAmounts = new ArrayList<>();
    private Long outstandingAmount;
    private TopupLoanOfferPlansResponse loanOfferPlans;
    /**
     * Sum of the selected top-up and outstandingAmount, e.g. 5,000,000 + 3,000,000 = 8,000,000;
     * refreshed by updateNewLoanAmount.
     */
    private Long newLoanAmount;
    private PromoCodeBottomSheet promoBottomSheet;
    private LoanSliderItem seekbarModel;
    private String promoCode;
    private String topupAmount;
    private InstallmentOption selectedTenure;
    private String loanAccountId;
    /**
     * Maps each fee description to its rounded amount, plus a "Total Fees" entry; filled by
     * calculateFees and handed to the confirmation screen.
     */
    private final HashMap<String, String> feeMap = new HashMap<>();

    public TopupLoanSliderFragment() { /* Required empty public constructor*/ }

    public static TopupLoanSliderFragment newInstance(Bundle args) {
        TopupLoanSliderFragment fragment = new TopupLoanSliderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int layoutId() {
        return 2131559129;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstanceState, view);
        showEventDialog(this);
        // The offer plans must already be cached under this key, because setupData dereferences
        // them without a null check.
        loanOfferPlans = (TopupLoanOfferPlansResponse) preferences2.getData("getLoanOffersAndPlans");
        loanAccountId = getArguments().getString("LOAN_ACCT_ID");
        setupData();
    }

    private void setupData() {
        mTextTextView.setText(getString(2131892625));
        // The outstanding value arrives as text and is parsed as a whole number; a decimal string
        // would make parseLong throw.
        outstandingAmount = Long.parseLong(loanOfferPlans.getLoan().getOutstandingAmount().getValue());
        sliderAmounts = presenter.getOfferPlanIds(loanOfferPlans);
        seekbarModel = new LoanSliderItem();
        // The maximum is the last index of sliderAmounts and progress starts there, so the largest
        // offered amount is selected first. An empty list would leave no valid index for
        // getSelectedAmountText.
        seekbarModel.setSeekbarMax(sliderAmounts.size() - 1);
        seekbarModel.setSeekbarProgress(seekbarModel.getSeekbarMax());
        seekbarModel.setOutstandingAmt(loanOfferPlans.getLoan().getOutstandingAmount().getValue());
        seekbarModel.setMinLoan(String.format(getString(2131892053), DigibankUtils.formatMicroAmount(loanOfferPlans.getLoanOffer().getMinLoanAmount().getValue())));
        seekbarModel.setMaxLoan(String.format(getString(2131892053), DigibankUtils.formatMicroAmount(loanOfferPlans.getLoanOffer().getApprovedAmount().getValue())));
        sliderItems.add(seekbarModel);
        PromoItem promoItem = new PromoItem();
        promoItem.setPromoText(getString(2131892627));
        promoItem.setPromoBtnText(getString(2131889972));
        sliderItems.add(promoItem);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        sliderAdapter = new TopupLoanSliderAdapter(new WeakReference<>(getActivity()), sliderItems, this, sliderAmounts);
        mRecyclerView.setAdapter(sliderAdapter);
        // Computes topupAmount and newLoanAmount for the initial selection, so transform and
        // lifecycle tracking have values before any click.
        updateNewLoanAmount();
    }

    @OnClick
    public void nextBtnClick() {
        trackButtonClick(getClass().getSimpleName() + "_btn_next_topup_slider");
        // Reads the tenure and amount fresh from the adapter so the request matches what is
        // currently shown, not the last recalculation.
        selectedTenure = sliderAdapter.getSelectedTenure();
        updateNewLoanAmount();
        TopUpRequest request = new TopUpRequest();
        request.setRequestType("TOPUP");
        request.setEvent("UPDATE_PLAN");
        request.setRefNo(loanOfferPlans.getRefNo());
        PromoItem promoItem = ((PromoItem) sliderItems.get(sliderItems.size() - 1));
        // Empty string when no promo is applied; the same value is later passed on to the
        // confirmation screen.
        promoCode = (promoItem.isPromoAdded()) ? promoItem.getPromoText() : "";
        request.setPromoCode(promoCode);
        String monthTenure = getSelectedTenure();
        trackEvents(getScreenName(), "button click", getString(2131886806,DigibankUtils.formatRupiahNoPrefix(newLoanAmount.toString()).trim(),
                DigibankUtils.formatRupiahNoPrefix(topupAmount).trim(), monthTenure.trim(), selectedTenure.getInterestRate(), selectedTenure.getMonthlyInstallment()));
        // Pads single-digit tenures to two characters, e.g. "6" becomes "06" while "12" stays as
        // is; the analytics call above still sees the unpadded value.
        monthTenure = (monthTenure.length() == 1) ? String.format("0%s", monthTenure) : monthTenure;
        TopUpRequest.LoanPlan plan = new TopUpRequest.LoanPlan(selectedTenure.getCode(),
                new Money2("IDR", topupAmount), monthTenure, selectedTenure.getInterestRate(), new Money2("IDR", selectedTenure.getMonthlyInstallment()));
        request.setPlan(plan);
        ArrayList<TopUpRequest.DocumentInfo> docInfoList = new ArrayList<>();
        docInfoList.add(new TopUpRequest.DocumentInfo(Objects.requireNonNull(getArguments()).getString("npwp_number"), "NPWP"));
        request.setDocuments(docInfoList);
        String data = gson.toJson(request, TopUpRequest.class);
        LoanOffersRequest loanOffersRequest = new LoanOffersRequest(data, loanAccountId, "UPDATE_PLAN");
        // showTopupLoanOfferPlans reads topupAmount, newLoanAmount, promoCode and selectedTenure
        // as set here, so these fields must be assigned before this call.
        presenter.showOfferDetails(loanOffersRequest, "1.0");
    }


    /**
     * Returns the first plan whose inclusive min–max range holds the amount, and the last plan
     * also accepts anything above its max. With plans 1M–5M and 5M–10M, 5M picks the first, 12M
     * the second, and 500K returns null.
     */
    private LoanPlan2 findRepaymentPlan(double newLoanAmount) {
        List<LoanPlan2> repaymentPlans = loanOfferPlans.getLoanOffer().getRepaymentPlans();
        int repaymentSize = repaymentPlans.size();
        for (int i = 0; i < repaymentSize; i++) {
            LoanPlan2 plan = repaymentPlans.get(i);
            // the last plan also covers amounts above its maximum
            if (((newLoanAmount >= Double.parseDouble(plan.getMinAmount().getValue()))
                    && (newLoanAmount <= Double.parseDouble(plan.getMaxAmount().getValue())))||
                    (i == repaymentSize - 1 &&
                            newLoanAmount >= Double.parseDouble(plan.getMinAmount().getValue()))) {
                return plan;
            }
        }
        return null;
    }

    private void updateNewLoanAmount() {
        topupAmount = getSelectedAmountText();
        // The top-up text is parsed back to a long, so sliderAmounts must hold whole numbers.
        newLoanAmount = Long.parseLong(topupAmount) + outstandingAmount;
    }

    @Override
    public void onCancel() {
        //not required
    }

    @Override
    public void onDismiss() {
        //not required
    }

    private String getSelectedAmountText() {
        // Seekbar progress is used directly as an index into sliderAmounts.
        return String.valueOf(sliderAmounts.get(sliderAdapter.getSeekbarProgress()));
    }

    /**
     * Falls back to the last stored selection when the adapter is not yet created.
     */
    private String getSelectedTenure() {
        if (sliderAdapter != null) {
            selectedTenure = sliderAdapter.getSelectedTenure();
        }
        return selectedTenure.getMonthTenure();
    }

    private void refreshSliderItems() {
        // Rebinds positions 1 through the end, leaving position 0 untouched.
        sliderAdapter.notifyItemRangeChanged(1, sliderAdapter.getItemCount() - 1);
    }

    private void showPromoItem(PromoItem item) {
        sliderAdapter.addPromo(item);
    }

    private void updatePromoItem(PromoItem item) {
        sliderAdapter.addPromo(item);
    }

    private void updateTenureItems(List<InstallmentOption> installmentOptions) {
        sliderAdapter.replaceTenures(installmentOptions);
    }

    @Override
    public void onItemClick(View view, final ViewTyped2 item, int position) {
        // View types 1, 2 and 3 are handled; any other type is ignored.
        switch (item.getViewType()) {
            case 1:
                // An Integer tag of 10 opens the existing-loan details dialog, a String tag "edit"
                // is only tracked, and any other click on this row recalculates the tenure list.
                if(view.getTag() instanceof Integer && (Integer)view.getTag() == 10) {
                    trackEvents(getScreenName(), "button click", String.format("%s%s", getString(2131887085), getString(2131886375)));
                    trackAdobeAnalytic(getString(2131887091));
                    showDetailsDialog(promoListener, getResources().getStringArray(2130903064),
                            DigibankUtils.formatRupiah(loanOfferPlans.getLoan().getExistingLoanAmount().getValue()),
                            DigibankUtils.formatRupiah(loanOfferPlans.getLoan().getOutstandingAmount().getValue()),
                            String.format("%s/%s bulan", loanOfferPlans.getLoan().getTermsServed(),
                                    loanOfferPlans.getLoan().getTotalTerms()));
                } else if (StringUtils4.isNotEmpty((String)view.getTag()) && ((String)view.getTag()).toString().equals("edit")) {
                    trackEvents(getScreenName(), "button click", String.format("%s%s", getString(2131887085), "edit"));
                } else recalculateTenures();
                    break;
            case 2:
                // Posted to the view's message queue so the rebind runs after the current event
                // has finished.
                mRecyclerView.post(this::refreshSliderItems);
                break;

            case 3:
                onPromoClicked();
                break;
        }
    }

    private void onPromoClicked() {
        // Toggles the promo row: an applied promo is cleared back to the default texts, otherwise
        // the bottom sheet opens and its result arrives in onPromoCodeApplied.
        final PromoItem promoItem = ((PromoItem) sliderItems.get(sliderItems.size() - 1));
        if (promoItem.isPromoAdded()) {
            trackEvents(getScreenName(), "button click", getString(2131887032));
            promoItem.setPromoAdded(false);
            promoItem.setPromoText(getString(2131892627));
            promoItem.setPromoBtnText(getString(2131889972));
        } else {
            trackEvents(getScreenName(), "button click", getString(2131886711));
            trackAdobeAnalytic(getString(2131886557));
            promoBottomSheet = new PromoCodeBottomSheet(getActivity(), this);
            promoBottomSheet.setMaxLength(12);
            promoBottomSheet.setErrorMessage(getString(2131888951));
            promoBottomSheet.show();
        }

        // Runs in both branches; after opening the sheet it only rebinds the unchanged item.
        mRecyclerView.post(() -> updatePromoItem(promoItem));
    }


    private void recalculateTenures() {
        // Rebuilds the new loan amount from the current seekbar position rather than the stored
        // newLoanAmount, which is refreshed only on next.
        double newLoanAmountNew = ((long) sliderAmounts.get(sliderAdapter.getSeekbarProgress()) + outstandingAmount);
        LoanPlan2 plan = findRepaymentPlan(newLoanAmountNew);
        // If no plan matches, the tenure rows stay as they were.
        if (plan == null) return;
        List<Integer> loanTenures = plan.getTenure();
        // Sorts the list returned by getTenure in place, longest tenure first.
        Collections.sort(loanTenures, Collections.reverseOrder());
        List<InstallmentOption> optionList = new ArrayList<>();
        for (Integer tenure : loanTenures) {
            InstallmentOption option = new InstallmentOption();
            option.setCode(plan.getCode());
            option.setMonthTenure(String.valueOf(tenure));
            option.setInterestRate(plan.getInterestRate());
            // The installment is principal over tenure plus a flat monthly interest on the whole
            // amount, truncated to a whole number. For example, 12,000,000 over 12 months at 1.5
            // gives 1,000,000 + 180,000 = 1,180,000.
            option.setMonthlyInstallment(String.valueOf((long) ((newLoanAmountNew / tenure) + ((newLoanAmountNew * Double.parseDouble(plan.getInterestRate()) / 100)))));
            optionList.add(option);
        }
        mRecyclerView.post(() -> updateTenureItems(optionList));
    }

    @Override
    public void showTopupLoanOfferPlans(TopupLoanOfferPlansResponse plansResponse) {
        // Fees are based on the top-up amount alone, not newLoanAmount.
        calculateFees(Double.parseDouble(topupAmount));
        // Writes into this fragment's own arguments bundle and passes the same bundle to the next
        // fragment, so existing keys such as LOAN_ACCT_ID and npwp_number carry over.
        Bundle args = getArguments();
        args.putBoolean("isTopupFlow", true);
        args.putString("topupAmt", topupAmount);
        args.putString("newLoanAmt", String.valueOf(newLoanAmount));
        args.putString("promo_code", promoCode);
        args.putParcelable("topupTenureModel", selectedTenure);
        args.putSerializable("feeMap", feeMap);
        args.putString("LOAN_ACCT_ID", loanAccountId);
        replaceFragmentInternal(R.id.content_frame, TopupLoanConfirmationFragment.newInstance(args), getFragmentManager(), true, false);
    }


    /**
     * Percentage fees are loanAmount times value over 100, and other fees are flat. Each is
     * rounded alone, but the total sums unrounded values: for 5,000,000 with 1% and a flat 25,000,
     * the entries are 50,000 and 25,000 and the total is 75,000. Entries with the same description
     * overwrite each other yet both count toward the total, and the map is not cleared between
     * calls.
     */
    private void calculateFees(double loanAmount) {
        double totalFees = 0.0d;
        for (AmountInfo fee : loanOfferPlans.getLoanOffer().getFees()) {
            double feeValue = Double.parseDouble(fee.getAmount().getValue());
            if (fee.getType().equalsIgnoreCase("PERCENTAGE")) {
                feeValue = (loanAmount * feeValue) / 100.0;
                feeMap.put(fee.getDescription(), String.valueOf(Math.round(feeValue)));
            } else {
                feeMap.put(fee.getDescription(), String.valueOf(Math.round(feeValue)));
            }
            totalFees += feeValue;
        }
        feeMap.put("Total Fees", String.valueOf(Math.round(totalFees)));
    }


    @Override
    public void onPromoCodeApplied(String promoCode) {
        trackEvents(getString(2131886557),"button click", getString(2131887005));
        // promoBottomSheet was assigned in onPromoClicked before the sheet could call back here.
        promoBottomSheet.dismiss();
        // An empty code closes the sheet without changing the promo row.
        if (StringUtils4.isNotEmpty(promoCode)) {
            PromoItem promoItem = new PromoItem();
            promoItem.setPromoAdded(true);
            promoItem.setPromoText(promoCode);
            promoItem.setPromoBtnText(getString(2131889503));
            mRecyclerView.post(() -> showPromoItem(promoItem));
        }
    }


    /**
     * Only tracks the buttons of the details dialog opened from onItemClick.
     */
    private final DbsPopupDialog.ClickListener promoListener = new DbsPopupDialog.ClickListener() {
        @Override
        public void onDoneClicked(DbsPopupDialog dialog) {
            trackEvents(getString(2131887091), "button click", String.format("%s%s", getString(2131887085), getString(2131889497)));
        }

        @Override
        public void onCancelClicked(DbsPopupDialog dialog) {
            trackEvents(getString(2131887091), "button click", getString(2131886801));
        }
    };

    @Override
    public void onNegativeClick(DbsPopupDialog dialog) {
        //not required
    }

    @Override
    public void onPositiveClick(DbsPopupDialog dialog) {
        //not required
    }

    @Override
    public void handleResponse(BaseResponse baseResponse) {
        // Status codes consumed by handleErrorCode stop here and skip the base handling.
        if (handleErrorCode(baseResponse.getStatusCode())) return;
        super.handleResponse(baseResponse);
    }

    @Override
    public AnalyticsEvent transform(AnalyticsEvent event) {
        // newLoanAmount must already be set, which updateNewLoanAmount does in setupData.
        event.setAppUserProduct(getString(2131887104, DigibankUtils.stripRp(newLoanAmount.toString()).trim()));
        event.setAndAndEvents(getString(2131886526, getString(2131889029),
                preferences2.getString("aaserialId", "")));
        event.setAppUserProductDetails(getString(2131886558, DigibankUtils.stripRp(seekbarModel.getMinLoan()).trim(),
                DigibankUtils.stripRp(seekbarModel.getMaxLoan()).trim()));
        return event;
    }

    @Override
    public void appInBackground() {
        // Reports only while shown; the form field is the formatted amount and the tenure joined
        // by "|".
        if(isVisible()) {
            AnalyticsEvent state = new AnalyticsEvent();
            state.setAppActionBackground("1");
            state.setAppFormField(String.format("%s|%s",DigibankUtils.formatRupiah(getSelectedAmountText()),
                    getSelectedTenure()));
            trackWithVb(getScreenName(), state, getString(2131886271));
        }
    }

    @Override
    public void appInForeground() {
        if(isVisible()) {
            AnalyticsEvent state = new AnalyticsEvent();
            state.setAppActionRestore("1");
            state.setAppFormField(String.format("%s|%s",DigibankUtils.formatRupiah(getSelectedAmountText()),
                    getSelectedTenure()));
            trackWithVb(getScreenName(), state, getString(2131886380));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the call from setUpFragmentUI so it also runs when returning to this screen.
        showEventDialog(this);
    }

    @Override
    public void doBackButtonAction() {
        trackEvents(getScreenName(), "button click", getString(2131887084));
        super.doBackButtonAction();
    }

    @Override
    public void onLaunchKasisto() {
        trackEvents(getScreenName(), "button click", getString(2131887095));
        super.onLaunchKasisto();
    }

}
