package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.transaction.MerchantTransactionDetailsFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects MerchantTransactionDetailsFragment; Builder creates it.
 */
public interface MerchantTransactionDetailsSubcomponent extends AndroidInjector<MerchantTransactionDetailsFragment> {
    interface Builder extends AndroidInjector.Factory<MerchantTransactionDetailsFragment> {
    }
}
