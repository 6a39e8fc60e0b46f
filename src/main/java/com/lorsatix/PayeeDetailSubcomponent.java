package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.payees.modifypayee.PayeeDetailsFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects PayeeDetailsFragment; Factory creates it.
 */
public interface PayeeDetailSubcomponent extends AndroidInjector<PayeeDetailsFragment> {
    interface Factory extends AndroidInjector.Factory<PayeeDetailsFragment> {
    }
}
