package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBSuccessFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent type for AOBSuccessFragment, with its Builder extending AndroidInjector.Factory.
 */
public interface AOBSuccessFragmentSubcomponent extends AndroidInjector<AOBSuccessFragment> {

    public interface Builder extends AndroidInjector.Factory<AOBSuccessFragment> {}
}
