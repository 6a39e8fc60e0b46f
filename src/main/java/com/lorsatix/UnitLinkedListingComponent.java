package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.unitlinked.UnitLinkedListingFragment;

/**
 * Injector interface for {@link UnitLinkedListingFragment}.
 *
 */
public interface UnitLinkedListingComponent extends FragmentInjector<UnitLinkedListingFragment> {

    interface UnitLinkedListingComponentBuilder extends FragmentInjector.Builder<UnitLinkedListingFragment> { }
}
