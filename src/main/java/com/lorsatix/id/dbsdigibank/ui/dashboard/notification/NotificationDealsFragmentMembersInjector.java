/*
 * Writes a DashboardPresenter into a NotificationDealsFragment's notificationPresenter field and
 * an OfferDetailsPresenter into its offersPresenter field. Each write happens in a separate static
 * method, and neither depends on the other having run.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.notification;

import com.lorsatix.DashboardPresenter;
import com.lorsatix.MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OfferDetailsPresenter;

public final class NotificationDealsFragmentMembersInjector implements MembersInjector<NotificationDealsFragment> {

  public static void injectFragment(
          NotificationDealsFragment instance, DashboardPresenter presenter) {
    instance.notificationPresenter = presenter;
  }

  public static void injectDealsHelper(
          NotificationDealsFragment instance, OfferDetailsPresenter dealsHelper) {
    instance.offersPresenter = dealsHelper;
  }

}
