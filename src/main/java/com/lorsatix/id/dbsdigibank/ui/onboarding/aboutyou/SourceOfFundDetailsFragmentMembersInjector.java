package com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou;

import com.lorsatix.ProspectProfilePresenter;
import com.lorsatix.gu4;

/**
 * Sets the presenter into SourceOfFundDetailsFragment's profilePresenter field.
 */
public final class SourceOfFundDetailsFragmentMembersInjector implements gu4<SourceOfFundDetailsFragment> {
  public static void injectPresenter(SourceOfFundDetailsFragment fragment, ProspectProfilePresenter presenter) {
    fragment.profilePresenter = presenter;
  }
}
