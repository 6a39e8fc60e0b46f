package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.OriSellFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects OriSellFragment; Factory creates it.
 */
public interface OriSellSubcomponent extends AndroidInjector<OriSellFragment> {
    interface Factory extends AndroidInjector.Factory<OriSellFragment> {
    }
}
