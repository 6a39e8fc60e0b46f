/*
 * Assigns an injected SmartPricingPresenter to SmartPricingQuotaInformationFragment's presenter70
 * field through a static member-injection helper.
 */
package com.lorsatix.id.dbsdigibank.ui.smartpricing;

import com.lorsatix.MembersInjector;

public final class SmartPricingQuotaInjector implements MembersInjector<SmartPricingQuotaInformationFragment> {
  public static void injectPresenter(SmartPricingQuotaInformationFragment instance,
      SmartPricingPresenter presenter) {
    instance.presenter70 = presenter;
  }
}
