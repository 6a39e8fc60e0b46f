package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.ConfirmSbnRegistrationDetailsFragment;

public interface ConfirmSbnRegistrationSubcomponent extends AndroidInjector<ConfirmSbnRegistrationDetailsFragment> {
    interface ConfirmSbnRegistrationSubcomponentBuilder extends AndroidInjector.Factory<ConfirmSbnRegistrationDetailsFragment> {
    }
}
