package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.registration.RegistrationLocateBranchInfoFragment;

public interface LocateBranchInfoContract extends FragmentInjector<RegistrationLocateBranchInfoFragment> {

    interface Listener extends FragmentInjector.Builder<RegistrationLocateBranchInfoFragment> {

    }
}
