/*
 * Keeps the list of transactions shown for selection, the selected ones and their running total.
 * Once the provider's selection limit is reached, further selection is turned off.
 * setupTransactions stores the base list. resetTransactionList publishes it, or a filtered list,
 * through transactionsLiveData and adds selectedLiveData as a source, so every change to the
 * selection recomputes each row's enabled flag. The sort methods republish the base list and then
 * sort the published list in place.
 */
package com.lorsatix.cc_sbi.viewmodel;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.lorsatix.cc_sbi.base.BaseViewModel;
import com.lorsatix.cc_sbi.base.CcSbiProvider;
import com.lorsatix.cc_sbi.ui.eligibletransaction.EligibleTransactionModel;
import com.lorsatix.cc_sbi.ui.installment.InstallmentModel;
import com.lorsatix.cc_sbi.utils.CcSbiMfeUtils;
import com.lorsatix.cc_sbi.utils.Logger;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class EligibleTransactionViewModel extends BaseViewModel {

    /**
     * Base list from setupTransactions. It is used whenever resetTransactionList gets a null or
     * empty list.
     */
    private List<EligibleTransactionModel> eligibleTransactionModelList = new ArrayList<>();

    /**
     * Running sum of the selected amounts, each parsed as a double.
     */
    private double totalAmount = 0;

    private int maxAllowedSelection;

    /**
     * True only inside removeAllTransactionFromSelectedList, so that the source observer also
     * clears each row's selected flag.
     */
    private boolean isPerformingSorting;

    private int selectedSortingPosition = 0;

    private boolean isPromoTransactionAvailable;

    private final MediatorLiveData<List<EligibleTransactionModel>> transactionsLiveData = new MediatorLiveData<>();
    private final MutableLiveData<ArrayList<EligibleTransactionModel>> selectedLiveData = new MutableLiveData<>();

    private ArrayList<EligibleTransactionModel> selectedTransList = new ArrayList<>();

    public EligibleTransactionViewModel(CcSbiProvider ccSbiProvider) {
        super(ccSbiProvider);
        maxAllowedSelection = ccSbiProvider.getMaxAllowedTransaction();
    }

    /**
     * The observer rebuilds the list from the current value and reposts it. Models are shared, so
     * their flags change in place.
     */
    private void setTransactions(final List<EligibleTransactionModel> transactions) {
        transactionsLiveData.setValue(transactions);
        transactionsLiveData.addSource(selectedLiveData, selectedTransactions -> {
            final List<EligibleTransactionModel> eligibleTransactionModels = transactionsLiveData.getValue();

            if (eligibleTransactionModels == null) {
                return;
            }

            ArrayList<EligibleTransactionModel> list = new ArrayList<>();

            // Example with a limit of 3: once 3 are selected, only the rows in selectedTransList
            // stay enabled. Removing one leaves 2, and every row is enabled again.
            if (selectedTransactions != null && selectedTransactions.size() >= getMaxAllowedSelection()) {
                for (int i = 0; i < eligibleTransactionModels.size(); i++) {
                    EligibleTransactionModel model = eligibleTransactionModels.get(i);

                    if (selectedTransList.contains(model)) {
                        model.setEnabledForSelection(true);
                    } else {
                        model.setEnabledForSelection(false);
                    }
                    list.add(model);
                }
            } else {
                for (EligibleTransactionModel model : eligibleTransactionModels) {
                    model.setEnabledForSelection(true);
                    if (isPerformingSorting()) {
                        model.setSelected(false);
                    }
                    list.add(model);
                }
            }

            transactionsLiveData.setValue(list);
        });
    }

    /**
     * Duplicates are not checked, so adding the same model twice counts its amount twice.
     */
    public void addTransactionToSelectedList(final EligibleTransactionModel eligibleTransactionModel) {
        totalAmount += Double.parseDouble(eligibleTransactionModel.getTransactionAmount().getValue());
        selectedTransList.add(eligibleTransactionModel);
        selectedLiveData.setValue(selectedTransList);
    }

    public List<EligibleTransactionModel> getEligibleTransactionModelList() {
        return eligibleTransactionModelList;
    }

    public String getFormattedTotalTransactionAmount() {
        return CcSbiMfeUtils.formatCurrency(String.valueOf(totalAmount), provider.getCurrencyUnit(), true);
    }

    public int getMaxAllowedSelection() {
        return maxAllowedSelection;
    }

    /**
     * Sorts the provider's list in place by InstallmentModel's own ordering before passing it on.
     */
    public LiveData<List<InstallmentModel>> getRecommendedPlans(final ArrayList<EligibleTransactionModel> list, final String refNumber) {
        LiveData<List<InstallmentModel>> data = provider.getRecommendedPlans(list, refNumber);
        return Transformations.map(data, input -> {
            Collections.sort(input);
            return input;
        });
    }

    public LiveData<ArrayList<EligibleTransactionModel>> getSelectedLiveData() {
        return selectedLiveData;
    }

    public int getSelectedSortingPosition() {
        return selectedSortingPosition;
    }

    public int getSelectedTransactionsCount() {
        return selectedTransList.size();
    }

    public LiveData<List<EligibleTransactionModel>> getTransactions() {
        return transactionsLiveData;
    }

    public double getUnformattedTotalTransactionAmount() {
        return totalAmount;
    }

    public boolean isPerformingSorting() {
        return isPerformingSorting;
    }

    public boolean isPromoTransactionAvailable() {
        return isPromoTransactionAvailable;
    }

    /**
     * The flag wraps setValue so that the observer, if it runs, clears the selected flags during
     * this call. Afterwards the flag goes back to false.
     */
    public void removeAllTransactionFromSelectedList() {
        setPerformingSorting(true);
        totalAmount = 0;
        selectedTransList.clear();
        selectedLiveData.setValue(selectedTransList);
        setPerformingSorting(false);
    }

    /**
     * The amount is subtracted whether or not the model was in the list. remove drops only the
     * first equal element.
     */
    public void removeTransactionFromSelectedList(final EligibleTransactionModel eligibleTransactionModel) {
        totalAmount -= Double.parseDouble(eligibleTransactionModel.getTransactionAmount().getValue());
        selectedTransList.remove(eligibleTransactionModel);
        selectedLiveData.setValue(selectedTransList);
    }

    public void resetTransactionList(final List<EligibleTransactionModel> sortedList) {
        // The old source must be detached first, because MediatorLiveData throws if the same
        // source is added again with a different observer.
        transactionsLiveData.removeSource(selectedLiveData);
        if (sortedList == null || sortedList.isEmpty()) {
            setTransactions(eligibleTransactionModelList);
        } else {
            setTransactions(sortedList);
        }
    }

    /**
     * Copies the published list, which must already be set. For each transaction whose ID is
     * listed, it takes its amount off the total and deselects it. A single post then updates the
     * enabled flags.
     */
    public void resetTransactionSelectedList(final ArrayList<String> transactionIds) {
        List<EligibleTransactionModel> transactions = new ArrayList<>(getTransactions().getValue());

        for (EligibleTransactionModel eligibleTransactionModel : transactions) {
            if (transactionIds.contains(eligibleTransactionModel.getTransactionId())) {
                totalAmount -= Double.parseDouble(eligibleTransactionModel.getTransactionAmount().getValue());
                eligibleTransactionModel.setSelected(false);
                selectedTransList.remove(eligibleTransactionModel);
            }
        }

        selectedLiveData.setValue(selectedTransList);
    }

    public void setPerformingSorting(final boolean value) {
        isPerformingSorting = value;
    }

    /**
     * Only ever sets the flag to true, never back to false. It needs a published transaction list.
     */
    public void setPromoTransactionAvailable() {
        for (EligibleTransactionModel eligibleTransactionModel : transactionsLiveData.getValue()) {
            if (eligibleTransactionModel.isPromotionEligible()) {
                isPromoTransactionAvailable = true;
                break;
            }
        }
    }

    public void setSelectedSortingPosition(final int position) {
        selectedSortingPosition = position;
    }

    public void setupTransactions(final List<EligibleTransactionModel> transactions) {
        eligibleTransactionModelList = transactions;
    }

    /**
     * Position 1 puts newer dates first, and any other position puts older dates first. Equal date
     * strings put promotion-eligible rows first, and dates that fail to parse compare as equal.
     * The published list is sorted in place without setValue, so observers are not told by this
     * call.
     */
    public void sortByDate(final int position) {
        resetTransactionList(null);
        @SuppressLint("SimpleDateFormat") Comparator<EligibleTransactionModel> compare = (o1, o2) -> {
            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

            if (!o1.getTransactionDate().equals(o2.getTransactionDate())) {
                Date date1 = null;
                Date date2 = null;
                try {
                    date1 = formatter.parse(o1.getTransactionDate());
                    date2 = formatter.parse(o2.getTransactionDate());
                } catch (ParseException ex) {
                    Logger.printException(ex);
                }
                if (date1 == null || date2 == null) {
                    return 0;
                }
                return (position == 1 ? date1.getTime() <= date2.getTime() : date1.getTime() > date2.getTime()) ? 1 : -1;
            } else {
                return Boolean.compare(o2.isPromotionEligible(), o1.isPromotionEligible());
            }
        };

        if (getTransactions() != null && getTransactions().getValue() != null) {
            Collections.sort(getTransactions().getValue(), compare);
        }
    }

    /**
     * Keeps only the promotion-eligible rows of the base list. If there are none,
     * resetTransactionList shows the full list.
     */
    public void sortByPromo() {
        List<EligibleTransactionModel> sortedList = new ArrayList<>();
        for (EligibleTransactionModel eligibleTransactionModel : getEligibleTransactionModelList()) {
            if (eligibleTransactionModel.isPromotionEligible()) {
                sortedList.add(eligibleTransactionModel);
            }
        }

        resetTransactionList(sortedList);
    }

    /**
     * Position 4 sorts amounts from high to low, and any other position from low to high. Amounts
     * are parsed as long, so decimal text throws NumberFormatException.
     */
    public void sortBySpending(final int positon) {
        resetTransactionList(null);
        Collections.sort(getTransactions().getValue(), (o1, o2) -> {
            long amount1 = Long.parseLong(o1.getTransactionAmount().getValue());
            long amount2 = Long.parseLong(o2.getTransactionAmount().getValue());
            if (positon == 4) {
                return Long.compare(amount2, amount1);
            }
            return Long.compare(amount1, amount2);
        });
    }
}
