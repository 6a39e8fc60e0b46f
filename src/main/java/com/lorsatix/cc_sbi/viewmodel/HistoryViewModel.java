/*
 * Keeps every instalment transaction received so far, filters that set by closure date, and
 * publishes the result through LiveData. storeHistoryTransactionList only appends to the master
 * list. Each filter method builds a fresh list from the full master list, so filters never stack
 * and the master list is never changed by filtering. resetList sorts the filtered list by
 * application date, newest first, and sets it on the LiveData. The filter position, applied flag,
 * date range strings and server date are plain state held for the screen, with no logic of their
 * own here.
 */
package com.lorsatix.cc_sbi.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorsatix.cc_sbi.base.BaseViewModel;
import com.lorsatix.cc_sbi.base.CcSbiProvider;
import com.lorsatix.cc_sbi.ui.landing.RetrieveInstallmentsModel;
import com.lorsatix.cc_sbi.utils.CcSbiMfeUtils;
import com.lorsatix.cc_sbi.utils.Logger;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class HistoryViewModel extends BaseViewModel {

    /**
     * Master list that every filter reads from; it grows with each storeHistoryTransactionList
     * call and is never cleared or de-duplicated here.
     */
    private List<RetrieveInstallmentsModel.InstalmentTransaction> historyViewModelList;

    /**
     * Carries the latest filtered and sorted list; each filter call replaces its value.
     */
    private MutableLiveData<List<RetrieveInstallmentsModel.InstalmentTransaction>>listMutableLiveData;
    private String startDateRange,endDateRange;
    /**
     * Starts at 1 until the screen sets it.
     */
    private int selectedFilterPosition=1;
    private boolean isFilterApplied;
    private String serverAppInitResponseDate;

    public HistoryViewModel(CcSbiProvider provider) {
        super(provider);
        historyViewModelList = new ArrayList<>();
        listMutableLiveData = new MutableLiveData<>();
    }

    /**
     * The incoming date is reformatted from yyyy-MM-dd to yyyy-MM-dd with the provider locale
     * before comparing. Only transactions whose closure date the utility reports as within one
     * month of it are kept.
     */
    public void oneMonthFilter(String selectedDate) {
        selectedDate = CcSbiMfeUtils.parseDate(selectedDate, "yyyy-MM-dd", "yyyy-MM-dd", provider.getLocale());
        List<RetrieveInstallmentsModel.InstalmentTransaction> instalmentList = getHistoryViewModelList();
        List<RetrieveInstallmentsModel.InstalmentTransaction> filteredList = new ArrayList<>();
        for (RetrieveInstallmentsModel.InstalmentTransaction transaction : instalmentList) {
            boolean isBetween = CcSbiMfeUtils.isThisDateWithin1MonthRange(transaction.getInstalmentClosureDate(), selectedDate, "yyyy-MM-dd", provider.getLocale());
            if (isBetween) {
                filteredList.add(transaction);
            }
        }
        resetList(filteredList);
    }

    /**
     * Both inputs arrive as "dd MMM yyyy", for example "05 Jan 2024", and become "2024-01-05"
     * before comparing. The month name is parsed with the provider locale, so the text must match
     * that locale.
     */
    public void dateRangeFilter(String startDate, String endDate) {
        startDate = CcSbiMfeUtils.parseDate(startDate, "dd MMM yyyy", "yyyy-MM-dd", provider.getLocale());
        endDate = CcSbiMfeUtils.parseDate(endDate, "dd MMM yyyy", "yyyy-MM-dd", provider.getLocale());
        List<RetrieveInstallmentsModel.InstalmentTransaction> instalmentList = getHistoryViewModelList();
        List<RetrieveInstallmentsModel.InstalmentTransaction> filteredList = new ArrayList<>();
        for (RetrieveInstallmentsModel.InstalmentTransaction transaction : instalmentList) {
            boolean isBetween = CcSbiMfeUtils.isThisDateWithinSelectedDatesRange(transaction.getInstalmentClosureDate(), startDate, endDate, "yyyy-MM-dd", provider.getLocale());
            if (isBetween) {
                filteredList.add(transaction);
            }
        }
        resetList(filteredList);
    }

    /**
     * The parameter is the upper bound of the range, despite its name. The computed date 90 days
     * earlier is passed as the range start and startDate as the range end, so the order of the two
     * arguments at the comparison must stay as written.
     */
    public void threeMonthsDefaultFilter(String startDate) {
        String endDate = CcSbiMfeUtils.dateBefore90Days(startDate, "yyyy-MM-dd", provider.getLocale());//method to calculate  minus 90 days from selected Date
        List<RetrieveInstallmentsModel.InstalmentTransaction> instalmentList = getHistoryViewModelList();
        List<RetrieveInstallmentsModel.InstalmentTransaction> filteredList = new ArrayList<>();
        for (RetrieveInstallmentsModel.InstalmentTransaction transaction : instalmentList) {
            boolean isBetween = CcSbiMfeUtils.isThisDateWithinSelectedDatesRange(transaction.getInstalmentClosureDate(), endDate, startDate, "yyyy-MM-dd", provider.getLocale());
            if (isBetween) {
                filteredList.add(transaction);
            }
        }
        resetList(filteredList);

    }

    /**
     * The list passed in is sorted in place, so the caller's list changes order.
     */
    public void resetList(List<RetrieveInstallmentsModel.InstalmentTransaction> list) {
        setHistoryTransactionLiveDataList(list);
    }

    /**
     * Sorts by application date, newest first, while the filters use the closure date. A date that
     * cannot be parsed sorts after every parsable date. The format uses the default locale, not
     * the provider's.
     */
    private void sortTransactionsByNewestDate(List<RetrieveInstallmentsModel.InstalmentTransaction>list) {
        // A new SimpleDateFormat is built for each comparison, so no formatter instance is shared
        // between calls.
        Collections.sort(list, (obj1, obj2) -> {
            DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd"); // Define the date format used in your API response

            Date date1 = null;
            Date date2 = null;

            try {
                date1 = sdf.parse(obj1.getApplicationDate());
            } catch (ParseException e) {
                Logger.printException(e);
            }
            try {
                date2 = sdf.parse(obj2.getApplicationDate());
            } catch (ParseException e) {
                Logger.printException(e);
            }

            // Comparing date2 to date1 reverses natural order, so 2024-03-01 sorts ahead of
            // 2024-01-15.
            if (date1 != null && date2 != null) {
                return date2.compareTo(date1); // For descending order
            }

            if (date1 == null && date2 == null) {
                return 0;
            }
            return date1 == null ? 1 : -1;
        });
    }
    /**
     * Appends without checking for repeats, so storing the same page twice shows its transactions
     * twice. Passing null makes ArrayList.addAll throw NullPointerException.
     */
    public void storeHistoryTransactionList(List<RetrieveInstallmentsModel.InstalmentTransaction> list) {
        // Add the new list to the existing one
        historyViewModelList.addAll(list);
    }

    public MutableLiveData<List<RetrieveInstallmentsModel.InstalmentTransaction>>getListMutableLiveData() {
        return listMutableLiveData;
    }

    /**
     * Sorting happens before setValue, so observers only ever see the sorted order.
     * LiveData.setValue must be called on the main thread.
     */
    public void setHistoryTransactionLiveDataList(List<RetrieveInstallmentsModel.InstalmentTransaction>list) {
        sortTransactionsByNewestDate(list);
        listMutableLiveData.setValue(list);
    }

    /**
     * Returns the internal list itself, so changes made by a caller also change what later filters
     * read.
     */
    public List<RetrieveInstallmentsModel.InstalmentTransaction> getHistoryViewModelList() {
        return historyViewModelList;
    }

    public int getSelectedFilterPosition() {
        return selectedFilterPosition;
    }

    public boolean isFilterApplied() {
        return isFilterApplied;
    }

    public void setFilterApplied(boolean filterApplied) {
        isFilterApplied = filterApplied;
    }

    public void setSelectedFilterPosition(int selectedFilterPosition) {
        this.selectedFilterPosition = selectedFilterPosition;
    }

    public String getServerAppInitResponseDate() {
        return serverAppInitResponseDate;
    }

    public void setServerAppInitResponseDate(String serverAppInitResponseDate) {
        this.serverAppInitResponseDate = serverAppInitResponseDate;
    }
    public String getStartDateRange() {
        return startDateRange;
    }

    public void setStartDateRange(String startDateRange) {
        this.startDateRange = startDateRange;
    }

    public String getEndDateRange() {
        return endDateRange;
    }

    public void setEndDateRange(String endDateRange) {
        this.endDateRange = endDateRange;
    }
}
