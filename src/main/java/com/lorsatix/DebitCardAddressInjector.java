/*
 * Dagger Android injector for DebitCardAddressFragment, with a nested factory type that creates an
 * injector for a given fragment instance.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard.DebitCardAddressFragment;
import dagger.android.AndroidInjector;

public interface DebitCardAddressInjector extends AndroidInjector<DebitCardAddressFragment> {
    interface DebitCardAddressInjectorFactory extends AndroidInjector.Factory<DebitCardAddressFragment> {}
}
