/*
 * Dagger Android injector contract for AddressSearchFragment, with a nested factory type adding no
 * methods.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.AddressSearchFragment;
import dagger.android.AndroidInjector;

public interface AddressSearchContract extends AndroidInjector<AddressSearchFragment> {

    interface AddressSearchCallbacks extends AndroidInjector.Factory<AddressSearchFragment> {

    }

}
