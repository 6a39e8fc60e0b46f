package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Presenter of the recurring-biller confirmation screen: sends the registration and hands the
 * resulting transaction to the view.
 */
public class RecBillerConfirmDetailsPresenter extends BasePresenter<ConfirmDetailsView> implements ConfirmDetailsPresenter<ConfirmDetailsView> {

    @Inject
    public RecBillerConfirmDetailsPresenter(@Named("api") ApiClient apiClient) {
        super(apiClient);
    }

    @Override
    public void registerRecurringBiller(RecurringBillerRegistrationRequest recurringBillerRegistrationRequest) {
        addSubscription(apiService.registerRecurringBiller(recurringBillerRegistrationRequest)
                .subscribe(new ApiResponseHandler<TransactionResponse>(true, recurringBillerRegistrationRequest, TransactionResponse.class, getView()) {
                    @Override
                    public void process(@NonNull TransactionResponse response) {
                        getView().onRecurringBillerRegistered(response);
                    }
                }, errorHandler));
    }
}
