/*
 * Supplies a SourceOfFundDetailsFragment with its ProspectProfilePresenter through two static
 * entry points that end in the same field assignment.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou;

import com.lorsatix.ProspectProfilePresenter;
import com.lorsatix.MembersInjector;

public final class SourceOfFundDetailsFragmentMembersInjector implements MembersInjector<SourceOfFundDetailsFragment> {
  public static void injectPresenter(SourceOfFundDetailsFragment fragment, ProspectProfilePresenter presenter) {
    fragment.prospectProfilePresenter = presenter;
  }

  /**
   * Delegates to injectPresenter, so either entry point leaves the fragment with the same
   * prospectProfilePresenter value.
   */
  public static void injectProspectProfilePresenter(SourceOfFundDetailsFragment instance, ProspectProfilePresenter prospectProfilePresenter) {
    injectPresenter(instance, prospectProfilePresenter);
  }
}
