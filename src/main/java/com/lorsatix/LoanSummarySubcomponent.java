package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup.LoanSummaryFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects LoanSummaryFragment; Factory creates it.
 */
public interface LoanSummarySubcomponent extends AndroidInjector<LoanSummaryFragment> {
    interface Factory extends AndroidInjector.Factory<LoanSummaryFragment> {
    }
}
