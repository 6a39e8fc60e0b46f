package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.LoanRequestFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects LoanRequestFragment; Factory creates it.
 */
public interface LoanRequestSubcomponent extends AndroidInjector<LoanRequestFragment> {
    interface Factory extends AndroidInjector.Factory<LoanRequestFragment> {
    }
}
