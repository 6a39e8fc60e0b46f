package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.RetrieveCreditCardDetailsResponse;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Loads the details of the credit or cash-line card the user picked as a biller and hands them to
 * the billers screen. Failures go to the shared errorHandler.
 */
public class CardPresenter extends BasePresenter<BillersView2> {

    @Inject
    public CardPresenter(@Named("api") ApiClient apiService) {
        super(apiService);
    }

    public void fetchCardDetails(CreditCardDetailsRequest request) {
        addDisposable(apiService.getCreditCardDetails(request).subscribe(new ApiResponseHandler<RetrieveCreditCardDetailsResponse>(true, request,
                RetrieveCreditCardDetailsResponse.class, getView()) {
            @Override
            public void process(@NonNull RetrieveCreditCardDetailsResponse response) {
                CardPresenter.this.getView().onCardDetailsLoaded(response);
            }
        }, errorHandler));
    }
}
