package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.SbnRegistrationKycFragment;

public interface SbnRegistrationKycContract extends InstanceInjector<SbnRegistrationKycFragment> {

    interface SbnRegistrationKycBuilder extends InstanceInjector.Factory<SbnRegistrationKycFragment> {
    }
}
