package com.lorsatix;

import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects BaseInjectableActivity; Factory creates it.
 */
public interface BaseInjectableActivityComponent extends AndroidInjector<BaseInjectableActivity> {

    interface Factory extends AndroidInjector.Factory<BaseInjectableActivity> {
    }
}
