/*
 * Mutable holder for one summary row: a header label, two label/value pairs and an amount, each
 * set through a setter and read through a getter.
 */
package com.lorsatix;

public class SummaryRowItem implements ViewTyped2 {

    /**
     * Every field stays null until its setter is called, and nothing here checks or formats the
     * text.
     */
    private String headerLabel;

    private String label1;

    private String value1;

    private String label2;

    private String amount;

    private String value2;

    public String getAmount() {
        return amount;
    }

    public String getHeaderLabel() {
        return headerLabel;
    }

    public String getLabel1() {
        return label1;
    }

    public String getLabel2() {
        return label2;
    }

    public String getValue1() {
        return value1;
    }

    public String getValue2() {
        return value2;
    }

    /**
     * Always reports view type 4, the constant that marks this row kind among ViewTyped2 items.
     */
    @Override
    public int getViewType() {
        return 4;
    }


    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setHeaderLabel(String headerLabel) {
        this.headerLabel = headerLabel;
    }

    public void setLabel1(String label1) {
        this.label1 = label1;
    }

    public void setLabel2(String label2) {
        this.label2 = label2;
    }

    public void setValue1(String value1) {
        this.value1 = value1;
    }

    public void setValue2(String value2) {
        this.value2 = value2;
    }
}
