/*
 * Builds and sends requests for cross-sell offers on behalf of the top-banners view.
 * loadCrossSellOffers serializes offer request details for a property id, fetches offers through
 * the main API client, caches the reply in the session store and hands it to the view.
 * sendImpressions turns a chosen offer and an event name into an impressions request via
 * createImpressionsRequest and posts it. Both subscriptions are registered with addDisposable, so
 * the base presenter owns their lifetime.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.topbanners;

import androidx.annotation.NonNull;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.ApiClient;
import com.lorsatix.BasePresenter;
import com.lorsatix.CrossSellOffersView;
import com.lorsatix.Logger2;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;

import javax.inject.Inject;
import javax.inject.Named;

public class TopBannersPresenter extends BasePresenter<CrossSellOffersView> {

    /**
     * All four named clients go to the base presenter, but the methods in this class call only
     * apiService.
     */
    @Inject
    TopBannersPresenter(@Named("api") ApiClient apiService, @Named("google") ApiClient googleApiService, @Named("offers") ApiClient offersApiService, @Named("cconboarding") ApiClient cOnboardingApiService) {
        super(apiService, googleApiService, offersApiService, cOnboardingApiService );
    }

    /**
     * A null offer yields an empty request with no geofence id and no body. With a non-null offer,
     * offerEvent must also be non-null because it is compared below.
     */
    public CMPImpressionsRequest createImpressionsRequest(CMPCrossSellOffersResponse.Offers offers, String offerEvent) {
        CMPImpressionsRequest request = new CMPImpressionsRequest();
        if (offers != null) {
            CMPImpressionsRequest.CMPAttributes attributes=new  CMPImpressionsRequest.CMPAttributes();
            attributes.setInteractionPoint(offers.getUACIinteractionPointName());
            attributes.setChannel(offers.getChannel());
            attributes.setControlFlag(offers.getControlFlag());
            attributes.setCtaCode(offers.getCtaCode());
            attributes.setEventName(offerEvent);
            attributes.setScore(offers.getScore());
            attributes.setTreatmentCode(offers.getTreatmentCode());
            attributes.setCtaLabel(offers.getCtaLabel());
            // Matching ignores case. "offerAccept" sets learning "1" and code "CMT", "offerReject"
            // sets "0" and "RJT", and any other event leaves both fields unset.
            if(offerEvent.equalsIgnoreCase("offerAccept")){
                attributes.setUACILogToLearning("1");
                attributes.setUACIResponseTypeCode("CMT");
            }
            else if(offerEvent.equalsIgnoreCase("offerReject")){
                attributes.setUACILogToLearning("0");
                attributes.setUACIResponseTypeCode("RJT");
            }

            CMPImpressionsRequest.ImpressionsReq impressionReq=new  CMPImpressionsRequest.ImpressionsReq();
            impressionReq.setOfferCode(offers.getOfferCode());
            impressionReq.setOfferEvent(offerEvent);
            impressionReq.setCMPAttributes(attributes);

            request.setGeofenceId(offers.getGeofenceId());
            // The impression body is stored in the request as a JSON string, not as a nested
            // object.
            request.setImpressionsReq(gson.toJson(impressionReq));
        }
        return request;
    }

    /**
     * Request details come from AnalyticsTracker.buildOfferRequestDetails and are serialized with
     * the shared gson instance.
     */
    public void loadCrossSellOffers(String propertyId) {
        final CMPGetCrossSellOffersRequest request = new CMPGetCrossSellOffersRequest();
        request.setCrossSellOffersReq(gson.toJson(AnalyticsTracker.buildOfferRequestDetails(propertyId)));

        Logger2.debugFormat("invokeCMPCrossSellOffers ", "request" + request);
        addDisposable(
                apiService.getCMPCrossSellOffers(request)
                        .subscribe(new ApiResponseHandler<CMPCrossSellOffersResponse>(false, request, CMPCrossSellOffersResponse.class, getView()) {
                            @Override
                            public void process(@NonNull CMPCrossSellOffersResponse cmpCrossSellOffersResponse) throws Exception {
                                Logger2.debugFormat("invokeCMPCrossSellOffers ", "response " + cmpCrossSellOffersResponse);
                                // The reply is cached under "getCrossSellOffers" before
                                // onCrossSellOffersLoaded runs, so the session store already holds
                                // it when the view reacts.
                                sessionStore.put("getCrossSellOffers", cmpCrossSellOffersResponse);
                                getView().onCrossSellOffersLoaded(cmpCrossSellOffersResponse);
                            }
                        }, errorConsumer));

    }
    /**
     * onErrorComplete turns any failure into completion, so a failed post reaches neither the view
     * nor errorConsumer.
     */
    public void sendImpressions(CMPCrossSellOffersResponse.Offers selectedOffer, String offerEvent) {
        CMPImpressionsRequest impressionsRequest = createImpressionsRequest(selectedOffer,offerEvent);
        addDisposable(
                apiService.postCMPImpressions(impressionsRequest)
                        .onErrorComplete()
                        .subscribe()
        );
    }
}
