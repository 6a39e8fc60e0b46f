/*
 * Dagger Android injector and factory Builder for InjectedFragment.
 */
package com.lorsatix;

import dagger.android.AndroidInjector;

public interface InjectedFragmentComponent extends AndroidInjector<InjectedFragment> {
    public interface Builder extends AndroidInjector.Factory<InjectedFragment> {
    }
}
