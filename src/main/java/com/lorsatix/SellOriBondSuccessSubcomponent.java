package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.SellOriBondSuccessFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects SellOriBondSuccessFragment; Factory creates it.
 */
public interface SellOriBondSuccessSubcomponent extends AndroidInjector<SellOriBondSuccessFragment> {
    interface Factory extends AndroidInjector.Factory<SellOriBondSuccessFragment> {
    }
}
