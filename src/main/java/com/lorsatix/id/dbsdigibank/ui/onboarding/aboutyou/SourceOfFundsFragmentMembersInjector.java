/*
 * Hands a SourceOfFundsFragment its ProspectProfilePresenter by writing it into profilePresenter,
 * which onCreate then registers through setPresenters.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou;

import com.lorsatix.ProspectProfilePresenter;
import com.lorsatix.MembersInjector;

public final class SourceOfFundsFragmentMembersInjector implements MembersInjector<SourceOfFundsFragment> {
  public static void injectPresenter(SourceOfFundsFragment fragment, ProspectProfilePresenter presenter) {
    fragment.profilePresenter = presenter;
  }
}
