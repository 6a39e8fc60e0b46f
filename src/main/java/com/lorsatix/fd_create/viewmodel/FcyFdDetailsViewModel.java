/*
 * Fetches deposit details and deposit transaction history for the UI as LiveData. Each method
 * sends a request through the base class's getProvider(). It then wraps the provider's LiveData in
 * a MediatorLiveData that passes on one value and then detaches. So one call yields at most one
 * result, and refreshing needs a new call.
 */
package com.lorsatix.fd_create.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.lorsatix.fd_create.fd_base.FycFdBaseViewModel;
import com.lorsatix.fd_create.model.FdDespositDataModel;
import com.lorsatix.fd_create.ui.details.model.FDTransactionHistoryResponseModel;
import com.lorsatix.fd_create.ui.details.model.FcyFdDetailRequest;
import com.lorsatix.fd_create.ui.details.model.FcyFdDetailResponseModel;

public class FcyFdDetailsViewModel extends FycFdBaseViewModel {

    public FcyFdDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The depositId is sent as the request's deposit account number. No other request field is set
     * here.
     */
    public LiveData<FcyFdDetailResponseModel> getFdDetails(String depositId) {
        FcyFdDetailRequest fdDetailRequest = new FcyFdDetailRequest();
        fdDetailRequest.setDepositAccountNo(depositId);
        LiveData<FcyFdDetailResponseModel> source = getProvider().invokeFcyFdDetails(fdDetailRequest);
        // The mediator is a raw type, so setValue accepts any object. Only the declared return
        // type gives observers a typed response.
        MediatorLiveData result = new MediatorLiveData();
        // Forward only the first emitted value, then stop observing the source
        result.addSource(source, model -> {
            result.removeSource(source);
            result.setValue(model);
        });
        return result;
    }

    /**
     * Unlike getFdDetails, the caller's deposit data model is passed to the provider as it is,
     * without building a request.
     */
    public LiveData<FDTransactionHistoryResponseModel> getFdTransactionHistory(FdDespositDataModel fdDetailResponseModel) {
        LiveData<FDTransactionHistoryResponseModel> source = getProvider().invokeFDTransactionHistory(fdDetailResponseModel);
        MediatorLiveData result = new MediatorLiveData();
        // Forward only the first emitted value, then stop observing the source
        result.addSource(source, model -> {
            result.removeSource(source);
            result.setValue(model);
        });
        return result;
    }
}
