/*
 * Singleton that adapts a host-supplied CasaHistoryDetailsExtProvider to the
 * CasaTransDetailsMFEProvider interface, forwarding each provider call straight to it. getInstance
 * stores the host provider and analytics contract in static fields, then obtains a
 * CasaTransDetailMFE and passes this object to it as its provider. It also passes a
 * HistoryDetailsMfeAnalyticsImpl, which reads the stored contract back, so MFE analytics reach the
 * host. getInstance must run before any other method, because every forwarding method and static
 * getter reads fields that stay null until then.
 */
package com.lorsatix.casa_transactiondetail_extn;

import android.graphics.Bitmap;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.lorsatix.casa_transactiondetail.base.CasaTransDetailMFE;
import com.lorsatix.casa_transactiondetail.base.CasaTransDetailsMFEProvider;
import com.lorsatix.casa_transactiondetail.model.TransactionCategoriesResponse;
import com.lorsatix.casa_transactiondetail.model.TransactionDetailData;
import com.lorsatix.casa_transactiondetail_extn.analytics.HistoryDetailsMfeAnalyticsImpl;
import com.lorsatix.casa_transactiondetail_extn.providers.CasaHistoryDetailsExtProvider;

import java.util.Locale;

public class CasaHistoryDetailsExt implements CasaTransDetailsMFEProvider {
    /**
     * Created on the first getInstance call and never reset here; getINSTANCE returns null until
     * that call.
     */
    private static CasaHistoryDetailsExt INSTANCE;
    /**
     * Static, so each getInstance call replaces the provider for the one shared instance.
     */
    private static CasaHistoryDetailsExtProvider casaHistoryDetailsExtProvider;
    private static CasaTransDetailMFE casaTransDetailMFE;
    /**
     * Read by HistoryDetailsMfeAnalyticsImpl for every analytics call; null until getInstance
     * stores it.
     */
    private static HistoryDetailsExtnAnalyticsContract mHistoryDetailsExtnAnalyticsContract;

    /**
     * Private so the only way to obtain an instance is getInstance.
     */
    private CasaHistoryDetailsExt() {

    }

    public static CasaHistoryDetailsExtProvider getCasaHistoryDetailsExtProvider() {
        return casaHistoryDetailsExtProvider;
    }

    public static  CasaTransDetailMFE getCasaTransDetailMFE() {
        return casaTransDetailMFE;
    }

    /**
     * Returns the singleton without creating it, unlike getInstance.
     */
    public static CasaHistoryDetailsExt getINSTANCE(){
        return INSTANCE;
    }

    /**
     * Only the first call creates the instance, but every call overwrites the provider and
     * analytics contract and stores a fresh CasaTransDetailMFE.getInstance result for the given
     * container and fragment manager. It is synchronized so concurrent first calls cannot each
     * create an instance.
     */
    public static synchronized CasaHistoryDetailsExt getInstance(FragmentManager childFragmentManager,
                                                                 int containerId,
                                                                 CasaHistoryDetailsExtProvider casaHistoryDetailsExtProvider,
                                                                 HistoryDetailsExtnAnalyticsContract analyticsContract){
        if (INSTANCE == null) {
            INSTANCE = new CasaHistoryDetailsExt();
        }
        // Qualified with the class name because the parameter shadows the static field.
        CasaHistoryDetailsExt.casaHistoryDetailsExtProvider = casaHistoryDetailsExtProvider;
        mHistoryDetailsExtnAnalyticsContract = analyticsContract;

        // The provider and analytics contract are assigned first, so they are already in place
        // should the MFE call back into this object while it is being set up.
        casaTransDetailMFE = CasaTransDetailMFE.getInstance(containerId,
                childFragmentManager,
                INSTANCE,
                new HistoryDetailsMfeAnalyticsImpl());

        return INSTANCE;
    }

    public static HistoryDetailsExtnAnalyticsContract getmHistoryDetailsExtnAnalyticsContract() {
        return mHistoryDetailsExtnAnalyticsContract;
    }

