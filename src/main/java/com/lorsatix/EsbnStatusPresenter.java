package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.EsbnStatusResponse;

import javax.inject.Inject;
import javax.inject.Named;

public class EsbnStatusPresenter extends BasePresenter<EsbnStatusView> {

    @Inject
    public EsbnStatusPresenter(@Named("api") ApiClient apiClient) {
        super(apiClient);
    }

    /**
     * The account number goes into the central depository field, and the view gets the status on
     * success.
     */
    public void fetchEsbnStatus(String accountNumber) {
        BondsSubscriptionRequest request = new BondsSubscriptionRequest();
        request.setCentralDepositoryAccountNumber(accountNumber);
        // The subscription is tracked through addDisposable instead of being left unreferenced.
        addDisposable(apiService.getEsbnStatus(request, ApiHeaders.versionTwoHeaders()).subscribe(new ApiResponseHandler<EsbnStatusResponse>(true, request, EsbnStatusResponse.class, getMvpView()) {
            @Override
            public void process(@NonNull EsbnStatusResponse response) {
                getMvpView().showEsbnStatus(response);
            }
        }, new ApiErrorHandler(getMvpView()) {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On any error, progress is hidden and the view gets null, so showEsbnStatus must
                // accept a null response.
                getMvpView().hideProgress();
                getMvpView().showEsbnStatus(null);
            }
        }));
    }
}
