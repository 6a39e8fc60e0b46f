/*
 * Dagger Android injector for UpdateAddressFragment, with an empty Builder that extends
 * AndroidInjector.Factory.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.updateaddress.UpdateAddressFragment;
import dagger.android.AndroidInjector;

public interface UpdateAddressSubcomponent extends AndroidInjector<UpdateAddressFragment> {

    interface Builder extends AndroidInjector.Factory<UpdateAddressFragment> {

    }

}
