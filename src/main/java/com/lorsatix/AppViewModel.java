package com.lorsatix;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * Base view-model of the dashboard MFE screens. mfeContract is the host app's side of the MFE:
 * the one that the coordinator set up for the hosting dashboard (AnalyticsProvider), taken when
 * the view-model is made.
 */
public abstract class AppViewModel extends AndroidViewModel {

    protected InvestDashboardMfeContract mfeContract;

    public AppViewModel(@NonNull Application application) {
        super(application);
        mfeContract = AnalyticsProvider.getInstance().getMfeContract();
    }
}
