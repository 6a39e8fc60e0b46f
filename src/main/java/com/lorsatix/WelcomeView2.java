package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.authentication.welcome.WelcomeActivity;

/**
 * Injector bound to WelcomeActivity, and its builder uses the same type.
 */
public interface WelcomeView2 extends FragmentInjector<WelcomeActivity> {

    interface WelcomeBuilder extends FragmentInjector.Builder<WelcomeActivity> {
    }
}
