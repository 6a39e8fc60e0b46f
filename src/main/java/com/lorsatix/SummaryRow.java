/*
 * Row model for a summary list. Plain getters and setters cover two labels, two spannable values,
 * a header label, an amount and a currency value, and the view type is a constant.
 */
package com.lorsatix;

import android.text.SpannableStringBuilder;

public class SummaryRow implements ViewTyped2 {

    private SpannableStringBuilder value1, value2;
    private String label1, label2, currValue, headerLabel, amount;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCurrValue() {
        return currValue;
    }

    public void setCurrValue(String currValue) {
        this.currValue = currValue;
    }

    public String getHeaderLabel() {
        return headerLabel;
    }

    public void setHeaderLabel(String headerLabel) {
        this.headerLabel = headerLabel;
    }

    public String getLabel1() {
        return label1;
    }

    public void setLabel1(String label1) {
        this.label1 = label1;
    }

    public String getLabel2() {
        return label2;
    }

    public void setLabel2(String label2) {
        this.label2 = label2;
    }

    /**
     * This getter and its setter read and write value1; there is no separate string-builder field.
     */
    public SpannableStringBuilder getStringBuilder() {
        return value1;
    }

    public void setStringBuilder(SpannableStringBuilder stringBuilder) {
        this.value1 = stringBuilder;
    }

    public SpannableStringBuilder getValue2() {
        return value2;
    }

    public void setValue2(SpannableStringBuilder value2) {
        this.value2 = value2;
    }

    /**
     * Every SummaryRow reports type 5, so any code that branches on ViewTyped2 types treats all of
     * them alike.
     */
    @Override
    public int getViewType() {
        return 5;
    }
}
