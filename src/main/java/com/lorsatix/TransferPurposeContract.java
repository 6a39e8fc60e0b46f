package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.TransferPurposeFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects TransferPurposeFragment; TransferPurposePresenter creates it.
 */
public interface TransferPurposeContract extends AndroidInjector<TransferPurposeFragment> {
    interface TransferPurposePresenter extends AndroidInjector.Factory<TransferPurposeFragment> {
    }
}
