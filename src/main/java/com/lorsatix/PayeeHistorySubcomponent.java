package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.payees.modifypayee.PayeeHistoryFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects PayeeHistoryFragment; Factory creates it.
 */
public interface PayeeHistorySubcomponent extends AndroidInjector<PayeeHistoryFragment> {
    interface Factory extends AndroidInjector.Factory<PayeeHistoryFragment> {
    }
}
