package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.payees.modifypayee.PayeeHistoryFragment;

/**
 * Injector for PayeeHistoryFragment; its Builder adds nothing to the base builder.
 */
public interface PayeeHistoryComponent extends FragmentInjector<PayeeHistoryFragment> {
    public interface Builder extends FragmentInjector.Builder<PayeeHistoryFragment> {
    }
}
