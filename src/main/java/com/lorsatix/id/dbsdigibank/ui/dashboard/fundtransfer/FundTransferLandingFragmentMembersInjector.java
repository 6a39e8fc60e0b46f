/*
 * Provides two static helpers that write a SmartPricingPresenter and a RecurringFrequencyPresenter
 * into a FundTransferLandingFragment's fields. Each sets one field, so the call order does not
 * matter.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import com.lorsatix.RecurringFrequencyPresenter;
import com.lorsatix.MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPricingPresenter;

public final class FundTransferLandingFragmentMembersInjector implements MembersInjector<FundTransferLandingFragment> {
  public static void injectSmartPricingState(FundTransferLandingFragment instance,
      SmartPricingPresenter smartPricingPresenter) {
    // Stores the argument as given. The field must be visible within this package.
    instance.smartPricingPresenter = smartPricingPresenter;
  }

  public static void injectDependency(FundTransferLandingFragment instance, RecurringFrequencyPresenter recurringFrequencyPresenter) {
    // The field named fundTransferPresenter receives the RecurringFrequencyPresenter, so that
    // field's declared type must accept it.
    instance.fundTransferPresenter = recurringFrequencyPresenter;
  }
}
