/*
 * Holds state for the landing screen: an observable scheduled-transfer count and the currently
 * selected account. The selected account starts as an empty AccountDetailsModel rather than null.
 */
package com.lorsatix.casa_transactionhistory.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorsatix.casa_transactionhistory.base.BaseViewModel;
import com.lorsatix.casa_transactionhistory.base.CasaTransactionMFEProvider;
import com.lorsatix.casa_transactionhistory.ui.dropdownlist.AccountDetailsModel;

public class TransactionHistoryLandingViewModel extends BaseViewModel {
    private MutableLiveData<String> scheduledTransferCount;
    private AccountDetailsModel selectedAccountModel;

    public TransactionHistoryLandingViewModel(CasaTransactionMFEProvider provider) {
        super(provider);
        scheduledTransferCount = new MutableLiveData<>();
        selectedAccountModel = new AccountDetailsModel();
    }

    /**
     * Returns the mutable holder itself rather than a LiveData view, so code outside the class can
     * set the count directly.
     */
    public MutableLiveData<String> getScheduledTransferCount() {
        return scheduledTransferCount;
    }

    public AccountDetailsModel getSelectedAccountModel() {
        return selectedAccountModel;
    }

    /**
     * Replaces the selected account without notifying anyone, and null is stored as given.
     */
    public void setSelectedAccountModel(AccountDetailsModel selectedAccountModel) {
        this.selectedAccountModel = selectedAccountModel;
    }
}
