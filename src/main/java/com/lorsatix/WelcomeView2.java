/*
 * Dagger Android injector for WelcomeActivity, plus a nested factory interface that creates it.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.authentication.welcome.WelcomeActivity;
import dagger.android.AndroidInjector;

public interface WelcomeView2 extends AndroidInjector<WelcomeActivity> {

    interface WelcomeBuilder extends AndroidInjector.Factory<WelcomeActivity> {
    }
}
