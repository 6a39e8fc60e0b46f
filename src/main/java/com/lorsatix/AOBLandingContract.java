package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBLandingFragment;

/**
 * Injection contract for AOBLandingFragment. Builder adds nothing to FragmentInjector.Builder.
 */
public interface AOBLandingContract extends FragmentInjector<AOBLandingFragment> {

    interface Builder extends FragmentInjector.Builder<AOBLandingFragment> {

    }
}
