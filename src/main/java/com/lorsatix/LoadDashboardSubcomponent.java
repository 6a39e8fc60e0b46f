package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RewardsWebViewFragment;

public interface LoadDashboardSubcomponent extends tc<RewardsWebViewFragment> {

    interface Builder extends tc.a<RewardsWebViewFragment> {
    }
}
