/*
 * Dagger Android injector for RegistrationLocateBranchInfoFragment, with a nested factory
 * interface that builds the injector for that fragment.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.registration.RegistrationLocateBranchInfoFragment;
import dagger.android.AndroidInjector;

public interface LocateBranchInfoContract extends AndroidInjector<RegistrationLocateBranchInfoFragment> {

    interface Listener extends AndroidInjector.Factory<RegistrationLocateBranchInfoFragment> {

    }
}
