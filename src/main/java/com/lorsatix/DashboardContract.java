/*
 * Contract for a dashboard component. Observers read unread-chat, unread-count and dashboard-state
 * values through LiveData, while the other methods query flags and account data or trigger
 * reloads, resets, account selection and banner updates.
 */
package com.lorsatix;

import androidx.lifecycle.LiveData;

import com.lorsatix.paypurchase_dashboard.ui.landing.txhistory.TopupTransactionsnewResponse;

import java.util.ArrayList;

public interface DashboardContract {

    LiveData<Boolean> chatUnreadIndicator();

    LiveData<Integer> getUnreadCount();

    boolean isDormantFeatureFlagEnabled();

    LiveData<TopupTransactionListResponse> getDashboardState();

    EventBus3 getCurrentAccount();

    void onTopupHistoryLoaded(TopupTransactionsnewResponse response);

    void refreshAccounts();

    void resetDashboard();

    boolean hasPendingUpdates();

    ArrayList<AccountListResponse.AccountDetail> getAccountDetails();

    void reload();

    void launchKasisto();

    void setBannerMessage(String message);

    void selectAccount(String accountId);
}
