package com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou;

import com.lorsatix.ProspectProfilePresenter;
import com.lorsatix.MembersInjector;

/**
 * Sets the presenter into RelationSourceOfFundFragment's lookupRepository field.
 */
public final class RelationSourceOfFundFragmentMembersInjector implements MembersInjector<RelationSourceOfFundFragment> {
  public static void injectPresenter(RelationSourceOfFundFragment fragment, ProspectProfilePresenter presenter) {
    fragment.lookupRepository = presenter;
  }
}
