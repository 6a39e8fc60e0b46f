/*
 * Dagger Android injector for the bond purchase fragment; its nested Builder is the factory that
 * creates injectors for fragment instances.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.BondPurchasewithOtherBankFragment;
import dagger.android.AndroidInjector;

public interface BondPurchaseWithOtherBankSubcomponent extends AndroidInjector<BondPurchasewithOtherBankFragment> {
   interface Builder extends AndroidInjector.Factory<BondPurchasewithOtherBankFragment> {
   }
}
