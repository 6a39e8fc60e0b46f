/*
 * Writes the injected presenters into the summary fragment's presenter45 and invoker fields, which
 * onCreate passes to setPresenters. injectInvestmentDashboardPresenter is an alias of
 * injectSummaryPresenter. The ApiBackedService injector ignores its argument.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration;

import com.lorsatix.ApiBackedService;
import com.lorsatix.InvestmentDashboardPresenter;
import com.lorsatix.MembersInjector;
import com.lorsatix.SidFnaPresenter;

public final class SbnRegistrationSummaryFragment_MembersInjector implements MembersInjector<SbnRegistrationSummaryFragment> {
  /**
   * The first parameter is the target fragment, not a presenter.
   */
  public static void injectSummaryPresenter(SbnRegistrationSummaryFragment presenter,
      InvestmentDashboardPresenter presenter45) {
    presenter.presenter45 = presenter45;
  }

  /**
   * The first parameter is the target fragment; mfeInvoker ends up in its invoker field.
   */
  public static void injectSummaryInvoker(SbnRegistrationSummaryFragment invoker,
      SidFnaPresenter mfeInvoker) {
    invoker.invoker = mfeInvoker;
  }

  public static void injectInvestmentDashboardPresenter(SbnRegistrationSummaryFragment instance, InvestmentDashboardPresenter presenter45) {
    injectSummaryPresenter(instance, presenter45);
  }

  public static void injectApiBackedService(SbnRegistrationSummaryFragment instance, ApiBackedService apiBackedService) {
    // The fragment has no ApiBackedService field: the value goes to nothing.
  }
}
