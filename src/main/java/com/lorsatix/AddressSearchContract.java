package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.AddressSearchFragment;

/**
 * Injects AddressSearchFragment; the nested builder adds no members of its own.
 */
public interface AddressSearchContract extends FragmentInjector<AddressSearchFragment> {

    interface AddressSearchCallbacks extends FragmentInjector.Builder<AddressSearchFragment> {

    }

}
