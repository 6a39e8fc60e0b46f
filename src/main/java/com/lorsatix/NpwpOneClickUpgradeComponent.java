package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.onclickupgrade.NPWPOneClickUpgradeReKYCFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects NPWPOneClickUpgradeReKYCFragment; Builder creates it.
 */
public interface NpwpOneClickUpgradeComponent extends AndroidInjector<NPWPOneClickUpgradeReKYCFragment> {
    interface Builder extends AndroidInjector.Factory<NPWPOneClickUpgradeReKYCFragment> {
    }
}
