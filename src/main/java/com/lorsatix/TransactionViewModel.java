/*
 * Keeps a transaction list and a LiveData that observers watch; sortTransactions publishes the
 * stored list to that LiveData as it is. The remaining LiveData getters delegate to the provider
 * inherited from ProviderViewModel2, and globalAccountId is a plain string field that starts
 * empty.
 */
package com.lorsatix;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorsatix.paypurchase_dashboard.ui.landing.txhistory.TopupTransactionsnewResponse;

import java.util.ArrayList;
import java.util.List;

public class TransactionViewModel extends ProviderViewModel2 {
    private MutableLiveData<List<TopupTransactionsnewResponse>> transactionLiveData;
    private List<TopupTransactionsnewResponse> transactionsList;
    private String globalAccountId = "";

    public void setGlobalAccountId(String globalAccountId) {
        this.globalAccountId = globalAccountId;
    }

    public String getGlobalAccountId() {
        return globalAccountId;
    }

    public void setTransactionLiveData(List<TopupTransactionsnewResponse> mTransaction) {
        // LiveData.setValue must be called on the main thread.
        transactionLiveData.setValue(mTransaction);
    }

    public void setTransactionsList(List<TopupTransactionsnewResponse> transactionsList) {
        // Keeps the caller's list reference, so later changes to that list are seen here.
        this.transactionsList = transactionsList;
    }

    public List<TopupTransactionsnewResponse> getTransactionsList() {
        return transactionsList;
    }

    public void sortTransactions() {
        getTransactionsList();
        setTransactionLiveData(getTransactionsList());
    }

    /**
     * Returned as MutableLiveData, so holders can also set values on it.
     */
    public MutableLiveData<List<TopupTransactionsnewResponse>> getTransactionLiveData() {
        return transactionLiveData;
    }

    public LiveData<TopupTransactionListResponse> getTransactionHistory() {
        return provider.getTransactionHistory();
    }

    public TransactionViewModel(KasistoChatController kasistoChatController) {
        super(kasistoChatController);
        // Both are created here, so the getters return non-null values unless null is set later.
        transactionLiveData = new MutableLiveData<>();
        transactionsList = new ArrayList<>();
    }

    public LiveData<Integer> getNotificationCount() {
        return provider.getNotificationCount();
    }

    public LiveData<Boolean> chatUnreadIndicator() {
        return provider.chatUnreadIndicator();
    }
}
