package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.editbudget.terminatebudget.TerminateBudgetCompleteFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects TerminateBudgetCompleteFragment; Builder creates it.
 */
public interface TerminateBudgetCompleteSubcomponent extends AndroidInjector<TerminateBudgetCompleteFragment> {
    interface Builder extends AndroidInjector.Factory<TerminateBudgetCompleteFragment> {
    }
}
