package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.payees.modifypayee.FutureTransactionsListFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects FutureTransactionsListFragment; Factory creates it.
 */
public interface FutureTransactionsListSubcomponent extends AndroidInjector<FutureTransactionsListFragment> {
    interface Factory extends AndroidInjector.Factory<FutureTransactionsListFragment> {
    }
}
