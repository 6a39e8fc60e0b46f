package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.billpayment.BillPaymentFragment;

/**
 * Injector for BillPaymentFragment, with its builder nested inside.
 */
public interface BillPaymentSubcomponent extends FragmentInjector<BillPaymentFragment> {

    public interface BillPaymentSubcomponentBuilder extends FragmentInjector.Builder<BillPaymentFragment> {
    }
}
