package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OfferMainFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects OfferMainFragment; Factory creates it.
 */
public interface OfferMainComponent extends AndroidInjector<OfferMainFragment> {
    interface Factory extends AndroidInjector.Factory<OfferMainFragment> {
    }
}
