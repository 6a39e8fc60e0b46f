package com.lorsatix;

import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects CommonFragment; Factory creates it.
 */
public interface CommonFragmentComponent extends AndroidInjector<CommonFragment> {

    interface Factory extends AndroidInjector.Factory<CommonFragment> {
    }
}
