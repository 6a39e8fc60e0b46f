package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.transactioncategory.ChildCategoryFragment;

/**
 * Injector for ChildCategoryFragment; its Builder comes from FragmentInjector.Builder.
 */
public interface ChildCategoryFragmentSubcomponent extends FragmentInjector<ChildCategoryFragment> {

    interface Builder extends FragmentInjector.Builder<ChildCategoryFragment> {}
}
