/*
 * Writes a presenter into the fragment's rechargePresenter field. Both static methods end in the
 * same assignment, so whichever one is called last decides the value the fragment keeps.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer;

import com.lorsatix.RechargePresenter2;
import com.lorsatix.MembersInjector;

public final class MCAFundTransferLandingFragment_MembersInjector implements MembersInjector<MCAFundTransferLandingFragment> {
  public static void injectPresenter(MCAFundTransferLandingFragment instance, RechargePresenter2 presenter) {
    instance.rechargePresenter = presenter;
  }

  /**
   * The helper the component builds is the fragment's recharge presenter.
   */
  public static void injectFragmentUtils(MCAFundTransferLandingFragment instance, RechargePresenter2 fragmentUtils) {
    injectPresenter(instance, fragmentUtils);
  }
}
