/*
 * Two static setters for an AppBaseActivity of any presenter type P: one puts a RechargePresenter2
 * into twoFactorPresenter and the other a SmartPricingPresenter into smartPricingPresenter. P only
 * types the activity and plays no part in the assignments.
 */
package com.lorsatix.id.dbsdigibank.ui.base;

import com.lorsatix.BasePresenterContract;
import com.lorsatix.MembersInjector;
import com.lorsatix.RechargePresenter2;
import com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPricingPresenter;

public final class FragmentComponentBuilderFactory<P extends BasePresenterContract>
    implements MembersInjector<AppBaseActivity<P>> {
  /**
   * Assigns the value as given, null included.
   */
  public static <P extends BasePresenterContract> void injectNavigator(AppBaseActivity<P> instance,
      RechargePresenter2 navigator) {
    instance.twoFactorPresenter = navigator;
  }

  public static <P extends BasePresenterContract> void injectSmartPricing(AppBaseActivity<P> instance,
      SmartPricingPresenter smartPricing) {
    instance.smartPricingPresenter = smartPricing;
  }
}
