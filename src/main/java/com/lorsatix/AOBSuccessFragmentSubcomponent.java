package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBSuccessFragment;

/**
 * Subcomponent type for AOBSuccessFragment, with its Builder extending tc.a.
 */
public interface AOBSuccessFragmentSubcomponent extends tc<AOBSuccessFragment> {

    public interface Builder extends tc.a<AOBSuccessFragment> {}
}
