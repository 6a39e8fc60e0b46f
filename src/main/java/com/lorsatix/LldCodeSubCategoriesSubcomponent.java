package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.GetLldCodeSubCategoriesFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects GetLldCodeSubCategoriesFragment; Factory creates it.
 */
public interface LldCodeSubCategoriesSubcomponent extends AndroidInjector<GetLldCodeSubCategoriesFragment> {
    interface Factory extends AndroidInjector.Factory<GetLldCodeSubCategoriesFragment> {
    }
}
