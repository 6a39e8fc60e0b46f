package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import com.lorsatix.RecurringFrequencyPresenter;
import com.lorsatix.gu4;
import com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPricingPresenter;

/**
 * Sets smartPricingPresenter and recurringFrequencyPresenter by direct field access. Each method
 * stands alone and overwrites any value already present.
 */
public final class FundTransferLandingFragmentMembersInjector implements gu4<FundTransferLandingFragment> {
  public static void injectSmartPricingState(FundTransferLandingFragment instance,
      SmartPricingPresenter smartPricingPresenter) {
    instance.smartPricingPresenter = smartPricingPresenter;
  }

  public static void injectDependency(FundTransferLandingFragment instance, RecurringFrequencyPresenter recurringFrequencyPresenter) {
    instance.recurringFrequencyPresenter = recurringFrequencyPresenter;
  }
}
