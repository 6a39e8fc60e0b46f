package com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou;

import com.lorsatix.ProspectProfilePresenter;
import com.lorsatix.gu4;

/**
 * Sets the presenter that onCreate registers through setPresenters.
 */
public final class SourceOfFundsFragmentMembersInjector implements gu4<SourceOfFundsFragment> {
  public static void injectPresenter(SourceOfFundsFragment fragment, ProspectProfilePresenter presenter) {
    fragment.profilePresenter = presenter;
  }
}
