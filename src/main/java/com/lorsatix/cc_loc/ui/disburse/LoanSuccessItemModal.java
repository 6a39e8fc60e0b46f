package com.lorsatix.cc_loc.ui.disburse;

/**
 * Display strings for one row of the loan confirmation list: a label and up to three values that
 * the caller has already formatted. Any field not set stays null.
 */
public class LoanSuccessItemModal {

    private String label;
    private String value1;
    private String value2;
    private String value3;

    public String getLabel() {
        return label;
    }

    public String getValue1() {
        return value1;
    }

    public String getValue2() {
        return value2;
    }

    public String getValue3() {
        return value3;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setValue1(String value1) {
        this.value1 = value1;
    }

    public void setValue2(String value2) {
        this.value2 = value2;
    }

    public void setValue3(String value3) {
        this.value3 = value3;
    }
}
