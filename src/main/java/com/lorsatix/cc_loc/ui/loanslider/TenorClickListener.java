/*
 * Callbacks from tenor rows: picking a tenor, or opening its amortization schedule.
 */
package com.lorsatix.cc_loc.ui.loanslider;

public interface TenorClickListener {
    void onAmortizationSelected(TenorItem selectedTenor, boolean isPromo);

    void onTenorSelected(TenorItem tenor);
}
