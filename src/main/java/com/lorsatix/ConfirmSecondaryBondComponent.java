/*
 * Dagger Android injector for ConfirmPurchaseSecondaryBondFragment; its Builder is the factory
 * that creates an injector for each fragment instance.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.view.ConfirmPurchaseSecondaryBondFragment;
import dagger.android.AndroidInjector;

public interface ConfirmSecondaryBondComponent extends AndroidInjector<ConfirmPurchaseSecondaryBondFragment> {
    interface Builder extends AndroidInjector.Factory<ConfirmPurchaseSecondaryBondFragment> {
    }
}
