/*
 * Writes an injected BoothPresenter straight into a ConfirmVisitBoothFragment's presenter69 field;
 * injectDependency only forwards to injectBoothPresenter, so both calls leave the fragment in the
 * same state.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth;

import com.lorsatix.BoothPresenter;
import com.lorsatix.MembersInjector;

public final class ConfirmVisitBoothFragmentInjector implements MembersInjector<ConfirmVisitBoothFragment> {
  public static void injectBoothPresenter(ConfirmVisitBoothFragment confirmVisitBoothFragment,
      BoothPresenter boothPresenter) {
    confirmVisitBoothFragment.presenter69 = boothPresenter;
  }

  public static void injectDependency(ConfirmVisitBoothFragment instance, BoothPresenter presenter69) {
    injectBoothPresenter(instance, presenter69);
  }
}
