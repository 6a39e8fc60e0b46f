/*
 * Sets the package-visible presenter6 field of the fragment to the given CardActivationPresenter,
 * the value onCreate later passes to setPresenters.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock;

import com.lorsatix.CardActivationPresenter;
import com.lorsatix.MembersInjector;

public final class ReplaceCardDeliveryConfirmFragment_MembersInjector implements MembersInjector<ReplaceCardDeliveryConfirmFragment> {
  public static void injectPresenter(ReplaceCardDeliveryConfirmFragment instance,
      CardActivationPresenter presenter) {
    instance.presenter6 = presenter;
  }
}
