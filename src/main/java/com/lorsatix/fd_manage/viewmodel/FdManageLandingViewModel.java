/*
 * Exposes three provider calls as LiveData. Each wraps the provider's LiveData in a fresh
 * MediatorLiveData that copies its values through. MediatorLiveData observes its sources only
 * while it has active observers, so results reach nobody until the caller observes the returned
 * object.
 */
package com.lorsatix.fd_manage.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.lorsatix.fd_manage.fd_base.FdManageBaseViewModel;
import com.lorsatix.fd_manage.ui.mature_details.model.FdManageHolidayInquiryResponse;
import com.lorsatix.fd_manage.ui.maturity_namechange.model.FdMaturityInstructionChangeRequest;
import com.lorsatix.fd_manage.ui.maturity_namechange.model.FdMaturityInstructionChangeResponseModel;
import com.lorsatix.fd_manage.ui.termination_quotes.model.FdTerminationQuotesRequest;
import com.lorsatix.fd_manage.ui.termination_quotes.model.FdTerminationQuotesResponse;

public class FdManageLandingViewModel extends FdManageBaseViewModel {
    public FdManageLandingViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<FdManageHolidayInquiryResponse> checkHolidayInquiry(String insuranceNo, String startDate) {
        MediatorLiveData<FdManageHolidayInquiryResponse> liveData = new MediatorLiveData<>();
        // Every value the holiday inquiry emits is forwarded, for as long as the mediator is
        // observed.
        liveData.addSource(getProvider().fdHolidayInquiry(insuranceNo, startDate), liveData::setValue);

        return liveData;
    }

    public LiveData<FdTerminationQuotesResponse> getFdTerminationQuotes(String partialWithdrawal, String fundTransferType, String insuranceNo) {
        MediatorLiveData<FdTerminationQuotesResponse> liveData = new MediatorLiveData<>();
        LiveData<FdTerminationQuotesResponse> quotesApiLiveData = getProvider().getFdTerminationQuotes(new FdTerminationQuotesRequest(partialWithdrawal, fundTransferType, insuranceNo));
            // The source is removed on its first value, so only the first termination quote
            // response is passed on and later emissions are ignored.
            liveData.addSource(quotesApiLiveData, response -> {
                liveData.removeSource(quotesApiLiveData);
                liveData.setValue(response);
            });


        return liveData;
    }

    public LiveData<FdMaturityInstructionChangeResponseModel> changeMaturityInstruction(FdMaturityInstructionChangeRequest request) {
        MediatorLiveData<FdMaturityInstructionChangeResponseModel> liveData = new MediatorLiveData<>();
        // Like the holiday inquiry, this keeps forwarding every value the provider emits.
        liveData.addSource(getProvider().changeMaturityInstruction(request), liveData::setValue);

        return liveData;
    }

}
