package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.view.SuccessPurchaseSecondaryBondFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects SuccessPurchaseSecondaryBondFragment; Factory creates it.
 */
public interface SuccessPurchaseSecondaryBondSubcomponent extends AndroidInjector<SuccessPurchaseSecondaryBondFragment> {
    interface Factory extends AndroidInjector.Factory<SuccessPurchaseSecondaryBondFragment> {
    }
}
