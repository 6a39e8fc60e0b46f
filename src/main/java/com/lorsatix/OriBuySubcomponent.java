package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.view.OriBuyFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects OriBuyFragment; Factory creates it.
 */
public interface OriBuySubcomponent extends AndroidInjector<OriBuyFragment> {
    interface Factory extends AndroidInjector.Factory<OriBuyFragment> {
    }
}
