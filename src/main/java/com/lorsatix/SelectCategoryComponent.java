/*
 * Dagger subcomponent that injects SelectCategoryFragment, created through its nested Builder
 * injector factory.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.category.SelectCategoryFragment;
import dagger.android.AndroidInjector;

public interface SelectCategoryComponent extends AndroidInjector<SelectCategoryFragment> {
    interface Builder extends AndroidInjector.Factory<SelectCategoryFragment> {
    }
}
