package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.GetLldCodeSubCategoriesFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects GetLldCodeSubCategoriesFragment; Builder creates it.
 */
public interface GetLldCodeSubCategoriesSubcomponent extends AndroidInjector<GetLldCodeSubCategoriesFragment> {
    interface Builder extends AndroidInjector.Factory<GetLldCodeSubCategoriesFragment> {
    }
}
