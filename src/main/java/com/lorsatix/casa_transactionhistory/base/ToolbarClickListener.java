/*
 * Toolbar callbacks for back, share and dropdown taps; only the share callback receives the
 * selected account.
 */
package com.lorsatix.casa_transactionhistory.base;

import com.lorsatix.casa_transactionhistory.ui.dropdownlist.AccountDetailsModel;

public interface ToolbarClickListener {
    void doBackBtnAction();
    void doShareBtnAction(AccountDetailsModel selectedAccount);
    void onDropDownClick();
}
