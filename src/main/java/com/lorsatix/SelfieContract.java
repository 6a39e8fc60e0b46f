/*
 * Dagger injector for AOBTakeSelfieFragment; the nested Callback is its injector factory.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBTakeSelfieFragment;
import dagger.android.AndroidInjector;

public interface SelfieContract extends AndroidInjector<AOBTakeSelfieFragment> {

    interface Callback extends AndroidInjector.Factory<AOBTakeSelfieFragment> {

    }
}
