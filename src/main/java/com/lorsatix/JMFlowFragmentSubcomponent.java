package com.lorsatix;

import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects JMFlowFragment; Factory creates it.
 */
public interface JMFlowFragmentSubcomponent extends AndroidInjector<JMFlowFragment> {
    interface Factory extends AndroidInjector.Factory<JMFlowFragment> {
    }
}
