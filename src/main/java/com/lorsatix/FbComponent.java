package com.lorsatix;

import dagger.android.AndroidInjector;

/**
 * Subcomponent keyed on an FbArg value; Factory creates it for each argument.
 */
public interface FbComponent extends AndroidInjector<FbArg> {
    interface Factory extends AndroidInjector.Factory<FbArg> {
    }
}
