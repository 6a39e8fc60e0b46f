package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.addbiller.CreditCardBankListResponse;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Loads the banks that issue credit cards for the bank picker. The list is kept in the session
 * under the service id, where the picker reads it back, before the view is told.
 */
public class BankListPresenter extends BasePresenter<CreditCardBankListView> {

    @Inject
    public BankListPresenter(@Named("api") ApiClient apiService) {
        super(apiService);
    }

    public void retrieveCreditCardBankList(MBBaseRequest request) {
        addDisposable(apiService.getCreditCardBankList(request).subscribe(new ApiResponseHandler<CreditCardBankListResponse>(true, request, CreditCardBankListResponse.class, getView()) {
            @Override
            public void process(@NonNull CreditCardBankListResponse response) {
                sessionStore.putData("retrieveCreditCardBankList", response);
                BankListPresenter.this.getView().showCreditCardBankList(response);
            }
        }, errorHandler));
    }
}
