/*
 * Assigns the supplied DashboardPresenter to an AlertFragment's notificationService field, the
 * only field this injector sets.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.notification;

import com.lorsatix.DashboardPresenter;
import com.lorsatix.MembersInjector;

public final class AlertFragmentMembersInjector implements MembersInjector<AlertFragment> {

  public static void injectFragment(
          AlertFragment instance, DashboardPresenter presenter) {
    instance.notificationService = presenter;
  }
}
