/*
 * Loads instalment transactions page by page through the provider and splits them into active and
 * history lists that grow across pages. getInstallments attaches the provider's LiveData for the
 * current cursor to one MediatorLiveData. The caller passes each result back to setInstallments,
 * which stores the next cursor and republishes both lists. loadMoreInstallments detaches the
 * previous source and requests the next page only while a cursor is present.
 */
package com.lorsatix.cc_sbi.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorsatix.cc_sbi.base.BaseViewModel;
import com.lorsatix.cc_sbi.base.CcSbiProvider;
import com.lorsatix.cc_sbi.ui.balconSlider.InstallmentPlansModel;
import com.lorsatix.cc_sbi.ui.eligibletransaction.EligibleTransactionModel;
import com.lorsatix.cc_sbi.ui.landing.RetrieveInstallmentsModel;

import java.util.ArrayList;
import java.util.List;

public class CcSbiLandingViewModel extends BaseViewModel {

    private final MediatorLiveData<RetrieveInstallmentsModel> mLiveData = new MediatorLiveData<>();
    /**
     * Remembers the source currently attached to mLiveData so that it can be removed before the
     * next page is requested.
     */
    private LiveData<RetrieveInstallmentsModel> mLastLiveData = new MutableLiveData<>();

    private final MutableLiveData<List<RetrieveInstallmentsModel.InstalmentTransaction>> activeTransactionsLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<RetrieveInstallmentsModel.InstalmentTransaction>> historyTransactionsLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isLoadingLiveData = new MutableLiveData<>();

    private final List<RetrieveInstallmentsModel.InstalmentTransaction> activeList = new ArrayList<>();
    private final List<RetrieveInstallmentsModel.InstalmentTransaction> historyList = new ArrayList<>();

    /**
     * Cursor from the last response. Null or empty means there is no further page to load.
     */
    private String lastCursor;

    /**
     * Passed to the provider. It starts true, and for later pages it is true only when the list
     * for the current tab is still empty.
     */
    private boolean showLoader = true;

    public CcSbiLandingViewModel(CcSbiProvider ccSbiProvider) {
        super(ccSbiProvider);
    }

    private boolean isActiveListEmpty() {
        return activeList == null || activeList.isEmpty();
    }

    private boolean isHistoryListEmpty() {
        return historyList == null || historyList.isEmpty();
    }

    public LiveData<Boolean> chatUnreadIndicator() {
        return provider.chatUnreadIndicator();
    }

    public LiveData<List<RetrieveInstallmentsModel.InstalmentTransaction>> getActiveTransactions() {
        return activeTransactionsLiveData;
    }

    public LiveData<InstallmentPlansModel> getBalconEligiblePlans(final String referenceNumber, final String loanAmount) {
        return provider.getBalconEligiblePlans(referenceNumber, loanAmount);
    }

    public LiveData<List<EligibleTransactionModel>> getEligibleTransactions(final String referenceNumber) {
        return provider.getEligibleTransactions(referenceNumber);
    }

    public LiveData<List<RetrieveInstallmentsModel.InstalmentTransaction>> getHistoryTransactions() {
        return historyTransactionsLiveData;
    }

    public LiveData<RetrieveInstallmentsModel> getInstallments(final String applicationRefNumber) {
        mLastLiveData = provider.getActiveHistoryInstallments(applicationRefNumber, lastCursor, showLoader);
        // Each call adds a source, so loadMoreInstallments removes the previous one first.
        // Observers always watch the same mLiveData.
        mLiveData.addSource(mLastLiveData, mLiveData::setValue);
        return mLiveData;
    }

    public LiveData<Boolean> isLoadingData() {
        return isLoadingLiveData;
    }

    /**
     * Returns false and loads nothing when no cursor is stored. Tab position 0 checks the active
     * list, and any other position checks the history list.
     */
    public boolean loadMoreInstallments(final int tabPosition, final String appRefNumber) {
        if (lastCursor == null || lastCursor.isEmpty()) {
            return false;
        }

        if (tabPosition == 0) {
            showLoader = isActiveListEmpty();
        } else {
            showLoader = isHistoryListEmpty();
        }

        isLoadingLiveData.setValue(true);

        mLiveData.removeSource(mLastLiveData);
        getInstallments(appRefNumber);

        return true;
    }

    /**
     * Appends to the existing lists without clearing them, so pages build up. Only the exact
     * status "Active" goes to the active list, and every other status goes to history. The same
     * list instances are posted each time.
     */
    public void setInstallments(final RetrieveInstallmentsModel model) {
        if (model == null) {
            return;
        }

        lastCursor = model.getCursor();

        if (model.getInstalmentTransactions() != null) {
            for (RetrieveInstallmentsModel.InstalmentTransaction it : model.getInstalmentTransactions()) {
                if (it.getInstalmentStatus().equals("Active")) {
                    activeList.add(it);
                } else {
                    historyList.add(it);
                }
            }

            activeTransactionsLiveData.setValue(activeList);
            historyTransactionsLiveData.setValue(historyList);
        }

        isLoadingLiveData.setValue(model.isLoading());
    }
}
