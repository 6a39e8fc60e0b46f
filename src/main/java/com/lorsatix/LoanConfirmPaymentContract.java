/*
 * Dagger Android injector interface for LoanConfirmPaymentFragment, with a nested factory type
 * that creates its injector.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.accountservicing.LoanConfirmPaymentFragment;
import dagger.android.AndroidInjector;

public interface LoanConfirmPaymentContract extends AndroidInjector<LoanConfirmPaymentFragment> {

    public interface LoanConfirmPaymentContractBuilder extends AndroidInjector.Factory<LoanConfirmPaymentFragment> {
    }
}
