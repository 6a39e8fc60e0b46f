/*
 * Dependency-injection helper that writes the presenter into the fragment's package-visible field,
 * which onCreate then registers.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.profile.updateaddress;

import com.lorsatix.AddressSearchSubcomponentImpl;
import com.lorsatix.MembersInjector;

public final class UpdateAddressFragment_MembersInjector implements MembersInjector<UpdateAddressFragment> {

    public static void injectPresenter(UpdateAddressFragment instance, AddressSearchSubcomponentImpl presenter) {
        instance.presenter = presenter;
    }
}
