package com.lorsatix;

import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects InjectedScreen; Factory creates it.
 */
public interface InjectedScreenSubcomponent extends AndroidInjector<InjectedScreen> {
    interface Factory extends AndroidInjector.Factory<InjectedScreen> {
    }
}
