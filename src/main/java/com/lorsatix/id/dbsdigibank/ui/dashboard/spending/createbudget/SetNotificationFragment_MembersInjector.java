/*
 * Stores a BudgetPresenter in SetNotificationFragment's budgetPresenter field, which is reachable
 * from this same-package class.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.spending.createbudget;

import com.lorsatix.BudgetPresenter;
import com.lorsatix.MembersInjector;

public final class SetNotificationFragment_MembersInjector
        implements MembersInjector<SetNotificationFragment> {

    public static void injectPresenter(SetNotificationFragment instance,
                                       BudgetPresenter presenter) {
        instance.budgetPresenter = presenter;
    }
}
