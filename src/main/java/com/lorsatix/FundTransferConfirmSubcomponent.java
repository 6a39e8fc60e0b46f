package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferConfirmFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects FundTransferConfirmFragment; Factory creates it.
 */
public interface FundTransferConfirmSubcomponent extends AndroidInjector<FundTransferConfirmFragment> {
    interface Factory extends AndroidInjector.Factory<FundTransferConfirmFragment> {
    }
}
