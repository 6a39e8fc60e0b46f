/*
 * Static helper that writes the injected InvestmentDashboardPresenter into a
 * CompletedRedeemSBNBondDetailFragment's detailsMapper field.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.redeem;

import com.lorsatix.InvestmentDashboardPresenter;
import com.lorsatix.MembersInjector;

public final class CompletedRedeemSBNBondDetailFragmentMembersInjector implements MembersInjector<CompletedRedeemSBNBondDetailFragment> {
  public static void injectDetailsMapper(CompletedRedeemSBNBondDetailFragment instance,
      InvestmentDashboardPresenter detailsMapper) {
    instance.detailsMapper = detailsMapper;
  }
}
