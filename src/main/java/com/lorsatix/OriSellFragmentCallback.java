package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.OriSellFragment;
import dagger.android.AndroidInjector;

/**
 * Binds AndroidInjector to OriSellFragment; Listener does the same for AndroidInjector.Factory.
 */
public interface OriSellFragmentCallback extends AndroidInjector<OriSellFragment> {
    interface Listener extends AndroidInjector.Factory<OriSellFragment> {
    }
}
