/*
 * Dagger Android injector for ConfirmSbnRegistrationDetailsFragment; the nested interface is the
 * factory that creates one for a fragment instance.
 */
package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.ConfirmSbnRegistrationDetailsFragment;
import dagger.android.AndroidInjector;

public interface ConfirmSbnRegistrationSubcomponent extends AndroidInjector<ConfirmSbnRegistrationDetailsFragment> {
    interface ConfirmSbnRegistrationSubcomponentBuilder extends AndroidInjector.Factory<ConfirmSbnRegistrationDetailsFragment> {
    }
}
