package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.billpayment.BillPaymentDetailsFragment;

/**
 * Fragment injector. Builder adds no members of its own.
 */
public interface BillPaymentDetailsContract extends FragmentInjector<BillPaymentDetailsFragment> {

    interface Builder extends FragmentInjector.Builder<BillPaymentDetailsFragment> {
    }
}
