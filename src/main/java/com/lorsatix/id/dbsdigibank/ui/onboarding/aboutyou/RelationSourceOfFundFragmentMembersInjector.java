package com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou;

import com.lorsatix.ProspectProfilePresenter;
import com.lorsatix.gu4;

/**
 * Sets the presenter into RelationSourceOfFundFragment's lookupRepository field.
 */
public final class RelationSourceOfFundFragmentMembersInjector implements gu4<RelationSourceOfFundFragment> {
  public static void injectPresenter(RelationSourceOfFundFragment fragment, ProspectProfilePresenter presenter) {
    fragment.lookupRepository = presenter;
  }
}
