/*
 * Reports the tapped currency wallet and its list position.
 */
package com.lorsatix.casa_transactionhistory.ui.fragment;

import com.lorsatix.casa_transactionhistory.model.McaWalletModel;

public interface WalletClickListener {
    void onItemClicked(McaWalletModel mcaWalletModel,int pos);
}
