/*
 * Dagger Android injector for TransactionCategoryFragment; its Builder is the factory creating one
 * per fragment instance.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.transactioncategory.TransactionCategoryFragment;
import dagger.android.AndroidInjector;

public interface TransactionCategoryComponent extends AndroidInjector<TransactionCategoryFragment> {
    interface Builder extends AndroidInjector.Factory<TransactionCategoryFragment> {
    }
}
