/*
 * Sets the two injected dependencies of a BoothScheudleFragment by writing straight into its
 * fields: a BoothPresenter into presenter68 and a BioTypeViewModel into configManager.
 * injectFirstDependency and injectSecondDependency only forward to injectBoothPresenter and
 * injectConfigManager, so either pair of calls leaves the fragment in the same state.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth;

import com.lorsatix.BioTypeViewModel;
import com.lorsatix.BoothPresenter;
import com.lorsatix.MembersInjector;

public final class BoothScheduleFragmentInjector implements MembersInjector<BoothScheudleFragment> {
  public static void injectBoothPresenter(BoothScheudleFragment boothScheudleFragment,
      BoothPresenter boothPresenter) {
    boothScheudleFragment.presenter68 = boothPresenter;
  }

  public static void injectConfigManager(BoothScheudleFragment boothScheudleFragment,
      BioTypeViewModel bioTypeViewModel) {
    boothScheudleFragment.configManager = bioTypeViewModel;
  }

  public static void injectFirstDependency(BoothScheudleFragment instance, BoothPresenter presenter68) {
    injectBoothPresenter(instance, presenter68);
  }

  public static void injectSecondDependency(BoothScheudleFragment instance, BioTypeViewModel configManager) {
    injectConfigManager(instance, configManager);
  }
}
