/*
 * Static setters that place the two presenters into an OfferDetailsFragment: injectPresenter fills
 * offerPresenter and injectDetailsPresenter fills auditPresenter, each overwriting any value
 * already there.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers;

import com.lorsatix.MembersInjector;

public final class OfferDetailsFragmentInjector implements MembersInjector<OfferDetailsFragment> {

  public static void injectPresenter(OfferDetailsFragment instance, OffersPresenter  chosenOfferPresenter) {
    instance.offerPresenter = chosenOfferPresenter;
  }

  public static void injectDetailsPresenter(OfferDetailsFragment instance, OfferDetailsPresenter dealsAndOffersPresenter) {
    instance.auditPresenter = dealsAndOffersPresenter;
  }
}
