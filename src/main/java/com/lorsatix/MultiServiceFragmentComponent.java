package com.lorsatix;

import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects MultiServiceFragment; Factory creates it.
 */
public interface MultiServiceFragmentComponent extends AndroidInjector<MultiServiceFragment> {

    interface Factory extends AndroidInjector.Factory<MultiServiceFragment> {
    }
}
