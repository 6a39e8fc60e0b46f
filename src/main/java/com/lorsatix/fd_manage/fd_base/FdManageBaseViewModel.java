/*
 * Base view model that keeps the Application as its context. It gets the fixed-deposit provider
 * from the same FdManageMFEProvider singleton the fragment base uses.
 */
package com.lorsatix.fd_manage.fd_base;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.lorsatix.fd_manage.base.MfeBaseViewModel;
import com.lorsatix.fd_manage.mfe.FdManageMFEContract;
import com.lorsatix.fd_manage.mfe.FdManageMFEProvider;

public class FdManageBaseViewModel extends MfeBaseViewModel {
    protected Context context;
    public FdManageBaseViewModel(@NonNull Application application) {
        super(application);
        this.context = application;
    }
    public FdManageMFEContract getProvider(){
        return FdManageMFEProvider.getFixedDepositMFELibInstance().getProvider();
    }
}
