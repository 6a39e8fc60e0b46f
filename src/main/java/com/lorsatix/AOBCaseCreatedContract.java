/*
 * Dagger-Android injector contract for AOBCaseCreatedFragment; its nested Callback is the matching
 * AndroidInjector.Factory.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBCaseCreatedFragment;
import dagger.android.AndroidInjector;

public interface AOBCaseCreatedContract extends AndroidInjector<AOBCaseCreatedFragment> {

    interface Callback extends AndroidInjector.Factory<AOBCaseCreatedFragment> {

    }
}
