package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.createbudget.SetBudgetFragment;

/**
 * Subcomponent for SetBudgetFragment; its Builder declares nothing of its own.
 */
public interface SetBudgetSubcomponent extends AndroidInjector<SetBudgetFragment> {
    interface Builder extends AndroidInjector.Factory<SetBudgetFragment> {
    }
}
