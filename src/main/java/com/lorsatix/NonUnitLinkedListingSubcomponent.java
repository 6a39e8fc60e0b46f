/*
 * Declares a Dagger AndroidInjector for NonUnitLinkedListingFragment, with a nested Builder
 * serving as the AndroidInjector.Factory that creates it.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.nonunitlinked.NonUnitLinkedListingFragment;
import dagger.android.AndroidInjector;

public interface NonUnitLinkedListingSubcomponent extends AndroidInjector<NonUnitLinkedListingFragment> {

    interface Builder extends AndroidInjector.Factory<NonUnitLinkedListingFragment> {
    }
}
