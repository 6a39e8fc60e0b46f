/*
 * Sets the injected policy details presenter on the listing fragment's package-visible field.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.nonunitlinked;

import com.lorsatix.MembersInjector;
import com.lorsatix.PolicyDetailsPresenter;

public final class NonUnitLinkedListingFragment_MembersInjector implements
    MembersInjector<NonUnitLinkedListingFragment> {

  public static void injectPresenter24(NonUnitLinkedListingFragment instance,
      PolicyDetailsPresenter presenter24) {
    instance.presenter24 = presenter24;
  }
}
