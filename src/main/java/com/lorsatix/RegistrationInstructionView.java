/*
 * Dagger Android injector for RegistrationInstructionFragment, with a nested factory interface
 * that creates that injector.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.registration.RegistrationInstructionFragment;
import dagger.android.AndroidInjector;

public interface RegistrationInstructionView extends AndroidInjector<RegistrationInstructionFragment> {

    interface RegistrationInstructionBuilder extends AndroidInjector.Factory<RegistrationInstructionFragment> {
    }
}
