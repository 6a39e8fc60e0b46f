package com.lorsatix;

import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects FatcaDeclarationFragment; Factory creates it.
 */
public interface FatcaDeclarationSubcomponent extends AndroidInjector<FatcaDeclarationFragment> {
    interface Factory extends AndroidInjector.Factory<FatcaDeclarationFragment> {
    }
}
