package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.ConfirmSbnRegistrationDetailsFragment;

public interface ConfirmSbnRegistrationSubcomponent extends tc<ConfirmSbnRegistrationDetailsFragment> {
    interface ConfirmSbnRegistrationSubcomponentBuilder extends tc.a<ConfirmSbnRegistrationDetailsFragment> {
    }
}
