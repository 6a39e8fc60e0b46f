package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.authentication.prelogin.PreLoginOnboardingFragment;

public interface PreLoginOnboardingSubcomponent extends tc<PreLoginOnboardingFragment> {
    interface PreLoginOnboardingSubcomponentBuilder extends tc.a<PreLoginOnboardingFragment> {
    }
}
