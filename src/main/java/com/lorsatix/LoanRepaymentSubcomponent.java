package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.accountservicing.LoanRepaymentFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects LoanRepaymentFragment; Factory creates it.
 */
public interface LoanRepaymentSubcomponent extends AndroidInjector<LoanRepaymentFragment> {
    interface Factory extends AndroidInjector.Factory<LoanRepaymentFragment> {
    }
}
