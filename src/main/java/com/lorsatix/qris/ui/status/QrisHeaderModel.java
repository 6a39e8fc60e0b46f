/*
 * Plain holder of the strings shown in the payment status header: a label and a value for the
 * input amount, tip and total, plus a currency label for the total. Amounts are kept as
 * ready-to-show strings, so any formatting happens before the setters are called. The adapter
 * hands the model to the header binding as it is.
 */
package com.lorsatix.qris.ui.status;

/**
 * A class for Header Model/ View data.
 */
public class QrisHeaderModel {

    private String inputAmountLabel;
    private String tipLabel;
    private String totalAmountLabel;
    private String inputAmount;
    private String tipAmount;
    private String totalAmount;
    /**
     * This is the only currency label stored; none is kept for the input or tip amounts.
     */
    private String totalCurrencyLabel;

    public String getInputAmount() {
        return inputAmount;
    }

    public String getInputAmountLabel() {
        return inputAmountLabel;
    }

    public String getTipAmount() {
        return tipAmount;
    }

    public String getTipLabel() {
        return tipLabel;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTotalAmountLabel() {
        return totalAmountLabel;
    }

    public String getTotalCurrencyLabel() {
        return totalCurrencyLabel;
    }

    public void setInputAmount(String inputAmount) {
        this.inputAmount = inputAmount;
    }

    public void setInputAmountLabel(String inputAmountLabel) {
        this.inputAmountLabel = inputAmountLabel;
    }

    public void setTipAmount(String tipAmount) {
        this.tipAmount = tipAmount;
    }

    public void setTipLabel(String tipLabel) {
        this.tipLabel = tipLabel;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalAmountLabel(String totalAmountLabel) {
        this.totalAmountLabel = totalAmountLabel;
    }

    public void setTotalCurrencyLabel(String totalCurrencyLabel) {
        this.totalCurrencyLabel = totalCurrencyLabel;
    }
}
