package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.futurefundtransfer.EditFutureTransferAmountFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects EditFutureTransferAmountFragment; Factory creates it.
 */
public interface EditFutureTransferAmountFragmentSubcomponent extends AndroidInjector<EditFutureTransferAmountFragment> {
    interface Factory extends AndroidInjector.Factory<EditFutureTransferAmountFragment> {
    }
}
