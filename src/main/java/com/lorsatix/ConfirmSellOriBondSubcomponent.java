package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.ConfirmSellOriBondFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects ConfirmSellOriBondFragment; Factory creates it.
 */
public interface ConfirmSellOriBondSubcomponent extends AndroidInjector<ConfirmSellOriBondFragment> {
    interface Factory extends AndroidInjector.Factory<ConfirmSellOriBondFragment> {
    }
}
