package com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou;

import com.lorsatix.ProspectProfilePresenter;
import com.lorsatix.gu4;

/**
 * Sets the presenter into PurposeOfOpeningActFragment's lookupRepository field.
 */
public final class PurposeOfOpeningActFragmentMembersInjector implements gu4<PurposeOfOpeningActFragment> {
  public static void injectPresenter(PurposeOfOpeningActFragment fragment, ProspectProfilePresenter presenter) {
    fragment.lookupRepository = presenter;
  }
}
