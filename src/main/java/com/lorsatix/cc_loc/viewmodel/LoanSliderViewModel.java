/*
 * Maps a loan slider's integer progress onto loan amounts in steps of intervalAmount, and finds
 * the instalment plan, with computed EMIs, for the chosen amount. setInstallmentPlansModel must
 * run first. It sorts each plan's tenors, publishes the minimum and maximum, computes the step
 * count and the rounding state that the progress conversions rely on, and starts the slider at the
 * maximum. After that, getPlan turns a progress value into an amount, updates the formatted amount
 * and fills the matching plan's tenor items.
 */
package com.lorsatix.cc_loc.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorsatix.StringUtils2;
import com.lorsatix.cc_loc.base.BaseViewModel;
import com.lorsatix.cc_loc.base.CcLocProvider;
import com.lorsatix.cc_loc.ui.loanslider.InstallmentPlansModel;
import com.lorsatix.cc_loc.ui.loanslider.PlanItem;
import com.lorsatix.cc_loc.ui.loanslider.TenorItem;
import com.lorsatix.cc_loc.utils.CcLocMfeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LoanSliderViewModel extends BaseViewModel {

    private MutableLiveData<Integer> maxProgress;
    private MutableLiveData<Long> minAmt;
    private MutableLiveData<Long> maxAmt;
    private MutableLiveData<String> formattedAmt;
    private InstallmentPlansModel installmentPlansModel;
    private MutableLiveData<Integer> progress;
    /**
     * The smallest multiple of intervalAmount at or above the minimum. getProgressCount sets it,
     * and every inner step is counted from it.
     */
    private Long firstRoundOffAmt;
    private String unformattedLoanAmount;
    private int intervalAmount;
    private MutableLiveData<Boolean> showSlider;
    /**
     * Set when the minimum was not already a multiple, which adds an extra step at progress 0 for
     * the exact minimum.
     */
    private boolean isMinRoundOffDone;
    /**
     * Read once from the provider at construction; getPlan reads the provider again instead of
     * this field.
     */
    private String currencyUnit;

    public LoanSliderViewModel(CcLocProvider provider) {
        super(provider);
        this.maxProgress = new MutableLiveData<>();
        this.minAmt = new MutableLiveData<>();
        this.maxAmt = new MutableLiveData<>();
        this.progress = new MutableLiveData<>();
        this.formattedAmt = new MutableLiveData<>();
        this.showSlider = new MutableLiveData<>();
        this.intervalAmount = 100000;
        this.isMinRoundOffDone = false;
        currencyUnit = provider.getCurrencyUnit();
    }

    private List<PlanItem> sortAllTenors(List<PlanItem> planItemList) {
        List<PlanItem> planItems = new ArrayList<>();
        for (PlanItem planItem :planItemList) {
            Collections.sort(planItem.getTenors());
            planItems.add(planItem);
        }
        return planItems;
    }

    /**
     * With a minimum of 250000 and a maximum of 950000, the first round-off is 300000 and the flag
     * is set. Progress 1 gives 300000, progress 7 gives 900000, and progress 0 and 8 give the
     * exact limits.
     */
    public Long getAmountFromProgress(int progress) {
        if (progress <= 0)
            return minAmt.getValue();
        else if (progress >= maxProgress.getValue()) {
            return maxAmt.getValue();
        } else {
            if (isMinRoundOffDone) {
                return firstRoundOffAmt + ((progress - 1) * intervalAmount);
            } else {
                return firstRoundOffAmt + (progress * intervalAmount);
            }
        }
    }

    public String getApplicationRefNumber() {
        return installmentPlansModel.getLoanDetails().getApplicationRefNumber();
    }

    public String getCurrencyUnit() {
        return currencyUnit;
    }

    public String getEmi(Long fetchedLoanAmount, String selectedTenor, String selectedRate) {
        double tenorD = Double.parseDouble(selectedTenor);
        double rateD = Double.parseDouble(selectedRate);
        // Flat interest over the whole tenor, as a percentage per tenor unit, is added to the
        // principal and the total is spread evenly. For example, 1200000 at a rate of 1 over 12
        // gives (1200000 + 144000) / 12 = 112000. Non-numeric strings throw NumberFormatException.
        long emiValue = Math.round((fetchedLoanAmount + (fetchedLoanAmount * tenorD * rateD)/100.00) / tenorD);//NOSONAR
        return String.valueOf(emiValue);
    }

    //round off the given number to the next higher value.
    public Long getFirstRoundOffAmt(Long listAmt) {
        Long finalAmt;
        // With an interval of 100000, 250000 becomes 300000 and 300000 stays as it is.
        if (listAmt % intervalAmount == 0) {
            finalAmt = listAmt;
        } else {
            finalAmt = ((listAmt / intervalAmount) * intervalAmount) + intervalAmount;
        }
        return finalAmt;
    }

    public MutableLiveData<String> getFormattedAmount() {
        return formattedAmt;
    }

    public InstallmentPlansModel getInstallmentPlansModel() {
        return installmentPlansModel;
    }

    //round off the given number to the previous lower value.
    public Long getLastRoundOffAmt(Long listAmt) {
        Long finalAmt;
        if (listAmt % intervalAmount == 0) {
            finalAmt = listAmt;
        } else {
            finalAmt = (listAmt / intervalAmount) * intervalAmount;
        }
        return finalAmt;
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

    public PlanItem getPlan(int progress) {
        Long fetchedLoanAmount = getAmountFromProgress(progress);
        // The formatted amount LiveData is updated before the plan search, even when no plan
        // matches.
        setFormattedAmount(String.valueOf(fetchedLoanAmount));
        for (PlanItem planItem : installmentPlansModel.getPlans()) {
            // Plan limits are inclusive at both ends. The first plan whose range holds the amount
            // wins, and null is returned when none does.
            if (fetchedLoanAmount >= Long.parseLong(planItem.getMinAmount().getValue()) && fetchedLoanAmount <= Long.parseLong(planItem.getMaxAmount().getValue())) {
                List<TenorItem> tenorItems = new ArrayList<>();
                boolean isRecommendedTenor = false;
                // Each tenor item is changed in place, getting its EMI, currency display and
                // locale-formatted rates, and the same objects are collected into a new list.
                for (TenorItem tenorItem : planItem.getTenors()) {
                    if (tenorItem.getTenor().equals(planItem.getRecommendedTenor())) {
                        isRecommendedTenor = true;
                    }
                    tenorItem.setEmi(getEmi(fetchedLoanAmount, tenorItem.getTenor(), tenorItem.getInterestRate()));
                    tenorItem.setCurrency(CcLocMfeUtils.getCurrencyDisplayMap().get(provider.getCurrencyUnit()));
                    tenorItem.setFormattedEmiWithoutCurrency(CcLocMfeUtils.formatCurrencyWithLocale(tenorItem.getEmi(), provider.getLocale(), false));
                    tenorItem.setFormattedInterestRate(CcLocMfeUtils.formatDecimalSymbol(tenorItem.getInterestRate(), provider.getLocale()));
                    tenorItem.setFormattedPromoInterestRate(CcLocMfeUtils.formatDecimalSymbol(tenorItem.getPromoInterestRate(), provider.getLocale()));
                    tenorItems.add(tenorItem);
                }
                // A missing recommended tenor falls back to the first tenor in sorted order;
                // get(0) needs at least one tenor.
                if (!isRecommendedTenor) {
                    planItem.setRecommendedTenor(tenorItems.get(0).getTenor());
                }
                planItem.setTenors(tenorItems);
                return planItem;
            }
        }
        return null;
    }

    public MutableLiveData<Integer> getProgress() {
        return progress;
    }

    /**
     * Counts one step for a rounded-up minimum, one for a rounded-down maximum, and one per
     * interval between the two round-offs, so 250000 to 950000 gives 1 + 1 + 6 = 8. It also stores
     * firstRoundOffAmt, so it must run before any conversion between amount and progress.
     */
    public int getProgressCount(Long fetchedMinLoanAmount, Long fetchedMaxLoanAmount) {
        firstRoundOffAmt = getFirstRoundOffAmt(fetchedMinLoanAmount);
        Long lastRoundOffAmt = getLastRoundOffAmt(fetchedMaxLoanAmount);
        int divisions = 0;
        if (!firstRoundOffAmt.equals(fetchedMinLoanAmount)) {
            divisions++;
            isMinRoundOffDone = true;
        }
        if (!lastRoundOffAmt.equals(fetchedMaxLoanAmount)) {
            divisions++;
        }
        divisions += (lastRoundOffAmt - firstRoundOffAmt) / intervalAmount;
        return divisions;
    }

    public int getProgressFromAmount(String amount) {
        // Other input must be a plain integer string. The maximum is tested first, so any amount
        // at or above it returns the top step.
        if(StringUtils2.isEmpty2(amount)) return 0;
        Long inputAmount = Long.parseLong(amount);
        if (inputAmount >= maxAmt.getValue()) {
            return maxProgress.getValue();
        } else if (inputAmount <= minAmt.getValue()) {
            return 0;
        } else {
            // An amount between the limits maps to the nearest step counted from firstRoundOffAmt.
            // For example, 460000 with 200000 gives round(2.6) = 3, plus one when the minimum was
            // rounded up.
            return Math.round((Float.parseFloat(amount) - firstRoundOffAmt)/intervalAmount) + (isMinRoundOffDone ? 1 : 0);
        }
    }

    public String getUnformattedLoanAmount() {
        return unformattedLoanAmount;
    }

    public void setFormattedAmount(String unformattedLoanAmount) {
        this.unformattedLoanAmount = unformattedLoanAmount;
        this.formattedAmt.setValue(CcLocMfeUtils.formatCurrencyWithLocale(unformattedLoanAmount, provider.getLocale(), false));
    }

    public void setInstallmentPlansModel(InstallmentPlansModel installmentPlansModel) {
        this.installmentPlansModel = installmentPlansModel;
        this.installmentPlansModel.setPlans(sortAllTenors(installmentPlansModel.getPlans()));
        Long fetchedMinLoanAmount = Long.parseLong(installmentPlansModel.getLoanDetails().getMinLoanAmount().getValue());
        Long fetchedMaxLoanAmount = Long.parseLong(installmentPlansModel.getLoanDetails().getMaxLoanAmount().getValue());
        Long fetchedDefaultAmount = Long.parseLong(installmentPlansModel.getLoanDetails().getDefaultAmount());
        setShowSlider(fetchedMaxLoanAmount >= fetchedDefaultAmount);
        minAmt.setValue(fetchedMinLoanAmount);
        maxAmt.setValue(fetchedMaxLoanAmount);
        int maxProgressCount = getProgressCount(fetchedMinLoanAmount, fetchedMaxLoanAmount);
        maxProgress.setValue(maxProgressCount);
        // The slider starts at the maximum: the raw maximum string is formatted and progress is
        // set to the top step.
        setFormattedAmount(installmentPlansModel.getLoanDetails().getMaxLoanAmount().getValue());
        setProgress(maxProgressCount);
    }

    public void setProgress(int progress) {
        this.progress.setValue(progress);
    }

    public void setShowSlider(boolean isShow) {
        showSlider.setValue(isShow);
    }

    public MutableLiveData<Boolean> showSlider() {
        return showSlider;
    }


}
