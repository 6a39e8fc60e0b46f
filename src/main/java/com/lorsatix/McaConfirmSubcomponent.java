package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.confirmation.MCAFundsTransferConfirmationFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects MCAFundsTransferConfirmationFragment; Factory creates it.
 */
public interface McaConfirmSubcomponent extends AndroidInjector<MCAFundsTransferConfirmationFragment> {
    interface Factory extends AndroidInjector.Factory<MCAFundsTransferConfirmationFragment> {
    }
}
