/*
 * Fetches lien inquiry and maxi lien data through apiService and registers each subscription with
 * addSubscription. It caches each outcome in sessionStore under a fixed key and reports it to the
 * view. Accepted responses go to the base ApiResponseHandler, and process stores them and passes
 * them on. Rejected responses store null instead, and the two flows differ in how they judge a
 * response and which callback a failure reaches.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.mfeextn.maxilien.RetrieveMaxiLienResponse;
import com.lorsatix.id.dbsdigibank.ui.multimaxipocket.model.LienInquiryResponse;

import javax.inject.Inject;
import javax.inject.Named;

public class LienPresenter extends BasePresenter<MaxiLienView> {

    @Inject
    public LienPresenter(@Named("api") ApiClient apiClient) {
        super(apiClient);
    }

    /**
     * The scheme code is always "DBHRS"; caId only feeds the headers built by
     * ApiHeaders.dummyHeaders.
     */
    public void retrieveLienDetails(String caId) {
        LienInquiryRequest lienInquiryRequest = new LienInquiryRequest();
        lienInquiryRequest.setSchemeCode("DBHRS");
        addSubscription(this.apiService.getLienInquiry(lienInquiryRequest, ApiHeaders.dummyHeaders(caId)).subscribe(new ApiResponseHandler<LienInquiryResponse>(true, lienInquiryRequest, LienInquiryResponse.class, getView()) {
            @Override
            public void accept(LienInquiryResponse lienInquiryResponse) {
                // A null response or a non-success HTTP code skips the base handler. Progress is
                // hidden, any earlier cached response under "banking/retrieveLienDetails" is
                // replaced with null, and the view gets onLoadFailed2.
                if (lienInquiryResponse != null && lienInquiryResponse.isHttpCodeSuccess()) {
                    super.accept(lienInquiryResponse);
                    return;
                }
                LienPresenter.this.getView().hideProgress();
                LienPresenter.this.sessionStore.put("banking/retrieveLienDetails", null);
                LienPresenter.this.getView().onLoadFailed2();
            }

            @Override
            public void process(@NonNull LienInquiryResponse lienInquiryResponse) {
                LienPresenter.this.sessionStore.put("banking/retrieveLienDetails", lienInquiryResponse);
                LienPresenter.this.getView().onLienInquiryLoaded(lienInquiryResponse);
            }
        }, new ApiErrorHandler(getView()) {
            // Errors end exactly like a rejected response here, not through the shared
            // errorHandler that retrieveMaxiLien uses.
            @Override
            public void accept(Throwable th) {
                LienPresenter.this.getView().hideProgress();
                LienPresenter.this.sessionStore.put("banking/retrieveLienDetails", null);
                LienPresenter.this.getView().onLoadFailed2();
            }
        }));
    }

    /**
     * The caller builds the request, and errors go to the presenter's shared errorHandler.
     */
    public void retrieveMaxiLien(RetrieveMaxiLienRequest retrieveMaxiLienRequest) {
        addSubscription(this.apiService.getMaxiLien(retrieveMaxiLienRequest).subscribe(new ApiResponseHandler<RetrieveMaxiLienResponse>(true, retrieveMaxiLienRequest, RetrieveMaxiLienResponse.class, getView()) {
            @Override
            public void accept(RetrieveMaxiLienResponse retrieveMaxiLienResponse) {
                // Valid, cool-off or elevation status codes count as accepted. Any other status,
                // or null, clears "retrieveMaxiLien" and still passes the response, possibly null,
                // to onMaxiLienLoaded rather than a failure callback.
                if (retrieveMaxiLienResponse != null && (isValid(retrieveMaxiLienResponse.getStatusCode()) || isCoolOff(retrieveMaxiLienResponse.getStatusCode()) || isElevation(retrieveMaxiLienResponse.getStatusCode()))) {
                    super.accept(retrieveMaxiLienResponse);
                    return;
                }
                LienPresenter.this.getView().hideProgress();
                LienPresenter.this.sessionStore.put("retrieveMaxiLien", null);
                LienPresenter.this.getView().onMaxiLienLoaded(retrieveMaxiLienResponse);
            }

            // Accepted responses reach onMaxiLienUpdated, a different callback from the rejected
            // path's onMaxiLienLoaded.
            @Override
            public void process(@NonNull RetrieveMaxiLienResponse retrieveMaxiLienResponse) {
                LienPresenter.this.sessionStore.put("retrieveMaxiLien", retrieveMaxiLienResponse);
                LienPresenter.this.getView().onMaxiLienUpdated(retrieveMaxiLienResponse);
            }
        }, this.errorHandler));
    }
}
