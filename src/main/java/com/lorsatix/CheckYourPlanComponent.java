/*
 * Declares a Dagger Android injector for CheckYourPlanFragment with a factory builder, adding no
 * members of its own.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.createdeposits.CheckYourPlanFragment;
import dagger.android.AndroidInjector;

public interface CheckYourPlanComponent extends AndroidInjector<CheckYourPlanFragment> {

    interface Builder extends AndroidInjector.Factory<CheckYourPlanFragment> {}
}
