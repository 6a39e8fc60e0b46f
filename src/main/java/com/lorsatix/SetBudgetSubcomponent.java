/*
 * Dagger Android injector contract for SetBudgetFragment, with a nested factory Builder that
 * creates it.
 */
package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.createbudget.SetBudgetFragment;
import dagger.android.AndroidInjector;

public interface SetBudgetSubcomponent extends AndroidInjector<SetBudgetFragment> {
    interface Builder extends AndroidInjector.Factory<SetBudgetFragment> {
    }
}
