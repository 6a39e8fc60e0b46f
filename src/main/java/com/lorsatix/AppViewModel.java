package com.lorsatix;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import javax.inject.Inject;

/**
 * Base view-model of the dashboard MFE screens. mfeContract is the host app's side of the MFE and
 * is set by field injection, so it is null until the members injector runs.
 */
public abstract class AppViewModel extends AndroidViewModel {

    @Inject
    protected InvestDashboardMfeContract mfeContract;

    public AppViewModel(@NonNull Application application) {
        super(application);
    }
}
