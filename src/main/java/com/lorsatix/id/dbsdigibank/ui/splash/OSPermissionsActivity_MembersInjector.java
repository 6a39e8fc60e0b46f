package com.lorsatix.id.dbsdigibank.ui.splash;

import com.lorsatix.MembersInjector;
import com.lorsatix.TermsAcceptancePresenter;

/**
 * Sets the terms acceptance presenter of the permissions activity, by direct assignment with no checks.
 */
public final class OSPermissionsActivity_MembersInjector implements MembersInjector<OSPermissionsActivity> {
    public static void injectTermsAcceptancePresenter(OSPermissionsActivity instance, TermsAcceptancePresenter termsPresenter) {
        instance.termsPresenter = termsPresenter;
    }
}
