/*
 * Minimal view model that passes the tooltip check, the button-visibility decision and the launch
 * action straight to the mfeContract inherited from MfeBaseViewModel.
 */
package com.oblalio.dbsunittrustlanding.base;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

public class DummyViewModel extends MfeBaseViewModel {
    public DummyViewModel(@NonNull Application application) {
        super(application);
    }

    public void checkForToolTip(View view) {
        mfeContract.checkForToolTip(view);
    }

    public boolean shouldShowRmBtn(){
        return mfeContract.shouldShowRmBtn();
    }

    public void launchDigiRm(){
        mfeContract.launchDigiRM();
    }
}
