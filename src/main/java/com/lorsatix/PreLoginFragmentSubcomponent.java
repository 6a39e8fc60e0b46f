package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.authentication.prelogin.PreLoginFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects PreLoginFragment; Factory creates it.
 */
public interface PreLoginFragmentSubcomponent extends AndroidInjector<PreLoginFragment> {
    interface Factory extends AndroidInjector.Factory<PreLoginFragment> {
    }
}
