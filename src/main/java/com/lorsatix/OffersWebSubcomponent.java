package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OffersWebFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects OffersWebFragment; Builder creates it.
 */
public interface OffersWebSubcomponent extends AndroidInjector<OffersWebFragment> {
    interface Builder extends AndroidInjector.Factory<OffersWebFragment> {
    }
}
