package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OfferDetailsFragment;
import dagger.android.AndroidInjector;

public interface OfferDetailsComponent extends AndroidInjector<OfferDetailsFragment> {

    /**
     * Builder adds nothing to AndroidInjector.Factory and only fixes its type to
     * OfferDetailsFragment.
     */
    interface Builder extends AndroidInjector.Factory<OfferDetailsFragment> {
    }
}
