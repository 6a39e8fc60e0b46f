/*
 * A Dagger Android injector for DummyFragment, with a matching Builder factory.
 */
package com.lorsatix;

import dagger.android.AndroidInjector;

public interface FeatureComponent extends AndroidInjector<DummyFragment> {

    interface Builder extends AndroidInjector.Factory<DummyFragment>{
    }
}
