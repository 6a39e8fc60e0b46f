/*
 * Declares a Dagger AndroidInjector for ChildCategoryFragment, with a nested Builder serving as
 * its AndroidInjector.Factory.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.transactioncategory.ChildCategoryFragment;
import dagger.android.AndroidInjector;

public interface ChildCategoryFragmentSubcomponent extends AndroidInjector<ChildCategoryFragment> {

    interface Builder extends AndroidInjector.Factory<ChildCategoryFragment> {}
}
