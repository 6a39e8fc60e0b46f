/*
 * Declares the filter screen's choice, apply and tick-mark callbacks.
 */
package com.lorsatix.cc_loc.ui.filterhistory;

public interface FilterClickListener {
    void onThisMonthSelected();
    void onThreeMonthsSelected();
    void onDateRangeSelected();
    void onFilterClicked();

}
