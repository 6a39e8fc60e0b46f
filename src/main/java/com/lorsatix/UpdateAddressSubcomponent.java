package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.updateaddress.UpdateAddressFragment;

/**
 * Injector for UpdateAddressFragment. Its Builder adds nothing to the inherited factory.
 */
public interface UpdateAddressSubcomponent extends ComponentInjector<UpdateAddressFragment> {

    interface Builder extends ComponentInjector.Factory<UpdateAddressFragment> {

    }

}
