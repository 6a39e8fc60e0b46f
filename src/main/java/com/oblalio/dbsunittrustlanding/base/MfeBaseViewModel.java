/*
 * Shared base for view models that gives them the UTLandingMFEContract obtained from
 * UTLandingMFEProvider and a Gson instance filled in by member injection.
 */
package com.oblalio.dbsunittrustlanding.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.oblalio.dbsunittrustlanding.base.contract.MfcViewModelContract;
import com.oblalio.dbsunittrustlanding.mfehelper.UTLandingMFEContract;
import com.oblalio.dbsunittrustlanding.mfehelper.UTLandingMFEProvider;
import com.google.gson.Gson;

import javax.inject.Inject;

public abstract class MfeBaseViewModel extends AndroidViewModel implements MfcViewModelContract {

    /**
     * Read once during construction of each instance; subclass methods use this stored value for
     * the view model's life.
     */
    public UTLandingMFEContract mfeContract = UTLandingMFEProvider.getMutualFundMFELibInstance()
            .getMutualFundMFEContract();
    /**
     * Assigned by MfeBaseViewModel_MembersInjector after construction, so it is still null inside
     * the constructor.
     */
    @Inject
    public Gson gson;

    public MfeBaseViewModel(@NonNull Application application) {
        super(application);
    }

}
