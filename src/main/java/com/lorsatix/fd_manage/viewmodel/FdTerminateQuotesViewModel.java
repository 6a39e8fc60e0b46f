/*
 * Passes an FD termination request to the provider and returns its result as LiveData.
 */
package com.lorsatix.fd_manage.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.lorsatix.fd_manage.fd_base.FdManageBaseViewModel;
import com.lorsatix.fd_manage.ui.termination_quotes.model.FdTerminationRequest;
import com.lorsatix.fd_manage.ui.termination_quotes.model.FdTerminationResponse;

public class FdTerminateQuotesViewModel extends FdManageBaseViewModel {

    public FdTerminateQuotesViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<FdTerminationResponse> terminateFdAccount(FdTerminationRequest request) {
        MediatorLiveData<FdTerminationResponse> liveData = new MediatorLiveData<>();

        LiveData<FdTerminationResponse> terminationQuotes = getProvider().terminateFdAccount(request);
        // Removing the source before setValue stops forwarding after the first response, so the
        // returned LiveData carries at most one value from this call.
        liveData.addSource(terminationQuotes, response -> {
            liveData.removeSource(terminationQuotes);
            liveData.setValue(response);
        });
        return liveData;
    }
}
