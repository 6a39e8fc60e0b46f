package com.lorsatix;

import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects InjectableFragment; Factory creates it.
 */
public interface InjectableFragmentSubcomponent extends AndroidInjector<InjectableFragment> {
    interface Factory extends AndroidInjector.Factory<InjectableFragment> {
    }
}
