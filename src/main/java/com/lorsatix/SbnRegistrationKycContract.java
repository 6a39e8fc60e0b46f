/*
 * Dagger Android injector for SbnRegistrationKycFragment, with a nested factory that builds the
 * injector for a given fragment instance.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.SbnRegistrationKycFragment;
import dagger.android.AndroidInjector;

public interface SbnRegistrationKycContract extends AndroidInjector<SbnRegistrationKycFragment> {

    interface SbnRegistrationKycBuilder extends AndroidInjector.Factory<SbnRegistrationKycFragment> {
    }
}
