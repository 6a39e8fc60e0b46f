/*
 * A do-nothing MfeBaseViewModel. launchDigiRM and dormantPopUp ignore their input, and
 * isDormantFeatureFlagEnabled always returns false, so callers always see the flag as disabled.
 */
package com.lorsatix.fd_create.base;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lorsatix.fd_create.model.AccountModel;

public class DummyViewModel extends MfeBaseViewModel {
    public DummyViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void launchDigiRM() {

    }

    @Override
    public boolean isDormantFeatureFlagEnabled() {
        return false;
    }

    @Override
    public void dormantPopUp(AccountModel accountModel) {

    }
}
