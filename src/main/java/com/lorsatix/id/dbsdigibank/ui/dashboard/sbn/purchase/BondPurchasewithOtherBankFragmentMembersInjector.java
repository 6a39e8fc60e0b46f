/*
 * Stores an InvestmentDashboardPresenter in the fragment's dashboardPresenter field.
 * injectInvestmentDashboardPresenter only forwards to injectDependency, so either static method
 * gives the same result.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase;

import com.lorsatix.InvestmentDashboardPresenter;
import com.lorsatix.MembersInjector;

public final class BondPurchasewithOtherBankFragmentMembersInjector implements MembersInjector<BondPurchasewithOtherBankFragment> {
  public static void injectDependency(BondPurchasewithOtherBankFragment instance,
      InvestmentDashboardPresenter investmentDashBoardPresenter) {
    instance.dashboardPresenter = investmentDashBoardPresenter;
  }

  public static void injectInvestmentDashboardPresenter(BondPurchasewithOtherBankFragment instance, InvestmentDashboardPresenter dashboardPresenter) {
    injectDependency(instance, dashboardPresenter);
  }
}
