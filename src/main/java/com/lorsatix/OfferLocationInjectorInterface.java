package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OfferLocationActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects OfferLocationActivity; Factory creates it.
 */
public interface OfferLocationInjectorInterface extends AndroidInjector<OfferLocationActivity> {
    interface Factory extends AndroidInjector.Factory<OfferLocationActivity> {
    }
}
