/*
 * Declares a Dagger Android member injector for RegistrationSuccessFragment, with a nested factory
 * type that creates that injector.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.registration.RegistrationSuccessFragment;
import dagger.android.AndroidInjector;

public interface RegistrationSuccessComponent extends AndroidInjector<RegistrationSuccessFragment> {

    interface RegistrationSuccessComponentBuilder extends AndroidInjector.Factory<RegistrationSuccessFragment> { }
}
