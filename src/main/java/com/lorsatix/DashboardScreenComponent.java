package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashboardFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects DashboardFragment; Factory creates it.
 */
public interface DashboardScreenComponent extends AndroidInjector<DashboardFragment> {

    interface Factory extends AndroidInjector.Factory<DashboardFragment> {
    }
}
