package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;

/**
 * Define a component with builder that extends {@link FragmentInjector}.
 */
public interface DashboardComponent extends FragmentInjector<DashBoardActivity> {

    /**
     * Define a builder for the component.
     */
    interface Builder extends FragmentInjector.Builder<DashBoardActivity> {}
}
