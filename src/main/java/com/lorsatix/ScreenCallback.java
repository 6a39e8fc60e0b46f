package com.lorsatix;

import dagger.android.AndroidInjector;

/**
 * Injector for PreLoginOffersPageFragment, with Listener as its builder type.
 */
public interface ScreenCallback extends AndroidInjector<PreLoginOffersPageFragment> {
    interface Listener extends AndroidInjector.Factory<PreLoginOffersPageFragment> {


    }
}
