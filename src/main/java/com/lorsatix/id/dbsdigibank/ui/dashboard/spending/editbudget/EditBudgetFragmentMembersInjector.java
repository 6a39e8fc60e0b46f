/*
 * Static setters that write the two collaborators straight into the fragment's @Inject fields,
 * which is why those fields are package-private rather than private.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.spending.editbudget;

import com.lorsatix.BudgetPresenter;
import com.lorsatix.DefaultApiRepository;
import com.lorsatix.MembersInjector;

public final class EditBudgetFragmentMembersInjector implements MembersInjector<EditBudgetFragment> {
  public static void injectBudgetManager(EditBudgetFragment instance, DefaultApiRepository budgetManager) {
    instance.budgetManager = budgetManager;
  }

  public static void injectBudgetPresenter(EditBudgetFragment instance, BudgetPresenter budgetPresenter) {
    instance.budgetPresenter = budgetPresenter;
  }
}
