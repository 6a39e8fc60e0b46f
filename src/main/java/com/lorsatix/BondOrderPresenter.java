/*
 * Presenter that sends bond purchase requests through the injected ApiClient and reports the
 * outcomes to a SecondaryBondBuyView. Each network call is registered with addSubscription and
 * sends successes to an ApiResponseHandler subclass, whose process method picks the view callback;
 * failures go to the shared errorHandler. The reservation timeout check makes no network call: it
 * reads a session flag and, when the flag is set, hands a built expiry response to the view.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.SecondaryBondBuyOrderResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.RetrieveBuyOfferListResponse;
import com.google.android.gms.common.util.CollectionUtils;

import javax.inject.Inject;
import javax.inject.Named;

public class BondOrderPresenter extends BasePresenter<SecondaryBondBuyView>
        implements ModelListener<SecondaryBondBuyView> {

    @Inject
    public BondOrderPresenter(@Named("api") ApiClient apiService) {
        super(apiService);
    }

    public void fetchBuyOffers(@NonNull final BondsBuyOfferDetailsRequest request) {
      // The header version is chosen at call time: 2.1.0 when pricing quota is enabled, 2.0.0
      // otherwise.
      addSubscription(apiService.getBuyOfferList(request, ApiHeaders.headersWithVersion(DigibankUtils.isPricingQuotaEnabled()? "2.1.0" : "2.0.0"))
            .subscribe(new ApiResponseHandler<RetrieveBuyOfferListResponse>(true, request, RetrieveBuyOfferListResponse.class, getView()) {
                @Override
                public void process(@NonNull RetrieveBuyOfferListResponse retrieveBuyOfferListResponse) {
                    // A non-empty offer list with a non-null first entry passes that first entry
                    // to the view's onError. An empty list or a null first entry shows the
                    // no-purchase-offer message instead.
                    if (!CollectionUtils.isEmpty(retrieveBuyOfferListResponse.getBuyOfferList())
                            && retrieveBuyOfferListResponse.getBuyOfferList().get(0) != null) {
                        BondOrderPresenter.this.getView().onError(retrieveBuyOfferListResponse.getBuyOfferList().get(0));
                    }else{
                        BondOrderPresenter.this.getView().showMessageRes(R.string.title_sbn_no_purchase_offer);
                    }
                }
            }, errorHandler));
    }

    /**
     * Returns false with no side effects unless pricing quota is enabled and the session flag
     * IS_BUY_RESERVATION_TIMEOUT is true; the flag counts as false when absent. In the timeout
     * case it builds a SecondaryBondBuyOrderResponse with the expiry status code, passes it to
     * handleResponse and returns true.
     */
    public boolean checkReservationTimeout(){
      if(!DigibankUtils.isPricingQuotaEnabled() || !sessionStorage.getBoolean("IS_BUY_RESERVATION_TIMEOUT", false)){
          return false;
      }else{
          BaseResponse response = new SecondaryBondBuyOrderResponse();
          response.setStatusCode("BONDS_RESERVATION_TIME_EXPIRY_DIGIBANK");
          getView().handleResponse(response);
          return true;
      }
    }


    /**
     * Sends the confirmation and ignores the result. onErrorComplete turns any error into
     * completion and the empty subscribe discards it, so the view hears nothing either way.
     */
    public void dismissPending(@NonNull final BondOrderConfirmRequest confirmRequest) {
        addSubscription(
                apiService.submitOrderConfirmation(confirmRequest)
                        .onErrorComplete()
                        .subscribe());
    }

    /**
     * On success the response always goes to onBondBuyOrderPlaced without its contents being
     * checked; retryBuyOrder checks them first.
     */
    public void placeSecondaryBuyOrder(BondBuyOrderRequest request) {
        addSubscription(apiService.getSecondaryBondBuyOrder(request)
                .subscribe(new ApiResponseHandler<SecondaryBondBuyOrderResponse>(true, request, SecondaryBondBuyOrderResponse.class, getView()) {
                    @Override
                    public void process(@NonNull SecondaryBondBuyOrderResponse secondaryBondBuyOrderResponse) {
                        BondOrderPresenter.this.getView().onBondBuyOrderPlaced(secondaryBondBuyOrderResponse);
                    }
                }, errorHandler));
    }

    /**
     * The same order call, but sent with customer-segment headers, and the response is inspected
     * before it counts as a placed order.
     */
    public void retryBuyOrder(BondBuyOrderRequest request) {
        addSubscription(apiService.getSecondaryBondBuyOrderWithHeaders(request, ApiHeaders.custSegmentHeaders())
                .subscribe(new ApiResponseHandler<SecondaryBondBuyOrderResponse>(true, request, SecondaryBondBuyOrderResponse.class, getView()) {
                    @Override
                    public void process(@NonNull SecondaryBondBuyOrderResponse secondaryBondBuyOrderResponse) {
                        // Sends the response to handleResponse when it is null, has an empty or
                        // null order id, or carries the reservation-expiry status. Only a response
                        // with an order id and any other status reaches onBondBuyOrderPlaced.
                        if( secondaryBondBuyOrderResponse == null || StringUtils4.isEmptyOrNull(secondaryBondBuyOrderResponse.getOrderId()) || "BONDS_RESERVATION_TIME_EXPIRY_DIGIBANK".equals(secondaryBondBuyOrderResponse.getStatusCode())){
                            BondOrderPresenter.this.getView().handleResponse(secondaryBondBuyOrderResponse);
                        } else {
                            BondOrderPresenter.this.getView().onBondBuyOrderPlaced(secondaryBondBuyOrderResponse);
                        }
                    }
                }, errorHandler));
    }
}
