package com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou;

import com.lorsatix.ProspectProfilePresenter;
import com.lorsatix.MembersInjector;

/**
 * Sets the presenter into RelationSourceOfFundFragment's presenter field.
 */
public final class RelationSourceOfFundFragmentInjection implements MembersInjector<RelationSourceOfFundFragment> {
  public static void injectPresenter(RelationSourceOfFundFragment fragment, ProspectProfilePresenter presenter) {
    fragment.presenter = presenter;
  }

  /**
   * The details presenter the component builds is the fragment's prospect profile presenter.
   */
  public static void injectDetailsPresenter(RelationSourceOfFundFragment fragment, ProspectProfilePresenter presenter) {
    injectPresenter(fragment, presenter);
  }
}
