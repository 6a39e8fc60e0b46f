/*
 * Dagger-Android injector contract for BoothScheudleFragment, with a nested factory interface
 * Dagger uses to build that injector.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth.BoothScheudleFragment;
import dagger.android.AndroidInjector;

public interface BoothScheduleCallback extends AndroidInjector<BoothScheudleFragment> {

    interface BoothScheduleCallbackFactory extends AndroidInjector.Factory<BoothScheudleFragment> {

    }
}
