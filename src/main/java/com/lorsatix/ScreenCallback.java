package com.lorsatix;

import dagger.android.AndroidInjector;

/**
 * Injector for ScreenFragment, with Listener as its builder type.
 */
public interface ScreenCallback extends AndroidInjector<ScreenFragment> {
    interface Listener extends AndroidInjector.Factory<ScreenFragment> {


    }
}
