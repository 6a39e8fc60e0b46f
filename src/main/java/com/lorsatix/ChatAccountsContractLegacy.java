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

    /** A payee tapped on the transfer landing: transfer to it. */
    default void selectPayee(PayeeListResponse.Payee payee) {
        setAccountFilter(payee);
    }

    /** A payee's detail action: its transfer history. */
    default void openPayee(PayeeListResponse.Payee payee) {
        setViewFilter(payee);
    }

    /** A Canada/CAD corridor payee whose address is in the old form: offered for removal. */
    default void openCorridorPayee(PayeeListResponse.Payee payee) {
        setAccountSort(payee);
    }

    default void openAccountDetails(AccountList.AccountDetail account) {
        setOtherAccountsFilter(account);
    }

    /** The notification badge: loads and opens the notification list. */
    default void openNewTransfer() {
        reloadAccounts();
    }

    /** The dispute chat bot button. */
    default void openTransferNow() {
        retryLoad();
    }

    default void openQris() {
        loadAccounts();
    }

    default void openMca() {
        onSessionEnd();
    }

    /** The payment button: the fund transfer landing. */
    default void openPaymentAction() {
        showPromo();
    }

    /** The overseas (remittance) landing. */
    default void openTransferHistory() {
        onSessionStart();
    }

    /** First of the more options: a transfer to a new bank recipient (bank selection). */
    default void openOptionOne() {
        openOffers();
    }

    /** Second of the more options: an overseas transfer to a new recipient (country selection). */
    default void openOptionTwo() {
        dismissPromo();
    }

    /** A payee picked in the payee search: transfer to it. */
    default void onPayeeSelected(PayeeListResponse.Payee payee) {
        setAccountFilter(payee);
    }

    default void onAccountSelected(AccountList.AccountDetail account) {
        setOtherAccountsFilter(account);
    }

    /** A payee's row tapped in the payee search: its transfer history. */
    default void onPayeeRefreshed(PayeeListResponse.Payee payee) {
        setViewFilter(payee);
    }
}
