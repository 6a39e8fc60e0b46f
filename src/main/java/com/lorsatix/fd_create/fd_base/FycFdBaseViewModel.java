/*
 * View model base that keeps the Application as its context and forwards the tooltip,
 * dormant-account and DigiRM calls to the FcyFdMFEContract provider held by the FcyFdMFEProvider
 * singleton.
 */
package com.lorsatix.fd_create.fd_base;

import android.app.Application;
import android.content.Context;
import android.widget.ImageButton;

import androidx.annotation.NonNull;

import com.lorsatix.fd_create.base.MfeBaseViewModel;
import com.lorsatix.fd_create.mfehelper.FcyFdMFEContract;
import com.lorsatix.fd_create.mfehelper.FcyFdMFEProvider;
import com.lorsatix.fd_create.model.AccountModel;

public class    FycFdBaseViewModel extends MfeBaseViewModel {

    protected Context context;

    public FycFdBaseViewModel(@NonNull Application application) {
        super(application);
        // Holds the Application rather than an Activity, so this context is not tied to any one
        // screen.
        this.context = application;
    }

    public void checkForToolTip(ImageButton toolTip) {
        getProvider().checkForToolTip(toolTip);
    }
    /**
     * @return Provider functions
     */
    public FcyFdMFEContract getProvider() {
        // Looked up on every call rather than cached, so each delegate uses whatever provider the
        // singleton holds at that moment.
        return FcyFdMFEProvider.getFixedDepositMFELibInstance().getProvider();
    }

    @Override
    public boolean isDormantFeatureFlagEnabled() {
        return getProvider().isDormantFeatureFlagEnabled();
    }

    @Override
    public void dormantPopUp(AccountModel account) {
        getProvider().dormantPopUp(account);
    }

    @Override
    public void launchDigiRM() {
        getProvider().launchDigiRM();
    }

    public boolean shouldShowDigiRm(){
        return getProvider().shouldShowDigiRm();
    }


}
