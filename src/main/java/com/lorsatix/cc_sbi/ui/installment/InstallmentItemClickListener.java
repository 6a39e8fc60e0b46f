/*
 * Callbacks a list row sends to its host when the user removes it, asks for its info, or changes
 * its tenor.
 */
package com.lorsatix.cc_sbi.ui.installment;

public interface InstallmentItemClickListener {
    public void onItemClosedClicked(int position, boolean isPromotionEligible);

    public void onItemInfoClicked(InstallmentModel installmentModel, int position);

    public void onItemChangeTenorClicked(InstallmentModel installmentModel, int position);
}
