/*
 * Stores an InvestmentDashboardPresenter in the fragment's actionHandler field. Both static
 * methods end in the same single assignment, because injectInvestmentDashboardPresenter forwards
 * to injectDependency.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase;

import com.lorsatix.InvestmentDashboardPresenter;
import com.lorsatix.MembersInjector;

public final class InitateBondOrderSubmittedFragmentMembersInjector implements MembersInjector<InitateBondOrderSubmittedFragment> {
  public static void injectDependency(InitateBondOrderSubmittedFragment instance,
      InvestmentDashboardPresenter dashBoardJarPresenter) {
    instance.actionHandler = dashBoardJarPresenter;
  }

  public static void injectInvestmentDashboardPresenter(InitateBondOrderSubmittedFragment instance, InvestmentDashboardPresenter actionHandler) {
    injectDependency(instance, actionHandler);
  }
}
