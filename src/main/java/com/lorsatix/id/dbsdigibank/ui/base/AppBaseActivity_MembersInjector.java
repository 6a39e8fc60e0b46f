package com.lorsatix.id.dbsdigibank.ui.base;

import com.lorsatix.BasePresenterContract;
import com.lorsatix.MembersInjector;
import com.lorsatix.RechargePresenter2;
import com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPricingPresenter;

/**
 * Sets the @Inject fields that AppBaseActivity declares itself (its base class's fields go through
 * BaseActivity2_MembersInjector), each by direct assignment with no checks.
 */
public final class AppBaseActivity_MembersInjector<P extends BasePresenterContract> implements MembersInjector<AppBaseActivity<P>> {
    private AppBaseActivity_MembersInjector() {
    }

    public static <P extends BasePresenterContract> void injectNavigator(AppBaseActivity<P> instance, RechargePresenter2 twoFactorPresenter) {
        instance.twoFactorPresenter = twoFactorPresenter;
    }

    public static <P extends BasePresenterContract> void injectSmartPricing(AppBaseActivity<P> instance, SmartPricingPresenter smartPricingPresenter) {
        instance.smartPricingPresenter = smartPricingPresenter;
    }
}
