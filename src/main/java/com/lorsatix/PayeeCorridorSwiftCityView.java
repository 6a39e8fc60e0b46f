package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.PayeeCorriderSwiftCityListFragment;

/**
 * This binds tc to PayeeCorriderSwiftCityListFragment, and Listener narrows tc.a likewise.
 */
public interface PayeeCorridorSwiftCityView extends tc<PayeeCorriderSwiftCityListFragment> {
    interface Listener extends tc.a<PayeeCorriderSwiftCityListFragment> {}
}
