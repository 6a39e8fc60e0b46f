package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.splash.WelcomeScreensOnUpgradeFromBAUActivity;
import dagger.android.AndroidInjector;

/**
 * Binds AndroidInjector to WelcomeScreensOnUpgradeFromBAUActivity; the nested Builder uses the same type
 * argument.
 */
public interface WelcomeScreensUpgradeInjector extends AndroidInjector<WelcomeScreensOnUpgradeFromBAUActivity> {

    interface Builder extends AndroidInjector.Factory<WelcomeScreensOnUpgradeFromBAUActivity> {
    }
}
