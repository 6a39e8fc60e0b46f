package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBValidatedFragment;

/**
 * Injector for AOBValidatedFragment, with Listener as its builder type.
 */
public interface AobValidatedListener extends FragmentInjector<AOBValidatedFragment> {
    interface Listener extends FragmentInjector.Builder<AOBValidatedFragment> {
    }
}
