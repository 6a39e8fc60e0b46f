/*
 * Declares a Dagger Android member injector for CreditCardSettingsFragment, with a nested factory
 * type that creates that injector.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.CreditCardSettingsFragment;
import dagger.android.AndroidInjector;

public interface CreditCardSettingsComponent extends AndroidInjector<CreditCardSettingsFragment> {

    interface CreditCardSettingsComponentBuilder extends AndroidInjector.Factory<CreditCardSettingsFragment> { }
}
