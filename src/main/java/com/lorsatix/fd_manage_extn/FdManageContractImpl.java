/*
 * Adapts the host's string-based API to the typed contract the fixed-deposit feature expects, and
 * relays dashboard navigation. Each call fetches the host API contract from the
 * FdManageExtnProvider singleton, wraps its LiveData<String> in a fresh MediatorLiveData, and
 * converts each emitted string to the matching response class with Gson. The host contracts must
 * be set on the provider before these methods run, because a null contract makes the chained call
 * throw NullPointerException.
 */
package com.lorsatix.fd_manage_extn;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.lorsatix.FdDepositNameChangeResponse;
import com.lorsatix.fd_manage.mfe.FdManageMFEContract;
import com.lorsatix.fd_manage.ui.mature_details.model.FdManageHolidayInquiryResponse;
import com.lorsatix.fd_manage.ui.maturity_namechange.model.FdMaturityInstructionChangeRequest;
import com.lorsatix.fd_manage.ui.maturity_namechange.model.FdMaturityInstructionChangeResponseModel;
import com.lorsatix.fd_manage.ui.termination_quotes.model.FdTerminationQuotesRequest;
import com.lorsatix.fd_manage.ui.termination_quotes.model.FdTerminationQuotesResponse;
import com.lorsatix.fd_manage.ui.termination_quotes.model.FdTerminationRequest;
import com.lorsatix.fd_manage.ui.termination_quotes.model.FdTerminationResponse;
import com.lorsatix.fd_mange.ui.name_change.model.FdDepositNameChangeRequest;
import com.google.gson.Gson;

public class FdManageContractImpl implements FdManageMFEContract {

    @Override
    public LiveData<FdTerminationQuotesResponse> getFdTerminationQuotes(FdTerminationQuotesRequest fdTerminationQuotesRequest) {
        // A MediatorLiveData observes its source only while it has an active observer, so nothing
        // is parsed until the caller observes the returned LiveData. Each call gets its own
        // mediator, so separate requests don't share results.
        final MediatorLiveData<FdTerminationQuotesResponse> liveData = new MediatorLiveData<>();

        liveData.addSource(FdManageExtnProvider.geFcyFdExtnLibInstance().getFdManageBaseAppAPIContract().getFdTerminationQuotes(fdTerminationQuotesRequest), response -> {
            // A new Gson is built per emission. A null string parses to null and is posted as
            // null, while malformed JSON throws JsonSyntaxException inside the observer. postValue
            // lets the result be set from any thread and delivers it on the main thread.
            FdTerminationQuotesResponse parsedResponse = new Gson().fromJson(response, FdTerminationQuotesResponse.class);
            liveData.postValue(parsedResponse);
        });
        return liveData;
    }

    @Override
    public void navigateToDashboard() {
        // Throws NullPointerException if setFdManageBaseAppUIContract was never called on the
        // provider.
        FdManageExtnProvider.geFcyFdExtnLibInstance().getFdManageBaseAppUIContract().navigateToDashboard();
    }

    @Override
    public LiveData<FdTerminationResponse> terminateFdAccount(FdTerminationRequest fdTerminationRequest) {
        final MediatorLiveData<FdTerminationResponse> liveData = new MediatorLiveData<>();

        // Follows the same pattern as getFdTerminationQuotes; only the request and the target
        // class differ.
        liveData.addSource(FdManageExtnProvider.geFcyFdExtnLibInstance().getFdManageBaseAppAPIContract().terminateFdAccount(fdTerminationRequest), response -> {
            FdTerminationResponse parsedResponse = new Gson().fromJson(response, FdTerminationResponse.class);
            liveData.postValue(parsedResponse);
        });
        return liveData;
    }

    @Override
    public LiveData<FdMaturityInstructionChangeResponseModel> changeMaturityInstruction(FdMaturityInstructionChangeRequest fdMaturityInstructionChangeRequest) {
        final MediatorLiveData<FdMaturityInstructionChangeResponseModel> liveData = new MediatorLiveData<>();

        liveData.addSource(FdManageExtnProvider.geFcyFdExtnLibInstance().getFdManageBaseAppAPIContract().changeMaturityInstruction(fdMaturityInstructionChangeRequest), response -> {
            FdMaturityInstructionChangeResponseModel parsedResponse = new Gson().fromJson(response, FdMaturityInstructionChangeResponseModel.class);
            liveData.postValue(parsedResponse);
        });
        return liveData;
    }

    @Override
    public LiveData<FdManageHolidayInquiryResponse> fdHolidayInquiry(String requestHeader, String requestBody) {
        final MediatorLiveData<FdManageHolidayInquiryResponse> liveData = new MediatorLiveData<>();

        // The header and body strings pass to the host unchanged.
        liveData.addSource(FdManageExtnProvider.geFcyFdExtnLibInstance().getFdManageBaseAppAPIContract().fdHolidayInquiry(requestHeader, requestBody), response -> {
            FdManageHolidayInquiryResponse parsedResponse = new Gson().fromJson(response, FdManageHolidayInquiryResponse.class);
            liveData.postValue(parsedResponse);
        });
        return liveData;
    }

    @Override
    public LiveData<FdDepositNameChangeResponse> changeDepositAccountName(FdDepositNameChangeRequest fdDepositNameChangeRequest) {
        final MediatorLiveData<FdDepositNameChangeResponse> liveData = new MediatorLiveData<>();

        liveData.addSource(FdManageExtnProvider.geFcyFdExtnLibInstance().getFdManageBaseAppAPIContract().changeDepositAccountName(fdDepositNameChangeRequest), response -> {
            FdDepositNameChangeResponse parsedResponse = new Gson().fromJson(response, FdDepositNameChangeResponse.class);
            liveData.postValue(parsedResponse);
        });
        return liveData;
    }
}
