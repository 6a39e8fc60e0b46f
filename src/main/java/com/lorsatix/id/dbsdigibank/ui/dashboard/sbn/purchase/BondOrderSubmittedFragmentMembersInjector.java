/*
 * Static setters that place two presenters into a BondOrderSubmittedFragment: a
 * BondsAccountFilterPresenter goes into bondPresenter and an MCAFundTransferPresenter goes into
 * fundTransferPresenter. Each type-named entry point hands off to a helper that does the single
 * field assignment, so both routes leave the fragment in the same state.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase;

import com.lorsatix.MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondsAccountFilterPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.MCAFundTransferPresenter;

public final class BondOrderSubmittedFragmentMembersInjector implements MembersInjector<BondOrderSubmittedFragment> {
  public static void injectFundTransferHelper(BondOrderSubmittedFragment instance,
      MCAFundTransferPresenter mCAFundTransferPresenter) {
    instance.fundTransferPresenter = mCAFundTransferPresenter;
  }

  public static void injectInvestmentHelper(BondOrderSubmittedFragment instance,
      BondsAccountFilterPresenter investmentController) {
    instance.bondPresenter = investmentController;
  }

  /**
   * Alias of injectInvestmentHelper. If both are called, bondPresenter is assigned twice and the
   * last call wins.
   */
  public static void injectBondsAccountFilterPresenter(BondOrderSubmittedFragment instance, BondsAccountFilterPresenter bondPresenter) {
    injectInvestmentHelper(instance, bondPresenter);
  }

  public static void injectFundTransferPresenter(BondOrderSubmittedFragment instance, MCAFundTransferPresenter fundTransferPresenter) {
    injectFundTransferHelper(instance, fundTransferPresenter);
  }
}
