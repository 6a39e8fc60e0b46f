/*
 * Dagger Android injector interface for EottCityListFragment, with a nested factory type that
 * creates its injector.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.eottsearchbank.EottCityListFragment;
import dagger.android.AndroidInjector;

public interface EottCityListContract extends AndroidInjector<EottCityListFragment> {

    public interface EottCityListContractBuilder extends AndroidInjector.Factory<EottCityListFragment> {
    }
}
