/*
 * Keeps the full list of history transactions and publishes filtered, date-sorted subsets of it
 * through LiveData. Callers first append data with storeHistoryTransactionList. Each filter method
 * then scans that stored list, keeps the transactions whose instalment closure date falls in a
 * range, and hands the new list to resetList, which sorts it newest application date first and
 * sets it as the LiveData value. The filter methods never modify the stored list, so filters can
 * be applied again in any order. The applied flag, date range strings, selected position and
 * server date are only held for callers through getters and setters, and the filter methods
 * neither read nor update them.
 */
package com.lorsatix.cc_loc.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorsatix.cc_loc.base.BaseViewModel;
import com.lorsatix.cc_loc.base.CcLocProvider;
import com.lorsatix.cc_loc.ui.landing.TransactionsModel;
import com.lorsatix.cc_loc.utils.CcLocMfeUtils;
import com.lorsatix.cc_loc.utils.Logger;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class HistoryViewModel extends BaseViewModel {

    /**
     * Holds every transaction stored so far. addAll appends, so storing the same list twice keeps
     * duplicates.
     */
    private List<TransactionsModel.Transaction> historyViewModelList;
    private MutableLiveData<List<TransactionsModel.Transaction>> listMutableLiveData;
    private boolean isFilterApplied;
    private String startDateRange;
    private String endDateRange;
    private String serverAppInitResponseDate;
    private int selectedFilterPosition;

    public HistoryViewModel(CcLocProvider provider) {
        super(provider);
        historyViewModelList = new ArrayList<>();
        listMutableLiveData = new MutableLiveData<>();
        selectedFilterPosition = 1;
    }

    private void sortTransactionsByNewestDate(List<TransactionsModel.Transaction> transactions) {
        // b.compareTo(a) reverses the natural date order, so a later application date sorts first.
        // A new SimpleDateFormat in the provider's locale is built for every comparison.
        Collections.sort(transactions, (transaction, transaction2) -> {
            DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", provider.getLocale());
            Date a = null;
            Date b = null;
            try {
                a = simpleDateFormat.parse(transaction.getApplicationDate());
            } catch (ParseException e) {
                // A date that fails to parse sorts after every parsable date.
                Logger.printException(e);
            }
            try {
                b = simpleDateFormat.parse(transaction2.getApplicationDate());
            } catch (ParseException e) {
                Logger.printException(e);
            }
            if (a != null && b != null)
                return b.compareTo(a);
            if (a == null && b == null)
                return 0;
            return a == null ? 1 : -1;
        });

    }

    /**
     * Both bounds arrive as "dd MMM yyyy" strings and are converted to yyyy-MM-dd, the same
     * pattern the range check uses for the closure dates.
     */
    public void dateRangeFilter(String startDate, String endDate) {
        startDate = CcLocMfeUtils.parseDate(startDate, "dd MMM yyyy", "yyyy-MM-dd", provider.getLocale());
        endDate = CcLocMfeUtils.parseDate(endDate, "dd MMM yyyy", "yyyy-MM-dd", provider.getLocale());

        List<TransactionsModel.Transaction> tempList = getHistoryViewModelList();
        List<TransactionsModel.Transaction> transactionList = new ArrayList<>();

        for (TransactionsModel.Transaction transaction : tempList) {
            // Filtering uses the instalment closure date, while the published list is ordered by
            // application date.
            if (CcLocMfeUtils.isThisDateWithinSelectedDatesRange(transaction.getInstalmentClosureDate(), startDate,
                    endDate, "yyyy-MM-dd", provider.getLocale())) {
                transactionList.add(transaction);
            }
        }
        resetList(transactionList);
    }

    public String getEndDateRange() {
        return endDateRange;
    }

    public List<TransactionsModel.Transaction> getHistoryViewModelList() {
        return historyViewModelList;
    }

    public MutableLiveData<List<TransactionsModel.Transaction>> getListMutableLiveData() {
        return listMutableLiveData;
    }

    public int getSelectedFilterPosition() {
        return selectedFilterPosition;
    }

    public String getServerAppInitResponseDate() {
        return serverAppInitResponseDate;
    }

    public String getStartDateRange() {
        return startDateRange;
    }

    public boolean isFilterApplied() {
        return isFilterApplied;
    }

    public void oneMonthFilter(String endDate) {
        // Only the end date is supplied. parseDate gets the same input and output pattern, and the
        // one-month window is worked out inside isThisDateWithin1MonthRange.
        endDate = CcLocMfeUtils.parseDate(endDate, "yyyy-MM-dd", "yyyy-MM-dd", provider.getLocale());

        List<TransactionsModel.Transaction> tempList = getHistoryViewModelList();
        List<TransactionsModel.Transaction> transactionList = new ArrayList<>();

        for (TransactionsModel.Transaction transaction : tempList) {
            if (CcLocMfeUtils.isThisDateWithin1MonthRange(transaction.getInstalmentClosureDate(), endDate,
                    "yyyy-MM-dd", provider.getLocale())) {
                transactionList.add(transaction);
            }
        }
        resetList(transactionList);
    }

    /**
     * Every filter ends here, so each published list passes through the newest-first sort.
     */
    public void resetList(List<TransactionsModel.Transaction> transactionList) {
        setHistoryTransactionLiveDataList(transactionList);
    }

    public void setEndDateRange(String endDateRange) {
        this.endDateRange = endDateRange;
    }

    public void setFilterApplied(boolean filterApplied) {
        isFilterApplied = filterApplied;
    }

    /**
     * The list is sorted in place before it is published, so a caller who passes the stored list
     * reorders that list too. LiveData's setValue must run on the main thread.
     */
    public void setHistoryTransactionLiveDataList(List<TransactionsModel.Transaction> transactionList) {
        sortTransactionsByNewestDate(transactionList);
        listMutableLiveData.setValue(transactionList);
    }

    public void setSelectedFilterPosition(int selectedFilterPosition) {
        this.selectedFilterPosition = selectedFilterPosition;
    }

    public void setServerAppInitResponseDate(String serverAppInitResponseDate) {
        this.serverAppInitResponseDate = serverAppInitResponseDate;
    }

    public void setStartDateRange(String startDateRange) {
        this.startDateRange = startDateRange;
    }

    public void storeHistoryTransactionList(List<TransactionsModel.Transaction> transactionList) {
        historyViewModelList.addAll(transactionList);
    }

    /**
     * The end date must already be in yyyy-MM-dd form, because it goes straight into the range
     * check and only the start is derived from it by dateBefore90Days.
     */
    public void threeMonthsDefaultFilter(String endDate) {
        String startDate = CcLocMfeUtils.dateBefore90Days(endDate, "yyyy-MM-dd", provider.getLocale());

        List<TransactionsModel.Transaction> tempList = getHistoryViewModelList();
        List<TransactionsModel.Transaction> transactionList = new ArrayList<>();

        for (TransactionsModel.Transaction transaction : tempList) {
            if (CcLocMfeUtils.isThisDateWithinSelectedDatesRange(transaction.getInstalmentClosureDate(), startDate,
                    endDate, "yyyy-MM-dd", provider.getLocale())) {
                transactionList.add(transaction);
            }
        }
        resetList(transactionList);
    }
}
