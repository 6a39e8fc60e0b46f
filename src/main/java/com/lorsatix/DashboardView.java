package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.CardsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.notification.NotificationFragmentResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.ProfileDetailsResponse;

/**
 * Extends LoginView with one display callback each for profile, account summary, cards and
 * notifications.
 */
public interface DashboardView extends LoginView {

    void showProfile(ProfileDetailsResponse profileDetailsResponse);

    void showStatus(AccountsSummaryResponse accountsSummaryResponse);

    void showCards(CardsResponse cardsResponse);

    void showNotifications(NotificationFragmentResponse notificationFragmentResponse);

}
