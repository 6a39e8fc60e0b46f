package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.LoanProgressFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects LoanProgressFragment; Builder creates it.
 */
public interface LoanProgressSubcomponent extends AndroidInjector<LoanProgressFragment> {
    interface Builder extends AndroidInjector.Factory<LoanProgressFragment> {
    }
}
