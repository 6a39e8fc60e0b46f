package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.futurefundtransfer.ViewReccuringTransactionFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects ViewReccuringTransactionFragment; Factory creates it.
 */
public interface ViewReccuringTransactionFragmentSubcomponent extends AndroidInjector<ViewReccuringTransactionFragment> {
    interface Factory extends AndroidInjector.Factory<ViewReccuringTransactionFragment> {
    }
}
