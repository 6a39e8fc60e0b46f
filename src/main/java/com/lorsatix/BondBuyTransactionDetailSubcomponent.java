package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.BondBuyTransactionDetailFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects BondBuyTransactionDetailFragment; Factory creates it.
 */
public interface BondBuyTransactionDetailSubcomponent extends AndroidInjector<BondBuyTransactionDetailFragment> {
    interface Factory extends AndroidInjector.Factory<BondBuyTransactionDetailFragment> {
    }
}
