/*
 * Dagger Android injector declaration for CCLPlansLandingFragment, with a nested
 * AndroidInjector.Factory type for creating that injector.
 */
package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.disburement.CCLPlansLandingFragment;
import dagger.android.AndroidInjector;

public interface CclPlansLandingContract extends AndroidInjector<CCLPlansLandingFragment> {
    interface CclPlansLandingCallbacks extends AndroidInjector.Factory<CCLPlansLandingFragment> {

    }
}
