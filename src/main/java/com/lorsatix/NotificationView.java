/*
 * View contract extending LoginView that receives a NotificationFragmentResponse to display.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.notification.NotificationFragmentResponse;

public interface NotificationView extends LoginView {

    void showNotifications(NotificationFragmentResponse notificationFragmentResponse);
}
