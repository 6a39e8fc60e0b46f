package com.lorsatix;

import androidx.lifecycle.LiveData;

import java.util.Locale;

/**
 * Declares the same methods as ChatAccountsContract. The two interfaces are independent, so
 * changing one does not change the other or its implementations.
 */
public interface ChatAccountsContractLegacy {
    LiveData<Boolean> chatUnreadIndicator();

    void reloadAccounts();

    LiveData<PayeeListResponse> getAccountsLiveData();

    void setAccountSort(PayeeListResponse.Payee accountSort);

    void loadAccounts();

    void onSessionStart();

    Locale getLocale();

    void onSessionEnd();

    void setAccountFilter(PayeeListResponse.Payee accountFilter);

    boolean isEnabledForMaxiPocket();

    void retryLoad();

    void setViewFilter(PayeeListResponse.Payee accountFilter);

    void dismissPromo();

    LiveData<Integer> getBadgeCount();

    LiveData<AccountList> getViewOtherAccounts();

    void setOtherAccountsFilter(AccountList.AccountDetail accountFilter);

    void showPromo();

    void launchKasisto();

    Boolean isPendingAction();

    Boolean isChatAvailable();

    void openOffers();

    default LiveData<PayeeListResponse> getPayeesList() {
        return getAccountsLiveData();
    }

    default LiveData<Integer> getNotificationCount() {
        return getBadgeCount();
    }

    /**
     * BankingFragmentFacade answers isPendingAction from its delegate's isChatAvailable, which is
     * the transaction-dispute chat bot switch.
     */
    default Boolean isTXNDisputeChatBotEnabled() {
        return isPendingAction();
    }

    /**
     * BankingFragmentFacade answers isChatAvailable from its delegate's isPendingAction, which is
     * the QRIS switch.
     */
    default Boolean isQRISPaymentEnabled() {
        return isChatAvailable();
    }
}
