package com.lorsatix;

import androidx.annotation.NonNull;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.DeletePartnerMerchantPayeeResponse;
import javax.inject.Named;

/**
 * Presenter of the merchant payee detail screen: deletes the payee, a partner merchant through a
 * payment registration DELETE, any other merchant through the merchant registration call. The
 * screen's onData runs when the delete is done.
 */
public class MerchantPayeeDetailPresenter extends BasePresenter<MerchantPayeeDetailView> implements ListenableView<MerchantPayeeDetailView> {

    public MerchantPayeeDetailPresenter(@Named("api") ApiClient apiService) {
        super(apiService);
    }

    @Override
    public void attachListener(PaymentRegistrationRequest request) {
        // Same headers as the other partner merchant calls (MerchantPayeePresenter's limit call).
        addSubscription(apiService.deletePartnerMerchantPayee(request, ApiHeaders.associatedPersonHeaders())
                .subscribe(new ApiResponseHandler<DeletePartnerMerchantPayeeResponse>(true, request, DeletePartnerMerchantPayeeResponse.class, getView()) {
                    @Override
                    public void process(@NonNull DeletePartnerMerchantPayeeResponse response) {
                        getView().onData(response);
                    }
                }, errorHandler));
    }

    @Override
    public void detachListener(MerchantRegistrationRequest request) {
        addSubscription(apiService.submitMerchantRegistration(request)
                .subscribe(new ApiResponseHandler<BaseResponse>(true, request, BaseResponse.class, getView()) {
                    @Override
                    public void process(@NonNull BaseResponse response) {
                        getView().onData(response);
                    }
                }, errorHandler));
    }
}
