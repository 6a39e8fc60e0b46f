package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferSuccessFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects FundTransferSuccessFragment; Factory creates it.
 */
public interface FundTransferSuccessSubcomponent extends AndroidInjector<FundTransferSuccessFragment> {
    interface Factory extends AndroidInjector.Factory<FundTransferSuccessFragment> {
    }
}
