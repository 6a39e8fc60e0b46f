/*
 * Declares the Dagger Android injector for SelectCityFragment together with the factory type that
 * creates it.
 */
package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth.SelectCityFragment;
import dagger.android.AndroidInjector;

public interface SelectCityFragmentSubcomponent extends AndroidInjector<SelectCityFragment> {

    interface SelectCityFragmentSubcomponentBuilder extends AndroidInjector.Factory<SelectCityFragment> {
    }
}
