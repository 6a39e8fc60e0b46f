package com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers;

import com.lorsatix.gu4;

/**
 * Each helper writes one field directly: presenter goes into offersPresenter and dependency into
 * offersInteractor.
 */
public final class DealsOffersFragmentInjector implements gu4<DealsOffersFragment> {
  public static void injectPresenter(
      DealsOffersFragment instance, OfferDetailsPresenter presenter) {
    instance.offersPresenter = presenter;
  }

  public static void injectDependency(
      DealsOffersFragment dealsOffersFragment, OffersPresenter dependency) {
    dealsOffersFragment.offersInteractor = dependency;
  }
}
