/*
 * Dagger Android injector for AddCategoryFragment; its nested Builder is the factory Dagger uses
 * to create it.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.transactioncategory.AddCategoryFragment;
import dagger.android.AndroidInjector;

public interface AddCategoryContract extends AndroidInjector<AddCategoryFragment> {
    interface Builder extends AndroidInjector.Factory<AddCategoryFragment> {
    }
}
