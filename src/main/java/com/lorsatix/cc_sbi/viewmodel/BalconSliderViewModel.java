/*
 * Turns a loan-amount slider position into an amount, and an amount back into a position, in steps
 * of intervalAmount between a minimum and maximum loan amount. Results are published through
 * LiveData. setInstallmentPlansModel must run first. It sorts the tenors, reads the billed balance
 * and the limits, and calls getProgressCount, which sets firstRoundOffAmt and isMinRoundOffDone
 * for the two conversion methods. It then puts the slider at its last position. getPlan turns a
 * position into an amount, picks the plan whose range holds that amount, and fills in each tenor's
 * EMI and display fields.
 */
package com.lorsatix.cc_sbi.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorsatix.StringUtils2;
import com.lorsatix.cc_sbi.base.BaseViewModel;
import com.lorsatix.cc_sbi.base.CcSbiProvider;
import com.lorsatix.cc_sbi.ui.balconSlider.InstallmentPlansModel;
import com.lorsatix.cc_sbi.ui.balconSlider.PlanItem;
import com.lorsatix.cc_sbi.ui.balconSlider.TenorItem;
import com.lorsatix.cc_sbi.utils.CcSbiMfeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class BalconSliderViewModel extends BaseViewModel {

    /**
     * When true, position 1 is the first rounded amount and position 0 is the raw minimum. Only
     * the constructor sets it false, and getProgressCount only ever sets it true.
     */
    private boolean isMinRoundOffDone;

    private long billedBalance;

    /**
     * Width of one slider step, in the same units as the loan amounts.
     */
    private final int intervalAmount = 100000;

    /**
     * Smallest multiple of intervalAmount at or above the minimum. It stays null until
     * getProgressCount runs, so the conversions need setInstallmentPlansModel first.
     */
    private Long firstRoundOffAmt;

    private InstallmentPlansModel installmentPlansModel;

    private final MutableLiveData<Integer> maxProgress = new MutableLiveData<>();
    private final MutableLiveData<Long> minAmt = new MutableLiveData<>();
    private final MutableLiveData<Long> maxAmt = new MutableLiveData<>();
    private final MutableLiveData<Integer> progress = new MutableLiveData<>();
    private final MutableLiveData<String> formattedAmt = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showSlider = new MutableLiveData<>();
    private final MutableLiveData<String> formattedBalancePayable = new MutableLiveData<>();

    private final String currencyUnit;

    private String unformattedLoanAmount;
    private String unformattedBalancePayable;

    public BalconSliderViewModel(CcSbiProvider provider) {
        super(provider);

        isMinRoundOffDone = false;
        billedBalance = 0;

        currencyUnit = provider.getCurrencyUnit();
    }

    /**
     * Sorts each plan's tenor list in place by TenorItem's own ordering. It returns a new list
     * that holds the same PlanItem objects in the same order.
     */
    private List<PlanItem> sortAllTenors(final List<PlanItem> planItems) {
        final List<PlanItem> plans = new ArrayList<>();
        for (PlanItem item : planItems) {
            Collections.sort(item.getTenors());
            plans.add(item);
        }
        return plans;
    }

    /**
     * Example with min 250000 and max 1030000: firstRoundOffAmt is 300000, isMinRoundOffDone is
     * true and maxProgress is 9. Position 0 gives 250000, 1 gives 300000, 3 gives 500000, 8 gives
     * 1000000, and 9 is clamped to 1030000.
     */
    public Long getAmountFromProgress(final int currentProgress) {
        if (currentProgress <= 0) {
            return minAmt.getValue();
        }

        if (currentProgress >= maxProgress.getValue()) {
            return maxAmt.getValue();
        }

        if (isMinRoundOffDone) {
            return firstRoundOffAmt + (currentProgress - 1) * intervalAmount;
        }

        return firstRoundOffAmt + (currentProgress) * intervalAmount;
    }

    public String getApplicationRefNumber() {
        return installmentPlansModel.getLoanDetails().getApplicationRefNumber();
    }

    public String getCurrencyUnit() {
        return currencyUnit;
    }

    /**
     * Uses flat interest on the whole amount for every period. Example: 120000 over tenor 12 at
     * rate 1 gives interest 14400, a total of 134400 and an EMI of 11200. Text that is not numeric
     * throws NumberFormatException.
     */
    public String getEmi(final Long transactionAmount, final String tenor, final String interestRate) {
        final double tenorInDouble = Double.parseDouble(tenor);
        final double interestRateInDouble = Double.parseDouble(interestRate);
        final double totalAmount = (double) transactionAmount;
        final double interestAmount = (totalAmount * tenorInDouble * interestRateInDouble) / 100;
        final double totalPayableAmount = totalAmount + interestAmount;
        final double emi = totalPayableAmount / tenorInDouble;

        return String.valueOf(Math.round(emi));
    }

    /**
     * Rounds up to the next step boundary, so 250000 becomes 300000 while 300000 stays as it is.
     */
    public Long getFirstRoundOffAmt(final Long minAmt) {
        final long quotient = minAmt / intervalAmount;
        return minAmt % intervalAmount == 0 ? minAmt : (quotient * intervalAmount + intervalAmount);
    }

    public MutableLiveData<String> getFormattedAmount() {
        return formattedAmt;
    }

    public MutableLiveData<String> getFormattedBalancePayable() {
        return formattedBalancePayable;
    }

    public InstallmentPlansModel getInstallmentPlansModel() {
        return installmentPlansModel;
    }

    /**
     * Rounds down to a step boundary, so 1030000 becomes 1000000.
     */
    public Long getLastRoundOffAmt(final Long maxAmt) {
        final long quotient = maxAmt / intervalAmount;
        return maxAmt % intervalAmount == 0 ? maxAmt : (quotient * intervalAmount);
    }

    public Locale getLocale() {
        return provider.getLocale();
    }

    public MutableLiveData<Long> getMaxAmt() {
        return maxAmt;
    }

    public MutableLiveData<Integer> getMaxProgress() {
        return maxProgress;
    }

    public MutableLiveData<Long> getMinAmt() {
        return minAmt;
    }

    /**
     * As a side effect it updates the formatted loan amount and balance payable. It returns the
     * first plan whose inclusive min/max range holds the amount, or null, and it changes that
     * PlanItem and its TenorItems in place.
     */
    public PlanItem getPlan(final int currentProgress) {
        final Long amt = getAmountFromProgress(currentProgress);
        setFormattedAmount(String.valueOf(amt));
        for (PlanItem planItem : installmentPlansModel.getPlans()) {
            if (amt >= Long.parseLong(planItem.getMinAmount().getValue())
                    && amt <= Long.parseLong(planItem.getMaxAmount().getValue())) {

                List<TenorItem> tenors = new ArrayList<>();
                boolean isRecommended = false;
                for (TenorItem tenorItem : planItem.getTenors()) {
                    if (tenorItem.getTenor().equals(planItem.getRecommendedTenor())) {
                        isRecommended = true;
                    }

                    tenorItem.setEmi(getEmi(amt, tenorItem.getTenor(), tenorItem.getInterestRate()));
                    tenorItem.setCurrency(CcSbiMfeUtils.getCurrencyDisplayMap().get(provider.getCurrencyUnit()));
                    tenorItem.setFormattedEmiWithoutCurrency(CcSbiMfeUtils.formatCurrencyWithLocale(tenorItem.getEmi(), provider.getLocale(), false));
                    tenorItem.setFormattedInterestRate(CcSbiMfeUtils.formatDecimalSymbol(tenorItem.getInterestRate(), provider.getLocale()));
                    tenorItem.setFormattedPromoInterestRate(CcSbiMfeUtils.formatDecimalSymbol(tenorItem.getPromoInterestRate(), provider.getLocale()));

                    tenors.add(tenorItem);
                }

                // If the recommended tenor is not in the list, the first tenor in sorted order is
                // used instead. A plan with no tenors would throw here.
                if (!isRecommended) {
                    planItem.setRecommendedTenor(tenors.get(0).getTenor());
                }

                planItem.setTenors(tenors);
                return planItem;
            }
        }

        return null;
    }

    public MutableLiveData<Integer> getProgress() {
        return progress;
    }

    /**
     * Counts the whole steps between the rounded bounds, plus one extra step for each bound that
     * had to be rounded. Example: 250000 to 1030000 gives 2 + (1000000 - 300000) / 100000 = 9. It
     * also sets firstRoundOffAmt and isMinRoundOffDone.
     */
    public int getProgressCount(final Long minAmount, final Long maxAmount) {

        firstRoundOffAmt = getFirstRoundOffAmt(minAmount);
        final Long lastRoundOffAmt = getLastRoundOffAmt(maxAmount);

        int diff = 0;
        if (!firstRoundOffAmt.equals(minAmount)) {
            diff++;
            isMinRoundOffDone = true;
        }

        if (!lastRoundOffAmt.equals(maxAmount)) {
            diff++;
        }

        return (int) (diff + (lastRoundOffAmt - firstRoundOffAmt) / intervalAmount);
    }

    /**
     * Empty input maps to position 0, and amounts beyond either end are clamped. Otherwise 540000
     * with firstRoundOffAmt 300000 gives round(2.4) = 2, plus one when the minimum was rounded up.
     */
    public int getProgressFromAmount(final String transactionAmount) {
        if (StringUtils2.isEmpty2(transactionAmount)) {
            return 0;
        }

        // Long.parseLong rejects decimal text, so only whole amounts reach the float calculation
        // below.
        final long roundOffTransactionAmount = Long.parseLong(transactionAmount);

        if (roundOffTransactionAmount >= maxAmt.getValue()) {
            return maxProgress.getValue();
        }

        if (roundOffTransactionAmount <= minAmt.getValue()) {
            return 0;
        }

        // An amount between the minimum and the first boundary rounds onto position 1. With min
        // 250000, 260000 gives round(-0.4) = 0, plus 1.
        return Math.round((Float.parseFloat(transactionAmount) - firstRoundOffAmt) / intervalAmount)
                + (isMinRoundOffDone ? 1 : 0);
    }

    public String getUnformattedBalancePayable() {
        return unformattedBalancePayable;
    }

    public String getUnformattedLoanAmount() {
        return unformattedLoanAmount;
    }

    /**
     * Balance payable is billedBalance minus the loan amount. Example: 1200000 billed with a
     * 1030000 loan gives 170000. loanAmount must parse as a long.
     */
    public void setFormattedAmount(final String loanAmount) {
        unformattedLoanAmount = loanAmount;
        formattedAmt.setValue(CcSbiMfeUtils.formatCurrencyWithLocale(loanAmount, provider.getLocale(), false));
        unformattedBalancePayable = String.valueOf(billedBalance - Long.parseLong(unformattedLoanAmount));
        formattedBalancePayable.setValue(CcSbiMfeUtils.formatCurrencyWithLocale(unformattedBalancePayable, provider.getLocale(), false));
    }

    public void setInstallmentPlansModel(final InstallmentPlansModel model) {
        this.installmentPlansModel = model;
        // Read before setFormattedAmount runs below, because that method subtracts the loan amount
        // from billedBalance.
        billedBalance = Long.parseLong(installmentPlansModel.getLoanDetails().getBalancePayable().getValue());
        model.setPlans(sortAllTenors(model.getPlans()));

        Long minAmount = Long.parseLong(model.getLoanDetails().getMinLoanAmount().getValue());
        Long maxAmount = Long.parseLong(model.getLoanDetails().getMaxLoanAmount().getValue());

        // When the minimum equals the maximum the slider is hidden, and getProgressCount returns 0
        // positions.
        setShowSlider(maxAmount > minAmount);

        minAmt.setValue(minAmount);
        maxAmt.setValue(maxAmount);

        // Must run before setProgress so that firstRoundOffAmt and isMinRoundOffDone are set for
        // later conversions.
        final int maxProgressValue = getProgressCount(minAmount, maxAmount);
        maxProgress.setValue(maxProgressValue);
        setFormattedAmount(model.getLoanDetails().getMaxLoanAmount().getValue());
        setProgress(maxProgressValue);
    }

    public void setProgress(final int value) {
        progress.setValue(value);
    }

    public void setShowSlider(final boolean showSliderValue) {
        showSlider.setValue(showSliderValue);
    }

    public MutableLiveData<Boolean> showSlider() {
        return showSlider;
    }
}
