/*
 * Wraps the contract's account, portfolio and transaction calls in three MediatorLiveData fields
 * created once in the constructor. Each getter adds the contract's LiveData as a source, removes
 * it on the first non-null result and sets the processed value, so repeated calls feed the same
 * mediator and existing observers see the newest result. Account lists are sorted by ascending
 * priority; transaction lists are sorted newest first and marked with one header per day.
 */
package com.oblalio.dbsunittrustlanding.ui.history;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.oblalio.dbsunittrustlanding.base.MfeBaseViewModel;
import com.oblalio.dbsunittrustlanding.ui.history.investmentlist.InvestmentAccountModel;
import com.oblalio.dbsunittrustlanding.ui.portfolio.model.GetMFPortfolioDetailsModel;
import com.oblalio.dbsunittrustlanding.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HistoryViewModel extends MfeBaseViewModel {

    /**
     * The same mediator object is returned on every call, so the fragment's earlier observers also
     * receive later loads.
     */
    private MediatorLiveData<List<UTTransactionModel>> transactions;
    private MediatorLiveData<GetMFPortfolioDetailsModel> portfolioViewModelLiveData;
    private MediatorLiveData<List<InvestmentAccountModel>> investmentAccounts;

    public HistoryViewModel(@NonNull Application application) {
        super(application);
        transactions = new MediatorLiveData<>();
        portfolioViewModelLiveData = new MediatorLiveData<>();
        investmentAccounts = new MediatorLiveData<>();
    }

    @VisibleForTesting
    List<UTTransactionModel> generateSortedTransactionListWithDate(
            @NonNull List<UTTransactionModel> transactionList) {
        List<String> headerDateList = new ArrayList<>();
        String transactionDate;

        //Sort recent transaction string date first
        Collections.sort(transactionList, (model1, model2) -> model2.getTranDate().compareTo(model1.getTranDate()));

        for (UTTransactionModel transaction : transactionList) {
            //Reduce the transaction date to its day to group the headers
            transactionDate = DateTimeUtil.getFormatedDateToDisplayDesc(transaction.getTranDate(),
                    "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd");

            // After the sort the first entry seen for each day is the newest of that day and
            // becomes its header; every other entry is set to false so flags from an earlier run
            // do not remain.
            if (!headerDateList.contains(transactionDate)) {
                transaction.setHeader(true);
                headerDateList.add(transactionDate);
            } else {
                transaction.setHeader(false);
            }
        }
        return transactionList;
    }

    public LiveData<List<InvestmentAccountModel>> getInvestmentAccountList(boolean isForceRefresh, String productType) {
        LiveData<List<InvestmentAccountModel>> investmentListInfo = mfeContract.getInvestmentAccountList(isForceRefresh, productType);
        // Null emissions are skipped; the list is sorted in place so the smallest priority number
        // comes first, which is the entry the fragment falls back to.
        investmentAccounts.addSource(investmentListInfo, result -> {
            if (result != null) {
                investmentAccounts.removeSource(investmentListInfo);
                Collections.sort(result, (o1, o2) -> Integer.compare(o1.getInvestmentPriority(), o2.getInvestmentPriority()));
                investmentAccounts.setValue(result);
            }
        });
        return investmentAccounts;
    }

    public LiveData<GetMFPortfolioDetailsModel> getMFPortfolioDetailsModelDetails(String investmentId, String productType) {
        LiveData<GetMFPortfolioDetailsModel> portfolioInfo = mfeContract.getMFPortfolioDetailsModelDetails(investmentId, productType);
        // Same one-shot pattern as the account list, passing the details through unchanged.
        portfolioViewModelLiveData.addSource(portfolioInfo, investmentDetailsInfo -> {
            if (investmentDetailsInfo != null) {
                portfolioViewModelLiveData.removeSource(portfolioInfo);
                portfolioViewModelLiveData.setValue(investmentDetailsInfo);
            }
        });
        return portfolioViewModelLiveData;
    }

    public InvestmentAccountModel getMatchedInvestmentAccount(List<InvestmentAccountModel> investmentAccountList, String mInvestmentNumber) {
        // Case-insensitive linear scan: the first match wins, and no match or a null id returns
        // null.
        for (InvestmentAccountModel tmpInvestmentAccount : investmentAccountList) {
            if (tmpInvestmentAccount.getInvestmentId().equalsIgnoreCase(mInvestmentNumber)) {
                return tmpInvestmentAccount;
            }
        }
        return null;
    }

    public LiveData<List<UTTransactionModel>> getTransactions(String accountNumber, String searchKey, boolean isForceRefresh, String productType) {
        LiveData<List<UTTransactionModel>> transactionListInfo = mfeContract.getTransactionHistory(accountNumber, searchKey, isForceRefresh, productType);
        // The result list is sorted and header-flagged in place before it is set on the mediator.
        transactions.addSource(transactionListInfo, result -> {
            if (result != null) {
                transactions.removeSource(transactionListInfo);
                transactions.setValue(generateSortedTransactionListWithDate(result));
            }
        });
        return transactions;
    }
}
