package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.registration.RegistrationCCAndCLCreateAccountInfoFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects RegistrationCCAndCLCreateAccountInfoFragment; Factory creates it.
 */
public interface RegistrationCCAndCLCreateAccountInfoFragmentSubcomponent extends AndroidInjector<RegistrationCCAndCLCreateAccountInfoFragment> {
    interface Factory extends AndroidInjector.Factory<RegistrationCCAndCLCreateAccountInfoFragment> {
    }
}
