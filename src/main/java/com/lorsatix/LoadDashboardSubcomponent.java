/*
 * Dagger Android injector for RewardsWebViewFragment, with a nested factory interface that Dagger
 * uses to create the subcomponent.
 */
package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RewardsWebViewFragment;
import dagger.android.AndroidInjector;

public interface LoadDashboardSubcomponent extends AndroidInjector<RewardsWebViewFragment> {

    interface Builder extends AndroidInjector.Factory<RewardsWebViewFragment> {
    }
}
