package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.registration.RegistrationSuccessFragment;

public interface RegistrationSuccessComponent extends FragmentInjector<RegistrationSuccessFragment> {

    interface RegistrationSuccessComponentBuilder extends FragmentInjector.Builder<RegistrationSuccessFragment> { }
}
