/*
 * Dagger Android injector for SelectSubCategoryFragment, with a nested factory type that creates
 * the injector for a given fragment instance.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.category.SelectSubCategoryFragment;
import dagger.android.AndroidInjector;

public interface SelectSubCategoryContract extends AndroidInjector<SelectSubCategoryFragment> {
    interface SelectSubCategoryBuilder extends AndroidInjector.Factory<SelectSubCategoryFragment> {
    }
}
