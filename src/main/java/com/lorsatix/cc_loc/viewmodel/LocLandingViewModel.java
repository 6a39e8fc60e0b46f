/*
 * Keeps paged transaction state for the landing screen. Each page given to setInstallments is
 * split by instalment status into an active list and a history list, both lists are sorted, and
 * both are published through LiveData. loadMoreInstallments prepares the next request by storing
 * the last page's cursor and turning the loading flag on. getTransactions asks the provider only
 * while that flag is true, and otherwise returns an empty LiveData with no value. A null or empty
 * cursor ends paging.
 */
package com.lorsatix.cc_loc.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorsatix.cc_loc.base.BaseViewModel;
import com.lorsatix.cc_loc.base.CcLocProvider;
import com.lorsatix.cc_loc.ui.landing.TransactionsModel;
import com.lorsatix.cc_loc.ui.loanslider.InstallmentPlansModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LocLandingViewModel extends BaseViewModel {

    /**
     * Both lists grow with every page and are never cleared here, so items from later pages are
     * added to the earlier ones.
     */
    private List<TransactionsModel.Transaction> activeList, historyList;
    /**
     * Passed to the provider as showLoader. It starts true so the first fetch shows a loader;
     * after that it is true only when the chosen tab's list is still empty.
     */
    private boolean showLoader;
    /**
     * Cursor from the most recent page; a null or empty value means loadMoreInstallments will not
     * request another page.
     */
    private String lastCursor;
    private MutableLiveData<String> cursorLiveData;
    private MutableLiveData<Boolean> isLoadingLiveData;
    private MutableLiveData<List<TransactionsModel.Transaction>> activeTransactionsLiveData, historyTransactionsLiveData;

    public LocLandingViewModel(CcLocProvider provider) {
        super(provider);
        this.activeTransactionsLiveData = new MutableLiveData<>();
        this.historyTransactionsLiveData = new MutableLiveData<>();
        this.cursorLiveData = new MutableLiveData<>();
        this.isLoadingLiveData = new MutableLiveData<>();
        // Starting false means getTransactions returns an empty LiveData until
        // loadMoreInstallments succeeds or a response reports isLoading true.
        this.isLoadingLiveData.setValue(false);
        this.activeList = new ArrayList<>();
        this.historyList = new ArrayList<>();
        this.showLoader = true;
    }

    public LiveData<Boolean> chatUnreadIndicator() {
        return provider.chatUnreadIndicator();
    }

    public LiveData<List<TransactionsModel.Transaction>> getActiveTransactions() {
        return activeTransactionsLiveData;
    }

    public LiveData<InstallmentPlansModel> getEligibleLoan() {
       return provider.getInstallmentPlans();
    }

    public LiveData<List<TransactionsModel.Transaction>> getHistoryTransactions() {
        return historyTransactionsLiveData;
    }

    public LiveData<TransactionsModel> getTransactions(String type) {
        // The null check avoids unboxing a null Boolean when no value has been set.
        if (isLoadingLiveData.getValue() != null && isLoadingLiveData.getValue()) {
            // The cursor comes from cursorLiveData, which loadMoreInstallments fills from
            // lastCursor.
            return provider.getTransactions(type, cursorLiveData.getValue(), showLoader);
        } else {
            return new MutableLiveData<>();
        }
    }

    public LiveData<Boolean> isLoadingData() {
        return this.isLoadingLiveData;
    }

    /**
     * Returns true only when another page was requested. For example, with lastCursor "abc",
     * tabPos 1 and three history items, showLoader becomes false, the loading flag becomes true
     * and the cursor becomes "abc". Any tabPos other than 0 is treated as the history tab.
     */
    public boolean loadMoreInstallments(int tabPos) {
        if (this.lastCursor != null && !this.lastCursor.isEmpty()) {
            if (tabPos == 0) {
                this.showLoader = activeList.isEmpty();
            } else {
                this.showLoader = historyList.isEmpty();
            }
            this.isLoadingLiveData.setValue(true);
            this.cursorLiveData.setValue(this.lastCursor);
            return true;
        }
        return false;
    }

    public void setInstallments(TransactionsModel transactionsModel) {
        if (transactionsModel!=null) {
            // The cursor is updated even when the page has no transaction list, so paging can
            // continue past an empty page.
            lastCursor = transactionsModel.getCursor();
            if (transactionsModel.getTransactions() != null) {
                for (TransactionsModel.Transaction item : transactionsModel.getTransactions()) {
                    // The comparison is exact and case-sensitive, so any status other than
                    // "Active" goes to history.
                    if (item.getInstalmentStatus().equals("Active")) {
                        this.activeList.add(item);
                    } else {
                        this.historyList.add(item);
                    }
                }
                // Sorting uses the Transaction type's natural ordering, so the order shown on
                // screen depends on its compareTo.
                Collections.sort(this.activeList);
                Collections.sort(this.historyList);

                // The same list instances are published each time, so observers receive the same
                // reference, now holding more items.
                this.activeTransactionsLiveData.setValue(this.activeList);
                this.historyTransactionsLiveData.setValue(this.historyList);
            }

            // The response decides whether loading stays on, and this runs even when the
            // transaction list is null.
            this.isLoadingLiveData.setValue(transactionsModel.isLoading());
        }
    }
}
