package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.eottsearchbank.EottCityListFragment;

/**
 * Injector contract for EottCityListFragment. The nested builder adds nothing.
 */
public interface EottCityListContract extends FragmentInjector<EottCityListFragment> {

    public interface EottCityListContractBuilder extends Builder<EottCityListFragment> {
    }
}
