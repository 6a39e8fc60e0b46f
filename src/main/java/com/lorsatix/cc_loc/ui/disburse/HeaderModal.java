/*
 * Holds the already formatted text for the header row of the loan confirmation list as plain bean
 * properties. LoanConfirmationFragment fills every property except showInfoIcon in setupData, and
 * LoanConfirmationAdapter hands the whole object to the header row's data binding, so a change
 * here only appears after the adapter rebinds that row.
 */
package com.lorsatix.cc_loc.ui.disburse;

public class HeaderModal {

    private String amountLabel;
    private String currencyLabel;
    private String interestLabel;
    private String interestValue;
    /**
     * Stored as display text: the fragment writes the first plan's monthly instalment already run
     * through the currency formatter, so no arithmetic should be done on it.
     */
    private String monthlyAmount;
    private String monthlyPaymentLabel;
    private String tenorLabel;
    private String tenorValue;
    /**
     * Formatted loan amount without the currency label, which is kept separately in currencyLabel.
     */
    private String totalAmount;
    /**
     * Starts as true and setupData never changes it, so the header binding receives true unless a
     * caller uses setShowInfoIcon.
     */
    private boolean showInfoIcon = true;

    public String getAmountLabel() {
        return amountLabel;
    }

    public String getCurrencyLabel() {
        return currencyLabel;
    }

    public String getInterestLabel() {
        return interestLabel;
    }

    public String getInterestValue() {
        return interestValue;
    }

    public String getMonthlyAmount() {
        return monthlyAmount;
    }

    public String getMonthlyPaymentLabel() {
        return monthlyPaymentLabel;
    }

    public String getTenorLabel() {
        return tenorLabel;
    }

    public String getTenorValue() {
        return tenorValue;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public boolean isShowInfoIcon() {
        return showInfoIcon;
    }

    public void setAmountLabel(String amountLabel) {
        this.amountLabel = amountLabel;
    }

    public void setCurrencyLabel(String currencyLabel) {
        this.currencyLabel = currencyLabel;
    }

    public void setInterestLabel(String interestLabel) {
        this.interestLabel = interestLabel;
    }

    public void setInterestValue(String interestValue) {
        this.interestValue = interestValue;
    }

    public void setMonthlyAmount(String monthlyAmount) {
        this.monthlyAmount = monthlyAmount;
    }

    public void setMonthlyPaymentLabel(String monthlyPaymentLabel) {
        this.monthlyPaymentLabel = monthlyPaymentLabel;
    }

    public void setShowInfoIcon(boolean showInfoIcon) {
        this.showInfoIcon = showInfoIcon;
    }

    public void setTenorLabel(String tenorLabel) {
        this.tenorLabel = tenorLabel;
    }

    public void setTenorValue(String tenorValue) {
        this.tenorValue = tenorValue;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
