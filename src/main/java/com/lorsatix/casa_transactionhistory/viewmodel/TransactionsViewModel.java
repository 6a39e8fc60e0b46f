/*
 * Loads the transaction list from the provider and exposes it two ways: as LiveData holding the
 * list, and as an ObservableBoolean that data binding can use to switch between list and empty
 * views. Nothing is published until fetchTransactionItems runs; before that the LiveData holds no
 * value and hasHistory is false.
 */
package com.lorsatix.casa_transactionhistory.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorsatix.casa_transactionhistory.base.BaseViewModel;
import com.lorsatix.casa_transactionhistory.base.CasaTransactionMFEProvider;
import com.lorsatix.casa_transactionhistory.model.TransactionHistoryItem;

import java.util.ArrayList;
import java.util.List;

public class TransactionsViewModel extends BaseViewModel {

    private final MutableLiveData<List<TransactionHistoryItem>> transactionsHistory;
    private final ObservableBoolean hasHistory;
    /**
     * Public and reassigned on every fetch, so a caller holding an earlier reference keeps the old
     * list.
     */
    public List<TransactionHistoryItem> transactionHistoryItemList;

    public TransactionsViewModel(CasaTransactionMFEProvider provider) {
        super(provider);
        this.transactionsHistory = new MutableLiveData<>();
        this.hasHistory = new ObservableBoolean();
        this.transactionHistoryItemList = new ArrayList<>();
    }


    public void fetchTransactionItems() {
        // A null or empty provider list becomes a fresh empty list with hasHistory false, so
        // observers never receive null from this method.
        if (provider.getTransactionList() != null && provider.getTransactionList().size() > 0) {
            transactionHistoryItemList = provider.getTransactionList();
            hasHistory.set(true);
        } else {
            transactionHistoryItemList = new ArrayList<>();
            hasHistory.set(false);
        }
        // Published after hasHistory is set, so an observer that reads the flag in its callback
        // sees the matching state.
        transactionsHistory.setValue(transactionHistoryItemList);
    }

    public ObservableBoolean getHasHistory() {
        return hasHistory;
    }

    public LiveData<List<TransactionHistoryItem>> getTransactionsHistory() {
        return transactionsHistory;
    }
}
