package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.TransferPurposeFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects TransferPurposeFragment; Factory creates it.
 */
public interface TransferPurposeSubcomponent extends AndroidInjector<TransferPurposeFragment> {
    interface Factory extends AndroidInjector.Factory<TransferPurposeFragment> {
    }
}
