/*
 * Static setters for the two injected fields of SBNInvestmentHomeFragment. injectHomeDependency
 * sets investmentListPresenter and injectHomeProvider sets utLandingProvider; the fragment reads
 * both in onCreate.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase;

import com.lorsatix.InvestmentListPresenter;
import com.lorsatix.MembersInjector;
import com.lorsatix.MfeCoordinator;

public final class SBNInvestmentHomeFragmentMembersInjector implements MembersInjector<SBNInvestmentHomeFragment> {
  public static void injectHomeDependency(SBNInvestmentHomeFragment instance,
      InvestmentListPresenter investmentDashboard) {
    instance.investmentListPresenter = investmentDashboard;
  }

  public static void injectHomeProvider(SBNInvestmentHomeFragment instance,
                                        MfeCoordinator utLandingProvider) {
    instance.utLandingProvider = utLandingProvider;
  }
}
