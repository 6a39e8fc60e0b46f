package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBCaseCreatedFragment;

/**
 * Binds the injector and its factory to AOBCaseCreatedFragment.
 */
public interface AOBCaseCreatedContract extends FragmentInjector<AOBCaseCreatedFragment> {

    interface Callback extends FragmentInjector.Factory<AOBCaseCreatedFragment> {

    }
}
