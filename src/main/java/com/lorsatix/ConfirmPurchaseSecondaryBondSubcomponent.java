package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.view.ConfirmPurchaseSecondaryBondFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects ConfirmPurchaseSecondaryBondFragment; Factory creates it.
 */
public interface ConfirmPurchaseSecondaryBondSubcomponent extends AndroidInjector<ConfirmPurchaseSecondaryBondFragment> {
    interface Factory extends AndroidInjector.Factory<ConfirmPurchaseSecondaryBondFragment> {
    }
}
