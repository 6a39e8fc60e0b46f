/*
 * Static helpers that write injected dependencies straight into a
 * PendingPrimaryBondDetailFragment's fields, so those fields must be reachable from this package
 * and set before the fragment uses them.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.pending;

import com.lorsatix.InvestmentDashboardPresenter;
import com.lorsatix.MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondsAccountFilterPresenter;

public final class PendingPrimaryBondDetailFragmentMembersInjector implements MembersInjector<PendingPrimaryBondDetailFragment> {
  /**
   * Stores the given InvestmentDashboardPresenter in the fragment's detailsPresenter field, with
   * no null check.
   */
  public static void injectRedeemDetailsMapper(PendingPrimaryBondDetailFragment instance,
      InvestmentDashboardPresenter detailsPresenter) {
    instance.detailsPresenter = detailsPresenter;
  }

  /**
   * Stores the given BondsAccountFilterPresenter in the fragment's accountsHelper field.
   */
  public static void injectBondDetailsNavigator(PendingPrimaryBondDetailFragment instance,
      BondsAccountFilterPresenter accountsHelper) {
    instance.accountsHelper = accountsHelper;
  }
}
