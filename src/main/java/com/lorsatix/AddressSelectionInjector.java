/*
 * Dagger Android injector for AddressSelectionFragment, with a nested factory interface used to
 * build it.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.AddressSelectionFragment;
import dagger.android.AndroidInjector;

public interface AddressSelectionInjector extends AndroidInjector<AddressSelectionFragment> {
  interface Builder extends AndroidInjector.Factory<AddressSelectionFragment> {}
}
