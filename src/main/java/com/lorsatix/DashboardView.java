/*
 * Declares the data a dashboard screen is handed: profile details, accounts summary, cards and
 * notifications each need an implementation. The external customer profile and login response have
 * defaults that forward to onData from LoginView, so a screen may override them or handle both in
 * onData.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.CardsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.notification.NotificationFragmentResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.ProfileDetailsResponse;

public interface DashboardView extends LoginView {

    void showProfile(ProfileDetailsResponse profileDetailsResponse);

    void showStatus(AccountsSummaryResponse accountsSummaryResponse);

    void showCards(CardsResponse cardsResponse);

    void showNotifications(NotificationFragmentResponse notificationFragmentResponse);

    // The dashboard reload and the external customer profile reach the screen through onData.
    default void showExtCustProfile(RetrieveExtCustProfileResponse response) {
        onData(response);
    }

    default void showDashboard(com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse loginResponse) {
        onData(loginResponse);
    }
}
