package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.MerchantPayeeDetailFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects MerchantPayeeDetailFragment; Builder creates it.
 */
public interface MerchantPayeeDetailSubcomponent extends AndroidInjector<MerchantPayeeDetailFragment> {
    interface Builder extends AndroidInjector.Factory<MerchantPayeeDetailFragment> {
    }
}
