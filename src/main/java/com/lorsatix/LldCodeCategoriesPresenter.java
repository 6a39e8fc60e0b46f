/*
 * Dagger Android injector for GetLldCodeCategoriesFragment, with a nested factory type that
 * creates that injector.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.GetLldCodeCategoriesFragment;
import dagger.android.AndroidInjector;

public interface LldCodeCategoriesPresenter extends AndroidInjector<GetLldCodeCategoriesFragment> {
    interface LldCodeCategoriesCallback extends AndroidInjector.Factory<GetLldCodeCategoriesFragment> {

    }
}
