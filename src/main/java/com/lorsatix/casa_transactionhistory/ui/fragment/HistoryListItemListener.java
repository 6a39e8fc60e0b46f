/*
 * Reports taps on transaction rows and on pocket rows of a transaction list.
 */
package com.lorsatix.casa_transactionhistory.ui.fragment;

import com.lorsatix.casa_transactionhistory.model.TransactionHistoryItem;

public interface HistoryListItemListener {
    void onListItemClicked(TransactionHistoryItem item);
    void onPocketItemClicked(TransactionHistoryItem item);
}