    /**
     * This and the other overridden provider methods below forward unchanged to
     * casaHistoryDetailsExtProvider. They throw NullPointerException if getInstance has not stored
     * one.
     */
    @Override
    public String getAccountName() {
        return casaHistoryDetailsExtProvider.getAccountName();
    }

    @Override
    public String getAcctTypeForAA() {
        return casaHistoryDetailsExtProvider.getAcctTypeForAA();
    }

    @Override
    public String getBankName() {
        return casaHistoryDetailsExtProvider.getBankName();
    }

    @Override
    public LiveData<Bitmap> getBitmapImage() {
        return casaHistoryDetailsExtProvider.getBitmapImage();
    }

    @Override
    public TransactionCategoriesResponse getCategoriesList() {
        return casaHistoryDetailsExtProvider.getCategoriesList();
    }

    @Override
    public LiveData<TransactionCategoriesResponse> getCategoriesLiveData() {
        return casaHistoryDetailsExtProvider.getCategoriesLiveData();
    }

    @Override
    public String getCurrencyUnit() {
        return casaHistoryDetailsExtProvider.getCurrencyUnit();
    }

    @Override
    public Locale getLocale() {
        return casaHistoryDetailsExtProvider.getLocale();
    }

    @Override
    public LiveData<Boolean> getSaveResponse() {
        return casaHistoryDetailsExtProvider.getSaveResponse();
    }

    @Override
    public TransactionDetailData getTransactionDetailsData() {
        return casaHistoryDetailsExtProvider.getTransactionDetailsData();
    }

    @Override
    public LiveData<TransactionDetailData> getTransactionDetailsDataLiveData() {
        return casaHistoryDetailsExtProvider.getTransactionDetailsDataLiveData();
    }

    @Override
    public boolean isPayeeAndBillersDetails() {
        return casaHistoryDetailsExtProvider.isPayeeAndBillersDetails();
    }

    @Override
    public boolean isPrimary() {
        return casaHistoryDetailsExtProvider.isPrimary();
    }

    @Override
    public Boolean isShareEnabledForGameAndPln() {
        return casaHistoryDetailsExtProvider.isShareEnabledForGameAndPln();
    }

    @Override
    public void launchDashboard() {
        casaHistoryDetailsExtProvider.launchDashboard();
    }

    @Override
    public void launchKasisto() {
        casaHistoryDetailsExtProvider.launchKasisto();
    }

    /**
     * Drives the MFE rather than the host provider; needs casaTransDetailMFE from getInstance.
     */
    public void launchTxnDetails(){
        casaTransDetailMFE.launchTxnDetails();
    }

    @Override
    public void onClickShareEnabledForGameAndPln() {
        casaHistoryDetailsExtProvider.onClickShareEnabledForGameAndPln();
    }

    @Override
    public void reportIssueClicked() {
        casaHistoryDetailsExtProvider.reportIssueClicked();
    }

    @Override
    public void saveClicked(String transactionId, Bitmap bitmap) {
        casaHistoryDetailsExtProvider.saveClicked(transactionId,bitmap);
    }

    /**
     * Passes all six arguments through in the same order.
     */
    @Override
    public void saveSelectedCategory(Boolean isIncomeTransaction, String selectedCategory, String category, String note, String skipUpdate, Boolean isSplitShareClicked) {
        casaHistoryDetailsExtProvider.saveSelectedCategory(isIncomeTransaction,selectedCategory,category,note,skipUpdate,isSplitShareClicked);
    }

    @Override
    public Boolean shouldShowShareIcon() {
        return casaHistoryDetailsExtProvider.shouldShowShareIcon();
    }

    /**
     * Like launchTxnDetails, this calls into the MFE and relies on getInstance having stored it.
     */
    public void showSharePopUp() {
        casaTransDetailMFE.showSharePopUp();

    }

    @Override
    public LiveData<String> showSuccessToast() {
        return casaHistoryDetailsExtProvider.showSuccessToast();
    }
}
