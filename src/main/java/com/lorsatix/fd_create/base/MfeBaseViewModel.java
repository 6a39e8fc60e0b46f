/*
 * Abstract AndroidViewModel that holds the Application and declares three hooks every subclass
 * implements: launchDigiRM, isDormantFeatureFlagEnabled and dormantPopUp. The constructor does not
 * set gson, so it stays null until a members injector fills it.
 */
package com.lorsatix.fd_create.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.lorsatix.fd_create.base.contract.MfcViewModelContract;
import com.lorsatix.fd_create.model.AccountModel;
import com.google.gson.Gson;

import javax.inject.Inject;

public abstract class MfeBaseViewModel extends AndroidViewModel implements MfcViewModelContract {

    @Inject
    public Gson gson;

    public MfeBaseViewModel(@NonNull Application application) {
        super(application);
    }

    public abstract void launchDigiRM();

    public abstract boolean isDormantFeatureFlagEnabled();

    public abstract void dormantPopUp(AccountModel acountChoose);
}
