package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.GetLldCodeCategoriesFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects GetLldCodeCategoriesFragment; Factory creates it.
 */
public interface LldCodeCategoriesSubcomponent extends AndroidInjector<GetLldCodeCategoriesFragment> {
    interface Factory extends AndroidInjector.Factory<GetLldCodeCategoriesFragment> {
    }
}
