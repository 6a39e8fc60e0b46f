/*
 * A Dagger Android injector for InjectionTarget, with a nested factory that creates it.
 */
package com.lorsatix;

import dagger.android.AndroidInjector;

public interface IoDataContract extends AndroidInjector<InjectionTarget> {
    interface IoDataContractListener extends AndroidInjector.Factory<InjectionTarget> {
    }
}
