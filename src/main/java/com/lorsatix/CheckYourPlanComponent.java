package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.createdeposits.CheckYourPlanFragment;

/**
 * Injector for CheckYourPlanFragment, created through the nested Builder.
 */
public interface CheckYourPlanComponent extends FragmentInjector<CheckYourPlanFragment> {

    interface Builder extends FragmentInjector.Builder<CheckYourPlanFragment> {}
}
