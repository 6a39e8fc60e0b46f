package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.createbudget.SetBudgetFragment;

/**
 * Subcomponent for SetBudgetFragment; its Builder declares nothing of its own.
 */
public interface SetBudgetSubcomponent extends tc<SetBudgetFragment> {
    interface Builder extends tc.a<SetBudgetFragment> {
    }
}
