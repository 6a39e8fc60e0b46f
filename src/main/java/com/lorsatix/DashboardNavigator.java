/*
 * Implements the contract's dashboard step: it pops the activity's back stack immediately, then
 * reloads the dashboard composite.
 */
package com.lorsatix;

import com.lorsatix.fd_manage_extn.FdManageBaseAppUIContract;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;

public class DashboardNavigator implements FdManageBaseAppUIContract {
    private final AppBaseActivity activity;
    private final int code;
    private final MfeCoordinator model;

    public DashboardNavigator(AppBaseActivity dashBoardActivity, int code, MfeCoordinator multiJourneyNavigationModel) {
        this.activity = dashBoardActivity;
        this.code = code;
        this.model = multiJourneyNavigationModel;
    }

    @Override
    public void navigateToDashboard() {
        AppBaseActivity appBaseActivity = this.activity;
        // A null activity makes this a no-op. Otherwise the activity must be a DashBoardActivity,
        // since the reload step casts it, and the pop runs before the reload.
        if (appBaseActivity != null) {
            appBaseActivity.popBackStackImmediate(appBaseActivity.getSupportFragmentManager());
            ((DashBoardActivity) this.activity).reloadDashboardComposite();
        }
    }
}
