/*
 * Static setters that put injected objects into the fragment's package-private @Inject fields, one
 * setter per field. Each setter only assigns the value.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.spending.budgetdetails;

import com.lorsatix.BudgetPresenter;
import com.lorsatix.DefaultApiRepository;
import com.lorsatix.MembersInjector;
import com.lorsatix.MfeCoordinator;
import com.lorsatix.TransactionDetailsPresenter;

public final class BudgetGraphDetailsFragmentInjector implements MembersInjector<BudgetGraphDetailsFragment> {

    public static void injectBudgetPresenter(BudgetGraphDetailsFragment instance, BudgetPresenter p) {
        instance.budgetPresenter = p;
    }

    /**
     * The MfeCoordinator goes into transactionDetailsPresenter, while the
     * TransactionDetailsPresenter goes into transactionPresenter. The names are easy to swap by
     * mistake.
     */
    public static void injectTransactionDetailsPresenter(BudgetGraphDetailsFragment instance, MfeCoordinator p) {
        instance.transactionDetailsPresenter = p;
    }

    public static void injectGraphPresenter(BudgetGraphDetailsFragment instance, DefaultApiRepository p) {
        instance.graphPresenter = p;
    }

    public static void injectTransactionPresenter(BudgetGraphDetailsFragment instance, TransactionDetailsPresenter transactionDetailsPresenter) {
        instance.transactionPresenter = transactionDetailsPresenter;
    }
}
