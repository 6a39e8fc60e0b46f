package com.lorsatix;

public interface FeatureComponent extends AndroidInjector<DummyFragment> {

    interface Builder extends AndroidInjector.Factory<DummyFragment>{
    }
}
