package com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer;

import com.lorsatix.RechargePresenter2;
import com.lorsatix.MembersInjector;

/**
 * Writes the presenter straight into the fragment field, so that field must stay visible within
 * this package.
 */
public final class MCAFundTransferLandingFragment_MembersInjector implements MembersInjector<MCAFundTransferLandingFragment> {
  public static void injectPresenter(MCAFundTransferLandingFragment instance, RechargePresenter2 presenter) {
    instance.presenter = presenter;
  }
}
