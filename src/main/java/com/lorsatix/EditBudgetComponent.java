package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.editbudget.EditBudgetFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects EditBudgetFragment; Factory creates it.
 */
public interface EditBudgetComponent extends AndroidInjector<EditBudgetFragment> {
    interface Factory extends AndroidInjector.Factory<EditBudgetFragment> {
    }
}
