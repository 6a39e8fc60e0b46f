package com.lorsatix;

import dagger.android.AndroidInjector;
/**
 * Binds AndroidInjector to ElevationFragment; Factory must use the same type argument.
 */
public interface ElevationFragmentComponent extends AndroidInjector<ElevationFragment> {
    interface Factory extends AndroidInjector.Factory<ElevationFragment> {
    }
}
