package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBTakeSelfieFragment;

/**
 * Injection contract for AOBTakeSelfieFragment. Callback is its builder type.
 */
public interface SelfieContract extends FragmentInjector<AOBTakeSelfieFragment> {

    interface Callback extends FragmentInjector.Builder<AOBTakeSelfieFragment> {

    }
}
