/*
 * Writes a given BioTypeViewModel into a CCOnboardingMilestonesFragment's config field; the static
 * method acts only on the passed fragment and keeps no state.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding;

import com.lorsatix.BioTypeViewModel;
import com.lorsatix.MembersInjector;

public final class CCOnboardingMilestonesFragment_MembersInjector implements MembersInjector<CCOnboardingMilestonesFragment> {

  public static void injectPresenter(CCOnboardingMilestonesFragment fragment,
      BioTypeViewModel presenter) {
    fragment.config = presenter;
  }
}
