package com.lorsatix;

import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects DebitCardFragmentFactory; Factory creates it.
 */
public interface DebitCardFragmentContract extends AndroidInjector<DebitCardFragmentFactory> {
    interface Factory extends AndroidInjector.Factory<DebitCardFragmentFactory> {
    }
}
