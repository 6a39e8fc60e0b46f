/*
 * Writes presenters and a model into an InvestmentProductFragment's fields, with one static method
 * per field. Each method stores the given value as is, with no null check, so the fragment's
 * fields must be reachable from this package.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments;

import com.lorsatix.BondPortfolioPresenter;
import com.lorsatix.MembersInjector;
import com.lorsatix.InvestmentDashboardPresenter;
import com.lorsatix.InvestmentListPresenter;
import com.lorsatix.Model;
import com.lorsatix.StProductPresenter;

public final class InvestmentProductFragment_MembersInjector
    implements MembersInjector<InvestmentProductFragment> {
  public static void injectInvestmentDashboardPresenter(
      InvestmentProductFragment instance, InvestmentDashboardPresenter investmentDashboardPresenter) {
    instance.investmentDashboardPresenter = investmentDashboardPresenter;
  }

  public static void injectInvestmentListPresenter(
          InvestmentProductFragment instance, InvestmentListPresenter investmentListPresenter) {
    instance.investmentListPresenter = investmentListPresenter;
  }

  public static void injectBondPortfolioPresenter(
          InvestmentProductFragment instance, BondPortfolioPresenter bondPortfolioPresenter) {
    instance.bondPortfolioPresenter = bondPortfolioPresenter;
  }

  /**
   * The value passed as mfeCoordinator is stored in the fragment's model field.
   */
  public static void injectMfeCoordinator(InvestmentProductFragment instance, Model mfeCoordinator) {
    instance.model = mfeCoordinator;
  }

  public static void injectStProductPresenter(InvestmentProductFragment instance, StProductPresenter stProductPresenter) {
    instance.stProductPresenter = stProductPresenter;
  }
}
