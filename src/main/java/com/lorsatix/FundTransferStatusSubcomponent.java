package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferStatusCheckFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects FundTransferStatusCheckFragment; Factory creates it.
 */
public interface FundTransferStatusSubcomponent extends AndroidInjector<FundTransferStatusCheckFragment> {
    interface Factory extends AndroidInjector.Factory<FundTransferStatusCheckFragment> {
    }
}
