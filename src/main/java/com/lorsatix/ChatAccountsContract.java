/*
 * Declares LiveData streams for payees, other accounts, badge count and unread chat state, plus
 * commands to load, sort and filter them and to start chat, promo and offer actions; it holds no
 * state itself.
 */
package com.lorsatix;

import androidx.lifecycle.LiveData;

import java.util.Locale;

public interface ChatAccountsContract {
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

    /**
     * Returns a boxed Boolean, unlike isEnabledForMaxiPocket, so unboxing a null result in a
     * condition throws NullPointerException.
     */
    Boolean isPendingAction();

    Boolean isChatAvailable();

    void openOffers();
}
