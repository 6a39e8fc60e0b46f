package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.transactioncategory.AddCategoryFragment;

/**
 * Injector contract for AddCategoryFragment. Builder adds nothing.
 */
public interface AddCategoryContract extends FragmentInjector<AddCategoryFragment> {
    interface Builder extends FragmentInjector.Builder<AddCategoryFragment> {
    }
}
