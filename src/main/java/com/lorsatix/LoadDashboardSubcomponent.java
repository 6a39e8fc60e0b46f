package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RewardsWebViewFragment;

public interface LoadDashboardSubcomponent extends AndroidInjector<RewardsWebViewFragment> {

    interface Builder extends AndroidInjector.Factory<RewardsWebViewFragment> {
    }
}
