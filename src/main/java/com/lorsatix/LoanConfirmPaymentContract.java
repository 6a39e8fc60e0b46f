package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.accountservicing.LoanConfirmPaymentFragment;

/**
 * Injector contract for LoanConfirmPaymentFragment. The nested builder adds nothing.
 */
public interface LoanConfirmPaymentContract extends FragmentInjector<LoanConfirmPaymentFragment> {

    public interface LoanConfirmPaymentContractBuilder extends Builder<LoanConfirmPaymentFragment> {
    }
}
