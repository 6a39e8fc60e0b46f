package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.RetrieveBankDetailsResponse;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Presenter of the payee bank list (SelectBankFragment). The one request of its contract, release,
 * loads the banks a new payee can be at; the screen waits for it only when no list is cached yet.
 */
public class PayeeBankPresenter extends BasePresenter<RetrieveBankDetailsCallback> implements ViewContract4<RetrieveBankDetailsCallback> {

    @Inject
    public PayeeBankPresenter(@Named("api") ApiClient apiClient) {
        super(apiClient);
    }

    /**
     * The answer is cached under retrieveBankDetails, the key the screen reads the list from,
     * before the view hears of it.
     */
    @Override
    public void release() {
        final MBBaseRequest bankListRequest = new MBBaseRequest() {
            @Override
            public String setServiceID() {
                return "retrieveBankDetails";
            }
        };
        addSubscription(apiService.getBankDetails(bankListRequest).subscribe(new ApiResponseHandler<RetrieveBankDetailsResponse>(true, bankListRequest, RetrieveBankDetailsResponse.class, getView()) {
            @Override
            public void process(@NonNull RetrieveBankDetailsResponse response) {
                sessionStore.putData("retrieveBankDetails", response);
                getView().onBankDetailsRetrieved(response);
            }
        }, errorHandler));
    }
}
