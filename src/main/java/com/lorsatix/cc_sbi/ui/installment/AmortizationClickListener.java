/*
 * Callback through which a tenor row reports the plan whose amortization details were requested.
 */
package com.lorsatix.cc_sbi.ui.installment;

public interface AmortizationClickListener {
    void onItemAmortizationClick(PlanModel plan, int position);
}
