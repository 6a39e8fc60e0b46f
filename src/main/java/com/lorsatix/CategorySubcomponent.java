package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.CategoryFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects CategoryFragment; Builder creates it.
 */
public interface CategorySubcomponent extends AndroidInjector<CategoryFragment> {
    interface Builder extends AndroidInjector.Factory<CategoryFragment> {
    }
}
