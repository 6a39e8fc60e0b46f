package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.DealsOffersFragment;
import dagger.android.AndroidInjector;

/**
 * Binds AndroidInjector to DealsOffersFragment; the nested Builder uses the same type argument.
 */
public interface DealsOffersInjector extends AndroidInjector<DealsOffersFragment> {

    interface Builder extends AndroidInjector.Factory<DealsOffersFragment> {
    }
}
