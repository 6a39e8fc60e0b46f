package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.futurefundtransfer.EditFutureTransferDateFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects EditFutureTransferDateFragment; Factory creates it.
 */
public interface EditFutureTransferDateFragmentSubcomponent extends AndroidInjector<EditFutureTransferDateFragment> {
    interface Factory extends AndroidInjector.Factory<EditFutureTransferDateFragment> {
    }
}
