/*
 * Holds two independent static setters that write a DashboardPresenter and an
 * OfferDetailsPresenter into an AllFragment's fields. Each sets exactly one field, so either can
 * be called alone.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.notification;

import com.lorsatix.DashboardPresenter;
import com.lorsatix.MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OfferDetailsPresenter;

public final class AllFragmentMembersInjector implements MembersInjector<AllFragment> {

  public static void injectFragment(AllFragment instance, DashboardPresenter presenter) {
    instance.notificationService = presenter;
  }

  public static void injectDealsHelper(AllFragment instance, OfferDetailsPresenter presenter) {
    instance.offersPresenter = presenter;
  }
}
