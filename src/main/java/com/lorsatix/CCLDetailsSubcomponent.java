package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails.CCLDetailsFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects CCLDetailsFragment; Factory creates it.
 */
public interface CCLDetailsSubcomponent extends AndroidInjector<CCLDetailsFragment> {
    interface Factory extends AndroidInjector.Factory<CCLDetailsFragment> {
    }
}
