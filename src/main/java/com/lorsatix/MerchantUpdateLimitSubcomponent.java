package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.Updatelimit.MerchantUpdateLimitFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects MerchantUpdateLimitFragment; Factory creates it.
 */
public interface MerchantUpdateLimitSubcomponent extends AndroidInjector<MerchantUpdateLimitFragment> {
    interface Factory extends AndroidInjector.Factory<MerchantUpdateLimitFragment> {
    }
}
