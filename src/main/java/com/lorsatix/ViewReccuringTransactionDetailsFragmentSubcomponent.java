package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.futurefundtransfer.ViewReccuringTransactionDetailsFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects ViewReccuringTransactionDetailsFragment; Factory creates it.
 */
public interface ViewReccuringTransactionDetailsFragmentSubcomponent extends AndroidInjector<ViewReccuringTransactionDetailsFragment> {
    interface Factory extends AndroidInjector.Factory<ViewReccuringTransactionDetailsFragment> {
    }
}
