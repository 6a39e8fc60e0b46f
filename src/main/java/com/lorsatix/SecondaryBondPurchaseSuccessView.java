/*
 * Dagger Android injector for SuccessPurchaseSecondaryBondFragment, with a nested Listener
 * extending that fragment's injector factory.
 */
package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.view.SuccessPurchaseSecondaryBondFragment;

public interface SecondaryBondPurchaseSuccessView extends AndroidInjector<SuccessPurchaseSecondaryBondFragment> {
    interface Listener extends AndroidInjector.Factory<SuccessPurchaseSecondaryBondFragment> {
    }
}
