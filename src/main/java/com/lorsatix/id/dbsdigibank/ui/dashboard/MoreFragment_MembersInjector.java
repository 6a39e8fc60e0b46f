/*
 * Static setters that place dependencies into a MoreFragment's fields. Each one is a single
 * assignment with no null check and no link to the others, so the order of calls does not matter.
 * Several field names differ from the injected type. For example, CommonElevationPresenter goes
 * into debitCardPresenter and RechargePresenter2 goes into authPresenter.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard;

import com.lorsatix.CommonElevationPresenter;
import com.lorsatix.MembersInjector;
import com.lorsatix.LoanServicingPresenter;
import com.lorsatix.MfeCoordinator;
import com.lorsatix.RechargePresenter2;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OfferDetailsPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OffersPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.notification.NotificationPresenter;

public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  public static void injectCommonElevationPresenter(MoreFragment instance,
      CommonElevationPresenter commonElevationPresenter) {
    // The field is named debitCardPresenter even though it receives a CommonElevationPresenter.
    instance.debitCardPresenter = commonElevationPresenter;
  }

  public static void injectOffersPresenter(MoreFragment instance, OffersPresenter offersPresenter) {
    instance.offersPresenter = offersPresenter;
  }

  public static void injectLoanServicingPresenter(MoreFragment instance, LoanServicingPresenter loanServicingPresenter) {
    instance.loanPresenter = loanServicingPresenter;
  }

  public static void injectMfeCoordinator(MoreFragment instance, MfeCoordinator mfeCoordinator) {
    // The MfeCoordinator is stored as featureNavigator.
    instance.featureNavigator = mfeCoordinator;
  }

  public static void injectNotificationPresenter(MoreFragment instance, NotificationPresenter notificationPresenter) {
    instance.notificationPresenter = notificationPresenter;
  }

  public static void injectOfferDetailsPresenter(MoreFragment instance, OfferDetailsPresenter offerDetailsPresenter) {
    // The OfferDetailsPresenter goes into offersListPresenter, not offersPresenter.
    instance.offersListPresenter = offerDetailsPresenter;
  }

  public static void injectRechargePresenter(MoreFragment instance, RechargePresenter2 rechargePresenter) {
    // The RechargePresenter2 is stored in the field named authPresenter.
    instance.authPresenter = rechargePresenter;
  }
}
