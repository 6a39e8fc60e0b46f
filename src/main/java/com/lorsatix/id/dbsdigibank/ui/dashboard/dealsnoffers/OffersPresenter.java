/*
 * Serves the offers list screen: it maps a user action to a pair of tracking names, finds an offer
 * by code in a list, sends tracking events and fetches offers. Each server call is registered with
 * addSubscription and reports its answer to the view; retrieved offers are also stored in
 * sessionStore under "retrieveOffers".
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers;

import androidx.annotation.NonNull;

import com.lorsatix.ApiClient;
import com.lorsatix.BasePresenter;
import com.lorsatix.OffersRequest;
import com.lorsatix.OffersView;
import com.lorsatix.OfferTrackingEvent;
import com.lorsatix.ViewContract;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class OffersPresenter extends BasePresenter<OffersView> implements ViewContract<OffersView> {

    @Inject
    public OffersPresenter(@Named("api") ApiClient apiClient) {
        super(apiClient);
    }

    /**
     * Returns a two-element array, event name first and tracking code second; "dislikeOffer" gives
     * {"offerReject", "OFFER_REJECT"}, and any unmatched action such as "share" falls back to the
     * clickOffer pair. A null action throws NullPointerException because switch on a String
     * dereferences it.
     */
    public String[] getOfferEvents(String action){
        String[] eventDetails = new String[2] ;
        switch (action){
            case "acceptOffer":
                eventDetails[0] = "offerAccept";
                eventDetails[1] = "OFFER_BUY";
                break;
            case "clickOffer":
                eventDetails[0] = "logCustomResponse";
                eventDetails[1] = "OFFER_CLICK";
                break;
            case "dislikeOffer":
                eventDetails[0] = "offerReject";
                eventDetails[1] = "OFFER_REJECT";
                break;
            default:
                eventDetails[0] = "logCustomResponse";
                eventDetails[1] = "OFFER_CLICK";

        }

        return  eventDetails;
    }

    /**
     * Linear scan returning the first offer whose code equals offerCode, or null when the list is
     * null or nothing matches; each offer's own code must be non-null since equals is called on
     * it.
     */
    public RetrieveOfferResponse.Offer findOfferByCode(String offerCode,List<RetrieveOfferResponse.Offer> offerList){

         if(offerList != null){
             for(RetrieveOfferResponse.Offer offer : offerList){
                 if(offer.getOfferCode().equals(offerCode)) return offer;
             }
         }
         return null;
    }
    public void sendOfferRequest(OfferTrackingEvent offerTrackingEvent){
        addSubscription(apiService.trackOffer(offerTrackingEvent)
                .subscribe(new ApiResponseHandler<BaseResponse>(true, offerTrackingEvent, BaseResponse.class, getView()) {
                    @Override
                    public void process(@NonNull BaseResponse retrieveOfferResponse) {
                        getView().onOfferActionResponse(retrieveOfferResponse);
                    }
                }));
    }

    public void retrieveOffers() {
        OffersRequest request = new OffersRequest();
        request.setCursor("1");
        addSubscription(apiService.getOffer(request)
                .subscribe(new ApiResponseHandler<RetrieveOfferResponse>(true, request, RetrieveOfferResponse.class, getView()) {
                    @Override
                    public void process(@NonNull RetrieveOfferResponse retrieveOfferResponse) {
                        // Stored before the view is told, so code reacting to onOffersRetrieved
                        // already finds the new value under "retrieveOffers".
                        sessionStore.putData("retrieveOffers", retrieveOfferResponse);
                        getView().onOffersRetrieved(retrieveOfferResponse);
                    }
                }));
    }
}
