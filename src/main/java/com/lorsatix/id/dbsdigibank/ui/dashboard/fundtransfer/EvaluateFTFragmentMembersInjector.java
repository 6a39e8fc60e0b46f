/*
 * Provides a static helper that puts a SmartPricingPresenter into an EvaluateFTFragment by writing
 * one of its fields directly.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import com.lorsatix.MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPricingPresenter;

public final class EvaluateFTFragmentMembersInjector implements MembersInjector<EvaluateFTFragment> {
  public static void injectSmartPricingState(EvaluateFTFragment instance,
      SmartPricingPresenter smartPricingPresenter) {
    // Stores the argument with no null check. The field must be visible within this package, so it
    // cannot be private.
    instance.presenter = smartPricingPresenter;
  }
}
