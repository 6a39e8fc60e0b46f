package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.GetLldCodeCategoriesFragment;

/**
 * Outer and nested interfaces are both parameterized on GetLldCodeCategoriesFragment.
 */
public interface LldCodeCategoriesPresenter extends FragmentInjector<GetLldCodeCategoriesFragment> {
    interface LldCodeCategoriesCallback extends Builder<GetLldCodeCategoriesFragment> {

    }
}
