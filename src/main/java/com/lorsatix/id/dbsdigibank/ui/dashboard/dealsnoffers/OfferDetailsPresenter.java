/*
 * Fetches offer details from the offers service and hands them to the view. loadOffers builds one
 * request per offer code through buildOfferRequest and buildOffersJson, then merges them. Its
 * handler appends each answer to offerResponses and counts it in responseCount, storing and
 * showing the list when the count is complete. offersDisposable holds the running batch so the
 * next loadOffers can cancel it first. submitOffersAudit is a separate one-shot call whose answer
 * goes to the view.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers;

import androidx.annotation.NonNull;

import com.lorsatix.BasePresenter;
import com.lorsatix.DealsAndOffersView;
import com.lorsatix.ApiClient;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import com.lorsatix.Schedulers2;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class OfferDetailsPresenter extends BasePresenter<DealsAndOffersView> {
    /**
     * Replaced by a fresh list at each loadOffers; only the handler of the current batch adds to
     * it.
     */
    private List<OfferResponse> offerResponses;
    private int responseCount;
    private Disposable offersDisposable;
    @Inject
    public OfferDetailsPresenter(@Named("api") ApiClient apiClient, @Named("google") ApiClient googleClient, @Named("offers") ApiClient offersClient, @Named("cconboarding") ApiClient cconboardingClient) {
        super(apiClient, googleClient, offersClient, cconboardingClient);
    }

    /**
     * Turns the service call into a Flowable, buffering its items, so Flowable.merge can combine
     * it with the other requests.
     */
    private Flowable<OfferResponse> buildOfferRequest(String cmsBaseUrl, String offerCode) {
        return offersService.getOffers(cmsBaseUrl, buildOffersJson(offerCode)).toFlowable(io.reactivex.BackpressureStrategy.BUFFER);
    }

    /**
     * For offer code "A1" this returns
     * {"OfferID":"A1","StageID":"","FilterRequests":[{"FilterLevel":"Offer","FilterAttributes":"OfferDetail,PresentationDetails,OfferCategories,Coupons"}]}.
     * Since loadOffers calls it once per request, the copy kept under "offersJson" is the last one
     * built.
     */
    public JsonObject buildOffersJson(String offerCode) {
        StringBuilder filterAttributesBuilder = new StringBuilder();
        filterAttributesBuilder.append("OfferDetail").append(",").append("PresentationDetails").append(",").append("OfferCategories").append(",").append("Coupons");

        JsonArray filterRequestsJsonArray = new JsonArray();
        JsonObject filterRequestsJsonObject = new JsonObject();
        filterRequestsJsonObject.addProperty("FilterLevel", "Offer");
        filterRequestsJsonObject.addProperty("FilterAttributes", filterAttributesBuilder.toString());
        filterRequestsJsonArray.add(filterRequestsJsonObject.getAsJsonObject());

        JsonObject rootJson = new JsonObject();
        rootJson.addProperty("OfferID", offerCode);
        rootJson.addProperty("StageID", "");
        rootJson.add("FilterRequests", filterRequestsJsonArray.getAsJsonArray());

        if (sessionStore != null) {
            sessionStore.putData("offersJson", rootJson);
        }
        return rootJson;
    }

    /**
     * With isFromOffersPage only offerCode is requested; otherwise one request is made per entry
     * of offers, which then must not be null because the loop reads it directly.
     */
    public void loadOffers(final List<RetrieveOfferResponse.Offer> offers, boolean isFromOffersPage, String offerCode) {
        offerResponses = new ArrayList<>();
        offerResponses.clear();

        if (offers != null) {
            for (int i = 0; i < offers.size(); i++) {
                String offerId = offers.get(i).getOfferCode();
                offers.get(i).setOfferCode(offerId);
            }
        }

        ArrayList<Flowable<OfferResponse>> flowableArrayList = new ArrayList<>();

        String cmsBaseUrl = getAppInitResponse().getAppConfig().getCmsBaseURL();
        if (isFromOffersPage) {
            flowableArrayList.add(buildOfferRequest(cmsBaseUrl, offerCode));
        } else {
            for (RetrieveOfferResponse.Offer offer : offers) {
                flowableArrayList.add(buildOfferRequest(cmsBaseUrl, offer.getOfferCode()));
            }
        }

        MBBaseRequest offersRequest = new MBBaseRequest() {
            @Override
            public String setServiceID() {
                return "offers/offer";
            }
        };
        // The previous batch is disposed before the new one starts; otherwise its late answers
        // would land in the new offerResponses list and raise the new count.
        responseCount = 0;
        if (offersDisposable != null) {
            offersDisposable.dispose();
        }
        // Requests run at once on the io scheduler, and answers reach the main thread in the order
        // they complete, not the order of offers.
        offersDisposable = Flowable.merge(flowableArrayList).subscribeOn(Schedulers2.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResponseHandler<OfferResponse>(true, offersRequest, OfferResponse.class, getView()) {
                    @Override
                    public void process(@NonNull OfferResponse attributeDefintion) {
                        // Example: three offers give three answers; after the third, responseCount
                        // 3 equals offers.size() 3 and the full list is shown. With offers null
                        // the view gets the growing list after every answer.
                        offerResponses.add(attributeDefintion);
                        responseCount += 1;
                        // show the offers once every requested offer has answered
                        if (offers == null || responseCount == offers.size()) {
                            sessionStore.putData("offers/offer", offerResponses);
                            getView().showOffers(offerResponses);
                        }
                    }
                }, errorHandler);
        addSubscription(offersDisposable);
    }

    /**
     * Sends the audit request and passes the server's BaseResponse to the view's showError4;
     * failures go to errorHandler.
     */
    public void submitOffersAudit(OffersAuditJavaServiceRequest offersAuditJavaServiceRequest) {
        addSubscription(apiService.auditOffers(offersAuditJavaServiceRequest)
                .subscribe(new ApiResponseHandler<BaseResponse>(true, offersAuditJavaServiceRequest, BaseResponse.class, getView()) {
                    @Override
                    public void process(@NonNull BaseResponse baseResponse) {
                        getView().showError4(baseResponse);
                    }
                }, errorHandler));
    }
}
