package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferPendingSuccessFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects FundTransferPendingSuccessFragment; Factory creates it.
 */
public interface FundTransferPendingSubcomponent extends AndroidInjector<FundTransferPendingSuccessFragment> {
    interface Factory extends AndroidInjector.Factory<FundTransferPendingSuccessFragment> {
    }
}
