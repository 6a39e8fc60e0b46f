/*
 * Pairs a Dagger Android injector for UnitLinkedListingFragment with a nested factory interface
 * that creates it.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.unitlinked.UnitLinkedListingFragment;
import dagger.android.AndroidInjector;

/**
 * Injector interface for {@link UnitLinkedListingFragment}.
 *
 */
public interface UnitLinkedListingComponent extends AndroidInjector<UnitLinkedListingFragment> {

    /**
     * Extends AndroidInjector.Factory and adds no methods of its own.
     */
    interface UnitLinkedListingComponentBuilder extends AndroidInjector.Factory<UnitLinkedListingFragment> { }
}
