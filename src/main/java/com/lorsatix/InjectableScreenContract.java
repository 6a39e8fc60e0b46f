/*
 * Dagger Android injector for InjectableScreen, with its nested injector factory.
 */
package com.lorsatix;

import dagger.android.AndroidInjector;

public interface InjectableScreenContract extends AndroidInjector<InjectableScreen> {
    interface Builder extends AndroidInjector.Factory<InjectableScreen> {
    }
}
