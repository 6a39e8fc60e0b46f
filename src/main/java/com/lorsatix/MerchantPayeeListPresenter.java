package com.lorsatix;

import androidx.annotation.NonNull;
import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.GetPartnerMerchantPayeeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.MerchantPayeeResponse;
import javax.inject.Named;

/**
 * Presenter of the merchant payee list: loads the customer's merchant payees (onMerchantsLoaded)
 * and, for a partner merchant, its payee details (openTransactionDetails).
 */
public class MerchantPayeeListPresenter extends BasePresenter<MerchantPayeeView> implements ViewContract5<MerchantPayeeView> {

    public MerchantPayeeListPresenter(@Named("api") ApiClient apiService) {
        super(apiService);
    }

    @Override
    public void showLoading() {
        MBBaseRequest request = new MBBaseRequest() {
            // The service ID is the name of the endpoint, MerchantPayments/getMerchantPayees.
            @Override
            public String setServiceID() {
                return "getMerchantPayees";
            }
        };
        addSubscription(apiService.getMerchantPayee(request)
                .subscribe(new ApiResponseHandler<MerchantPayeeResponse>(true, request, MerchantPayeeResponse.class, getView()) {
                    @Override
                    public void process(@NonNull MerchantPayeeResponse response) {
                        getView().onMerchantsLoaded(response);
                    }
                }, errorHandler));
    }

    @Override
    public void showData(MerchantPayeeRequest record) {
        // Same headers as the other partner merchant calls (MerchantPayeePresenter's limit call).
        addSubscription(apiService.getPartnerMerchantPayee(record, ApiHeaders.associatedPersonHeaders())
                .subscribe(new ApiResponseHandler<GetPartnerMerchantPayeeResponse>(true, record, GetPartnerMerchantPayeeResponse.class, getView()) {
                    @Override
                    public void process(@NonNull GetPartnerMerchantPayeeResponse response) {
                        getView().openTransactionDetails(response);
                    }
                }, errorHandler));
    }
}
