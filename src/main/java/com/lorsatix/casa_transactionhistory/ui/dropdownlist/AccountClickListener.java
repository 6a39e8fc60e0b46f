/*
 * Callback that receives the account entry that was clicked.
 */
package com.lorsatix.casa_transactionhistory.ui.dropdownlist;

public interface AccountClickListener {
	void onItemClicked(AccountDetailsModel clickedItem);
}
