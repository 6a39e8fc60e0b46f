/*
 * Bridges the host app and the account MFE in both directions. getInstance keeps one instance but,
 * on every call, stores the host's provider and analytics contract in static fields and fetches
 * the MFE with this instance as its provider and a ManageAccountMfeAnalyticsImpl that reports back
 * through the stored contract. Provider calls from the MFE are forwarded unchanged to the host's
 * CasaManageAccountExtProvider, while the launch and lifecycle methods go the other way, into the
 * MFE. getInstance must run before any other method, since the static fields stay null until then.
 */
package com.lorsatix.casa_manageaccount_extn;

import androidx.annotation.IdRes;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.lorsatix.casa_manageaccount.base.CasaManageAccountMFE;
import com.lorsatix.casa_manageaccount.base.CasaManageAccountMFEProvider;
import com.lorsatix.casa_manageaccount.ui.accountdetails.AccountDetailsDataModel;
import com.lorsatix.casa_manageaccount.ui.debitcarddetails.CardReplacementHistoryDataModel;
import com.lorsatix.casa_manageaccount.ui.debitcarddetails.DebitCardDetailsResponse;

import java.util.List;
import java.util.Locale;

public class CasaManageAccountExt implements CasaManageAccountMFEProvider {

    /**
     * All state is static, so a later getInstance call replaces the provider, contract and MFE for
     * every holder of the instance.
     */
    private static CasaManageAccountExt INSTANCE;
    private static CasaManageAccountExtProvider casaManageAccountExtProvider;
    private static CasaManageAccountMFE casaManageAccountMFE;
    private static ManageAccountExtnAnalyticsContract mManageAccountExtnAnalyticsContract;

    /**
     * Private so instances come only from getInstance.
     */
    private CasaManageAccountExt() {
    }

    /**
     * Returns the single instance, refreshing the provider, the analytics contract and the MFE.
     */
    public synchronized static CasaManageAccountExt getInstance(FragmentManager fragmentManager,
                                                                @IdRes int containerId,
                                                                CasaManageAccountExtProvider casaManageAccountProvider,
                                                                ManageAccountExtnAnalyticsContract analyticsContract) {
        if (INSTANCE == null) {
            INSTANCE = new CasaManageAccountExt();
        }

        CasaManageAccountExt.casaManageAccountExtProvider = casaManageAccountProvider;
        mManageAccountExtnAnalyticsContract = analyticsContract;
        // Passing INSTANCE makes the MFE call back into this class, which forwards to the provider
        // stored above; since provider and contract are assigned first, a call back from the MFE
        // during this step already reaches the new ones.
        casaManageAccountMFE = CasaManageAccountMFE.getInstance(containerId, fragmentManager, INSTANCE, new ManageAccountMfeAnalyticsImpl());
        return INSTANCE;
    }

    public static CasaManageAccountExtProvider getCasaManageAccountExtProvider() {
        return casaManageAccountExtProvider;
    }

    public static CasaManageAccountExt getINSTANCE() {
        return INSTANCE;
    }

    /**
     * Returns the MFE stored by the last getInstance call; null before it.
     */
    public static CasaManageAccountMFE getCasaTransactionMFE() {
        return casaManageAccountMFE;
    }

    public static ManageAccountExtnAnalyticsContract getmManageAccountExtnAnalyticsContract() {
        return mManageAccountExtnAnalyticsContract;
    }

    /**
     * Skipped when the MFE has no lifecycle listener; casaManageAccountMFE itself must already be
     * set by getInstance.
     */
    public void appInBackground() {
        if (casaManageAccountMFE.getLifecycleListener() != null) {
            casaManageAccountMFE.getLifecycleListener().appInBackground();
        }
    }

    public void appInForeground() {
        if (casaManageAccountMFE.getLifecycleListener() != null) {
            casaManageAccountMFE.getLifecycleListener().appInForeground();
        }
    }

    @Override
    public void blockDebitCardPermanently() {
        // Each override below forwards to whichever provider the last getInstance call stored,
        // returning its LiveData or value as is.
        getCasaManageAccountExtProvider().blockDebitCardPermanently();
    }

    @Override
    public LiveData<Boolean> callInternationalUse(boolean turnOn) {
        return getCasaManageAccountExtProvider().callInternationalUse(turnOn);
    }

    @Override
    public LiveData<Boolean> callMonitorBalanceRequest(boolean turnOn) {
        return getCasaManageAccountExtProvider().callMonitorBalanceRequest(turnOn);
    }

    @Override
    public LiveData<Boolean> callTemporaryBlock(boolean turnOn) {
        return getCasaManageAccountExtProvider().callTemporaryBlock(turnOn);
    }

    @Override
    public void changeDebitCardPin() {
        getCasaManageAccountExtProvider().changeDebitCardPin();
    }

    @Override
    public LiveData<AccountDetailsDataModel> getAccountDetails() {
        return getCasaManageAccountExtProvider().getAccountDetails();
    }

    @Override
    public String getAccountDetailsHeader() {
        return getCasaManageAccountExtProvider().getAccountDetailsHeader();
    }

    @Override
    public LiveData<List<CardReplacementHistoryDataModel>> getCardReplacementHistory() {
        return getCasaManageAccountExtProvider().getCardReplacementHistory();
    }

    @Override
    public String getCurrencyUnit() {
        return getCasaManageAccountExtProvider().getCurrencyUnit();
    }

    @Override
    public LiveData<DebitCardDetailsResponse> getDebitCardDetails() {
        return getCasaManageAccountExtProvider().getDebitCardDetails();
    }

    @Override
    public String getFormattedMinBalance(String minBalance) {
        return getCasaManageAccountExtProvider().getFormattedMinBalance(minBalance);
    }

    @Override
    public String getInternationalUseInfoText(boolean turnOn) {
        return getCasaManageAccountExtProvider().getInternationalUseInfoText(turnOn);
    }

    @Override
    public Locale getLocale() {
        // Reads the field directly; it holds the same provider that
        // getCasaManageAccountExtProvider returns.
        return casaManageAccountExtProvider.getLocale();
    }

    @Override
    public String getTemporaryBlockInfoText(boolean turnOn) {
        return getCasaManageAccountExtProvider().getTemporaryBlockInfoText(turnOn);
    }

    public void launchAccountDetails(){
        // Not an override: it drives the MFE rather than answering it, opening its account details
        // flow.
        getCasaTransactionMFE().launchAccountDetails();
    }

    @Override
    public void launchDashboard() {
        casaManageAccountExtProvider.launchDashboard();
    }

    public void launchDebitCardDetails(){
        getCasaTransactionMFE().launchDebitCardDetails();
    }

    @Override
    public void onClickCardDetails(String cardNumber) {
        getCasaManageAccountExtProvider().onClickCardDetails(cardNumber);
    }

    @Override
    public LiveData<Boolean> onClickMinBalanceNotify(String dataString) {
        return getCasaManageAccountExtProvider().onClickMinBalanceNotify(dataString);
    }

    @Override
    public void onClickShare(String shareContent) {
        getCasaManageAccountExtProvider().onClickShare(shareContent);
    }

    @Override
    public void onScheduleTransferClick() {
        getCasaManageAccountExtProvider().onScheduleTransferClick();
    }

    @Override
    public void resetDebitCardPin() {
        getCasaManageAccountExtProvider().resetDebitCardPin();
    }
}
