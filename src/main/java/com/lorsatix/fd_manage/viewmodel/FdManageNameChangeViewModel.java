/*
 * Wraps the provider's account-name change call in a MediatorLiveData for the caller to observe.
 */
package com.lorsatix.fd_manage.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.lorsatix.fd_manage.fd_base.FdManageBaseViewModel;
import com.lorsatix.fd_mange.ui.name_change.model.FdDepositNameChangeRequest;
import com.lorsatix.FdDepositNameChangeResponse;

public class FdManageNameChangeViewModel extends FdManageBaseViewModel {

    public FdManageNameChangeViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<FdDepositNameChangeResponse> changeDepositAccountName(FdDepositNameChangeRequest request) {
        MediatorLiveData<FdDepositNameChangeResponse> liveData=new MediatorLiveData<>();
        // Forwards every emitted response, not just the first, while the returned LiveData has
        // active observers.
        liveData.addSource(getProvider().changeDepositAccountName(request),response ->liveData.setValue(response));
        return liveData;
    }
}
