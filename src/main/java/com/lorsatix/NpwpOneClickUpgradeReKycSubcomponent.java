package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.onclickupgrade.NPWPOneClickUpgradeReKYCFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects NPWPOneClickUpgradeReKYCFragment; Factory creates it.
 */
public interface NpwpOneClickUpgradeReKycSubcomponent extends AndroidInjector<NPWPOneClickUpgradeReKYCFragment> {
    interface Factory extends AndroidInjector.Factory<NPWPOneClickUpgradeReKYCFragment> {
    }
}
