/*
 * Dagger Android injector for SbnRegistrationSummaryFragment, with the nested Callback serving as
 * the factory that creates it.
 */
package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.SbnRegistrationSummaryFragment;
import dagger.android.AndroidInjector;

public interface SbnRegistrationSummaryContract extends AndroidInjector<SbnRegistrationSummaryFragment> {

    interface Callback extends AndroidInjector.Factory<SbnRegistrationSummaryFragment> {
    }

}
