package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.splash.WelcomeScreensOnUpgradeFromBAUActivity;

/**
 * Binds tc to WelcomeScreensOnUpgradeFromBAUActivity; the nested Builder uses the same type
 * argument.
 */
public interface WelcomeScreensUpgradeInjector extends tc<WelcomeScreensOnUpgradeFromBAUActivity> {

    interface Builder extends tc.a<WelcomeScreensOnUpgradeFromBAUActivity> {
    }
}
