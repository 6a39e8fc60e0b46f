package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import dagger.android.AndroidInjector;

/**
 * Define a component with builder that extends {@link FragmentInjector}.
 */
public interface DashboardComponent extends AndroidInjector<DashBoardActivity> {

    /**
     * Define a builder for the component.
     */
    interface Builder extends AndroidInjector.Factory<DashBoardActivity> {}
}
