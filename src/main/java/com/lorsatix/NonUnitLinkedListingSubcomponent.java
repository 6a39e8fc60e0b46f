package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.nonunitlinked.NonUnitLinkedListingFragment;

/**
 * Injector for NonUnitLinkedListingFragment; its Builder comes from FragmentInjector.Builder.
 */
public interface NonUnitLinkedListingSubcomponent extends FragmentInjector<NonUnitLinkedListingFragment> {

    interface Builder extends FragmentInjector.Builder<NonUnitLinkedListingFragment> {
    }
}
