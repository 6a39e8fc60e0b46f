/*
 * Dagger Android injector for PayeeHistoryFragment, with a nested Builder acting as its
 * AndroidInjector.Factory.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.payees.modifypayee.PayeeHistoryFragment;
import dagger.android.AndroidInjector;

public interface PayeeHistoryComponent extends AndroidInjector<PayeeHistoryFragment> {
    public interface Builder extends AndroidInjector.Factory<PayeeHistoryFragment> {
    }
}
