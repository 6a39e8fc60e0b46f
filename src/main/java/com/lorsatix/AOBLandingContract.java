/*
 * Dagger Android injector for AOBLandingFragment, with a nested Builder factory Dagger uses to
 * create it.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBLandingFragment;
import dagger.android.AndroidInjector;

public interface AOBLandingContract extends AndroidInjector<AOBLandingFragment> {

    interface Builder extends AndroidInjector.Factory<AOBLandingFragment> {

    }
}
