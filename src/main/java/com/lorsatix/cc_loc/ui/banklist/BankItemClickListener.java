/*
 * Callback through which a tapped bank row reports the chosen bank.
 */
package com.lorsatix.cc_loc.ui.banklist;

public interface BankItemClickListener {
    void onItemClicked(BanksDetailsResponse.BanksList bank);
}
