package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.PayeeCorriderSwiftCityListFragment;
import dagger.android.AndroidInjector;

/**
 * This binds AndroidInjector to PayeeCorriderSwiftCityListFragment, and Listener narrows AndroidInjector.Factory likewise.
 */
public interface PayeeCorridorSwiftCityView extends AndroidInjector<PayeeCorriderSwiftCityListFragment> {
    interface Listener extends AndroidInjector.Factory<PayeeCorriderSwiftCityListFragment> {}
}
