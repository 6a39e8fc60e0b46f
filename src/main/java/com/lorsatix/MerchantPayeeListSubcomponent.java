package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.MerchantPayeeListFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects MerchantPayeeListFragment; Builder creates it.
 */
public interface MerchantPayeeListSubcomponent extends AndroidInjector<MerchantPayeeListFragment> {
    interface Builder extends AndroidInjector.Factory<MerchantPayeeListFragment> {
    }
}
