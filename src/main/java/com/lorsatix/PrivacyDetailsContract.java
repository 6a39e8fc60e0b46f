package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.splash.PrivacyDetailsActivity;

/** Dependency injection contract for PrivacyDetailsActivity. */
public interface PrivacyDetailsContract extends FragmentInjector<PrivacyDetailsActivity> {

    /**
     * Builder that injects PrivacyDetailsActivity; the contract declares nothing else.
     */
    interface Factory extends FragmentInjector.Builder<PrivacyDetailsActivity> {
    }
}
