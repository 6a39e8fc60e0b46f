package com.lorsatix.id.dbsdigibank.ui.smartpricing;

import com.lorsatix.gu4;

public final class SmartPricingQuotaInjector implements gu4<SmartPricingQuotaInformationFragment> {
  /**
   * Sets the presenter field directly, so that field must stay accessible from this package.
   */
  public static void injectPresenter(SmartPricingQuotaInformationFragment instance,
      SmartPricingPresenter presenter) {
    instance.presenter = presenter;
  }
}
