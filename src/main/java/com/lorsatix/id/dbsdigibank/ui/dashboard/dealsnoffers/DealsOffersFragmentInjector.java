/*
 * Two static injection methods store a presenter in the fragment's offersPresenter field and an
 * OffersPresenter in its offersInteractor field. injectDetailsPresenter only forwards to
 * injectPresenter, so both names set the same field.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers;

import com.lorsatix.MembersInjector;

public final class DealsOffersFragmentInjector implements MembersInjector<DealsOffersFragment> {
  public static void injectPresenter(
      DealsOffersFragment instance, OfferDetailsPresenter presenter) {
    instance.offersPresenter = presenter;
  }

  public static void injectDependency(
      DealsOffersFragment dealsOffersFragment, OffersPresenter dependency) {
    dealsOffersFragment.offersInteractor = dependency;
  }

  public static void injectDetailsPresenter(DealsOffersFragment instance, OfferDetailsPresenter offersPresenter) {
    injectPresenter(instance, offersPresenter);
  }
}
