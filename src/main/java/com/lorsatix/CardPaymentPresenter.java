package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.RetrieveCreditCardDetailsResponse;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Fetches the details of the credit card or cash line about to be paid, then opens its bill
 * payment on the screen.
 */
public class CardPaymentPresenter extends BasePresenter<CardPaymentPresenter.PaymentView> {

    /**
     * Screen that opens the bill payment of a card once its details have arrived.
     */
    public interface PaymentView extends LoginView {
        void openBillPayment(RetrieveCreditCardDetailsResponse response);
    }

    @Inject
    public CardPaymentPresenter(@Named("api") ApiClient apiService) {
        super(apiService);
    }

    public void retrieveCreditCardDetails(CreditCardDetailsRequest request) {
        addDisposable(apiService.getCreditCardDetails(request).subscribe(new ApiResponseHandler<RetrieveCreditCardDetailsResponse>(true, request, RetrieveCreditCardDetailsResponse.class, getView()) {
            @Override
            public void process(@NonNull RetrieveCreditCardDetailsResponse response) {
                CardPaymentPresenter.this.getView().openBillPayment(response);
            }
        }, new ApiErrorHandler(getView())));
    }
}
