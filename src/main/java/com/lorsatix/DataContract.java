/*
 * Dagger injector for PreLoginOffersFragment, with its factory nested as Callback.
 */
package com.lorsatix;

import dagger.android.AndroidInjector;

public interface DataContract extends AndroidInjector<PreLoginOffersFragment>{

    interface Callback extends AndroidInjector.Factory<PreLoginOffersFragment> {
    }
}
