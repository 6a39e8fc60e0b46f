/*
 * Provides two independent static helpers that each write one dependency into a
 * FundTransferConfirmFragment. The two calls share no state, so they can run in either order.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferPresenter;
import com.lorsatix.MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPricingPresenter;

public final class FundTransferConfirmFragmentMembersInjector implements MembersInjector<FundTransferConfirmFragment> {
  public static void injectPresenter(FundTransferConfirmFragment instance,
      FundTransferPresenter fundTransferPresenter) {
    // The field named presenter15 receives the FundTransferPresenter, and a null argument is
    // stored as it is.
    instance.presenter15 = fundTransferPresenter;
  }
  
  public static void injectSmartPricingState(FundTransferConfirmFragment instance,
      SmartPricingPresenter smartPricingPresenter) {
    // The SmartPricingPresenter goes into the field named smartPricingManager, not into one named
    // presenter.
    instance.smartPricingManager = smartPricingPresenter;
  }
}
