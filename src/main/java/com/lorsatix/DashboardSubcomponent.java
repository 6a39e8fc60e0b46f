package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects DashBoardActivity; Factory creates it.
 */
public interface DashboardSubcomponent extends AndroidInjector<DashBoardActivity> {
    interface Factory extends AndroidInjector.Factory<DashBoardActivity> {
    }
}
