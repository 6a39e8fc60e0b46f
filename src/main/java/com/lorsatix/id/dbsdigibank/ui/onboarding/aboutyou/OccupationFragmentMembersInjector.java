package com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou;

import com.lorsatix.ProspectProfilePresenter;
import com.lorsatix.gu4;

/**
 * Sets the presenter into OccupationFragment's profilePresenter field.
 */
public final class OccupationFragmentMembersInjector implements gu4<OccupationFragment> {
  public static void injectPresenter(OccupationFragment fragment, ProspectProfilePresenter presenter) {
    fragment.profilePresenter = presenter;
  }
}
