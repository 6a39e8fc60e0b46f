/*
 * A Dagger Android injector for BudgetGraphDetailsFragment, with a nested factory interface that
 * creates it.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.budgetdetails.BudgetGraphDetailsFragment;
import dagger.android.AndroidInjector;

public interface BudgetGraphContract  extends AndroidInjector<BudgetGraphDetailsFragment>  {
    interface BudgetGraphListener extends AndroidInjector.Factory<BudgetGraphDetailsFragment> {
    }
}
