package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.accountservicing.LoanPaymentSuccessFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects LoanPaymentSuccessFragment; Factory creates it.
 */
public interface LoanPaymentSuccessComponent extends AndroidInjector<LoanPaymentSuccessFragment> {
    interface Factory extends AndroidInjector.Factory<LoanPaymentSuccessFragment> {
    }
}
