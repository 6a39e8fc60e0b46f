/*
 * Sends one API request per method through the inherited apiService and routes each successful
 * response to a matching callback on the attached MoreView. Every call follows the same path:
 * build or take a request, subscribe with an ApiResponseHandler whose process method runs on the
 * response, pass errorHandler as the second subscribe argument, and register the result through
 * addSubscription. Payee, extended-profile, profile-detail and biller responses are also written
 * to sessionStore under fixed string keys before the view is told, so other code can read them
 * later; the rest go only to the view.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.GetBillersCompositeRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.GetBillersCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fivestarfeedback.AppTimeCalculationResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.certificatedeposit.CertificateResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.estatement.EStatementResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.PayeesListResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.ProfileDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.debitcard.RetrieveCardDetailsResponse;

import javax.inject.Inject;
import javax.inject.Named;

public class ProfileDataPresenter extends BasePresenter<MoreView>
        implements ContentView2<MoreView> {

    /**
     * Dagger supplies the ApiClient bound under the name api, and the superclass keeps it as the
     * apiService field that every request below goes through.
     */
    @Inject
    public ProfileDataPresenter(@Named("api") ApiClient apiService) {
        super(apiService);
    }

    /**
     * The certificate response is forwarded straight to showCertificate and is not kept in
     * sessionStore.
     */
    @Override
    public void getCertificate(FdReceiptListRequest fixedDepositCertificateReq) {
        addSubscription(apiService.getCertificate(fixedDepositCertificateReq).subscribe(
                new ApiResponseHandler<CertificateResponse>(true, fixedDepositCertificateReq,
                        CertificateResponse.class, getView()) {
                    @Override
                    public void process(@NonNull CertificateResponse response) {
                        getView().showCertificate(response);
                    }
                }, errorHandler));
    }

    /**
     * The endpoint is chosen by isRemittanceEnabled: the remittance payee list when true, the
     * plain payee list otherwise. Both branches turn payee images off and store the result under
     * the same retrieveAllPayeesList key, so readers of that key do not need to know which branch
     * ran.
     */
    @Override
    public void getPayees() {
        if (isRemittanceEnabled()) {
            RetrievePayeeListRequest retrieveAllPayeesRequest = new RetrievePayeeListRequest();
            retrieveAllPayeesRequest.setRetrievePayeeImage(false);
            addSubscription(apiService.getRemittancePayeesList(retrieveAllPayeesRequest).subscribe(
                    new ApiResponseHandler<PayeesListResponse>(true, retrieveAllPayeesRequest
                            , PayeesListResponse.class, getView()) {

                        @Override
                        public void process(@NonNull PayeesListResponse response) {
                            // The store is written first, so anything the view reads from
                            // sessionStore inside onPayeesListReceived is already the new list.
                            sessionStore.putData("retrieveAllPayeesList", response);
                            getView().onPayeesListReceived(response);
                        }
                    }, errorHandler));
        } else {
            // The non-remittance path uses the RetrievePayeeListRequest2 type, again with payee
            // images switched off.
            RetrievePayeeListRequest2 retrieveAllPayeesRequest2 = new RetrievePayeeListRequest2();
            retrieveAllPayeesRequest2.setRetrievePayeeImage(false);
            addSubscription(apiService.getPayeesList(retrieveAllPayeesRequest2).subscribe(
                    new ApiResponseHandler<PayeesListResponse>(true, retrieveAllPayeesRequest2
                            , PayeesListResponse.class, getView()) {

                        @Override
                        public void process(@NonNull PayeesListResponse response) {
                            sessionStore.putData("retrieveAllPayeesList", response);
                            getView().onPayeesListReceived(response);
                        }
                    }, errorHandler));
        }
    }

    /**
     * The caller's request is sent unchanged; the generic BaseResponse is logged with its toString
     * text and handed to onProfileResponse, with nothing written to sessionStore.
     */
    @Override
    public void uploadImage(UploadImageRequest MBRequest) {
        addSubscription(apiService.uploadImage(MBRequest)
                .subscribe(new ApiResponseHandler<BaseResponse>(true, MBRequest,
                        BaseResponse.class, getView()) {
                    @Override
                    public void process(@NonNull BaseResponse response) {
                        Logger5.debugFormat("invokeViewProfileDetails:: response %s",
                                response.toString());
                        getView().onProfileResponse(response);
                    }
                }, errorHandler));
    }

    @Override
    public void retrieveExtCustProfile() {
        // The request is an anonymous MBBaseRequest whose only override returns the service ID
        // retrieveExtCustProfile; that same string is also the sessionStore key used for the
        // response.
        MBBaseRequest extendPromoRequest = new MBBaseRequest() {
            @Override
            public String setServiceID() {
                return "retrieveExtCustProfile";
            }
        };
        addSubscription(apiService.retrieveExtCustProfile(extendPromoRequest)
                .subscribe(new ApiResponseHandler<RetrieveExtCustProfileResponse>(true,
                        extendPromoRequest, RetrieveExtCustProfileResponse.class, getView()) {
                    @Override
                    public void process(@NonNull RetrieveExtCustProfileResponse response) {
                        sessionStore.putData("retrieveExtCustProfile", response);
                        getView().onExtCustProfileReceived(response);
                    }
                }, errorHandler));
    }

    /**
     * The response is stored under viewProfileWithRemittanceLimits and passed to
     * onProfileDetailsReceived; getProfileDetailsWithLimits writes the same key and calls the same
     * callback, so whichever response arrives last is the one left in the store.
     */
    @Override
    public void getProfileDetails(ViewProfileWithRemittanceLimitsRequest request) {
        addSubscription(apiService.getProfileDetails(request).subscribe(new ApiResponseHandler<ProfileDetailsResponse>(true, request, ProfileDetailsResponse.class, getView()) {
            @Override
            public void process(@NonNull ProfileDetailsResponse response) {
                sessionStore.putData("viewProfileWithRemittanceLimits", response);
                getView().onProfileDetailsReceived(response);
            }
        }, errorHandler));
    }

    /**
     * Same request type, caching and view callback as getProfileDetails, differing only in the
     * apiService method that is called.
     */
    @Override
    public void getProfileDetailsWithLimits(ViewProfileWithRemittanceLimitsRequest request) {
        addSubscription(apiService.getProfileDetailsWithLimits(request).subscribe(new ApiResponseHandler<ProfileDetailsResponse>(true, request, ProfileDetailsResponse.class, getView()) {
            @Override
            public void process(@NonNull ProfileDetailsResponse response) {
                sessionStore.putData("viewProfileWithRemittanceLimits", response);
                getView().onProfileDetailsReceived(response);
            }
        }, errorHandler));
    }

    /**
     * Card details reach the view only; nothing is cached in sessionStore.
     */
    @Override
    public void getCardDetails(RetrieveCardDetailsRequest retrieveCardDetailsRequest) {
        addSubscription(apiService.getCardDetails(retrieveCardDetailsRequest).subscribe(
                new ApiResponseHandler<RetrieveCardDetailsResponse>(true, retrieveCardDetailsRequest, RetrieveCardDetailsResponse.class, getView()) {
                    @Override
                    public void process(@NonNull RetrieveCardDetailsResponse response) {
                        getView().onCardDetailsReceived(response);
                    }
                }, errorHandler));
    }

    /**
     * The e-statement response goes only to onEStatementReceived, with no caching.
     */
    @Override
    public void getEStatement(EStatementRequest getEStatement) {
        addSubscription(apiService.getEStatement(getEStatement).subscribe(
                new ApiResponseHandler<EStatementResponse>(true, getEStatement, EStatementResponse.class, getView()) {
                    @Override
                    public void process(@NonNull EStatementResponse response) {
                        getView().onEStatementReceived(response);
                    }
                }, errorHandler));
    }

    @Override
    public void getAppTimeCalculation() {
        // The request is built fresh here with no fields set before it is sent.
        InAppTimeCalculationRequest timeCalculationRequest = new InAppTimeCalculationRequest();
        addSubscription(apiService.getAppTimeCalculation(timeCalculationRequest).subscribe(
                new ApiResponseHandler<AppTimeCalculationResponse>(true, timeCalculationRequest, AppTimeCalculationResponse.class, getView()) {
                    @Override
                    public void process(@NonNull AppTimeCalculationResponse response) {
                        getView().onAppTimeCalculationReceived(response);
                    }
                }, errorHandler));
    }

    /**
     * The view is notified with no argument, so the composite response reaches it only through
     * sessionStore under the retriveRecBillers key, which is written just before the callback.
     */
    @Override
    public void getBillersComposite(GetBillersCompositeRequest getBillersCompositeRequest) {
        addSubscription(apiService.getBillersComposite(getBillersCompositeRequest).subscribe(
                new ApiResponseHandler<GetBillersCompositeResponse>(true, getBillersCompositeRequest, GetBillersCompositeResponse.class, getView()) {
                    @Override
                    public void process(@NonNull GetBillersCompositeResponse response) {
                        sessionStore.putData("retriveRecBillers", response);
                        getView().onBillersRetrieved();
                    }
                }, errorHandler));
    }
}
