/*
 * Lists what a presenter for other accounts must offer for a DashboardView: adding and removing
 * accounts, filtering a list of account details, and driving the loading, retry, empty,
 * confirmation and details states of the screen.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;

import java.util.ArrayList;

public interface OtherAccountsView<V extends DashboardView> extends BasePresenterContract<V> {
    void addAccount(ViewProfileWithRemittanceLimitsRequest viewProfileWithRemittanceLimitsRequest);

    void removeAccount(ViewProfileWithRemittanceLimitsRequest viewProfileWithRemittanceLimitsRequest);

    void setLoadingVisible(boolean visible);

    void setNextEnabled(boolean enabled);

    ArrayList<OtherAccountsResponse.AcctDetl> filterAccounts(ArrayList<OtherAccountsResponse.AcctDetl> accounts);

    void hideLoading();

    void showAccountDetails(StatedPreferenceCompositeRequest statedPreferenceCompositeRequest);

    void showConfirmation(boolean flag, NotificationQuery notificationQuery);

    void showEmptyState();

    void showLoading();

    void showRetry();
}
