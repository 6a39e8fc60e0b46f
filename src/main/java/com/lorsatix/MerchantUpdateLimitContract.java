package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.Updatelimit.MerchantUpdateLimitFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects MerchantUpdateLimitFragment; Listener creates it.
 */
public interface MerchantUpdateLimitContract extends AndroidInjector<MerchantUpdateLimitFragment> {
    interface Listener extends AndroidInjector.Factory<MerchantUpdateLimitFragment> {
    }
}
