package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.Updatelimit.MerchantLimitConfirmationFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects MerchantLimitConfirmationFragment; Factory creates it.
 */
public interface MerchantLimitConfirmationSubcomponent extends AndroidInjector<MerchantLimitConfirmationFragment> {
    interface Factory extends AndroidInjector.Factory<MerchantLimitConfirmationFragment> {
    }
}
