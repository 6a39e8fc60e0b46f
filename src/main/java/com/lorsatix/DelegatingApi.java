package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse.InvestmentAccountResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.ReadPartyRequestCardResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.futurefundtransfer.retrieveaccountdetails.RetrieveDepositAccountDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.transactiondetails.TransactionDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.registration.VerifyPinResponse;

import java.util.Map;

/**
 * The api client the presenters are given under the names "api", "google", "offers",
 * "cconboarding" and "cmsOffers". It is an ApiClient: the request-object calls of ApiService pass
 * through to the delegate unchanged. On top of that it carries the calls the presenters make that
 * the ApiClient layer does not forward:
 * - endpoints of DigiBankApi that have no request-object form in ApiService. The request's fields
 *   become the form fields of the call (RequestParamUtils.toParamMap), and DigiBankApi's result is
 *   returned as is;
 * - ApiService methods that ApiClient does not forward under their own name; these go to the
 *   delegate like every other ApiClient call.
 * Which server a call reaches is decided by the Retrofit instance the DigiBankApi was created
 * from (RetrofitProvider, whose base URL comes from ApiConfig).
 */
public class DelegatingApi extends ApiClient {

    private final DigiBankApi digiBankApi;

    public DelegatingApi(ApiService delegate, DigiBankApi digiBankApi) {
        super(delegate);
        this.digiBankApi = digiBankApi;
    }

    public Flowable<BaseResponse> administerInappCorrespondence(MBBaseRequest request) {
        return digiBankApi.administerInappCorrespondence(RequestParamUtils.toParamMap(request));
    }

    public Flowable<RetrieveExtCustProfileResponse> retrieveExtCustProfile(MBBaseRequest request) {
        return digiBankApi.retrieveExtCustProfile(RequestParamUtils.toParamMap(request));
    }

    public Flowable<InvestmentAccountResponse> retrieveInvestmentAccounts(MBBaseRequest request) {
        return digiBankApi.retrieveInvestmentAccounts(RequestParamUtils.toParamMap(request));
    }

    public Flowable<BaseResponse> continueHttpSession(MBBaseRequest request) {
        return digiBankApi.continueHttpSession(RequestParamUtils.toParamMap(request));
    }

    public Flowable<RetrievePartyProductsLiteResponse> retrievePartyProductsLite(MBBaseRequest request) {
        return digiBankApi.retrievePartyProductsLite(RequestParamUtils.toParamMap(request));
    }

    public Flowable<BaseResponse> auditLogDebitCardAccountCreation(MBBaseRequest request) {
        return digiBankApi.auditLogDebitCardAccountCreation(RequestParamUtils.toParamMap(request));
    }

    public Flowable<TransactionDetailsResponse> retrieveTransactionDetails(MBBaseRequest request) {
        return digiBankApi.retrieveTransactionDetails(RequestParamUtils.toParamMap(request));
    }

    public Flowable<CommonElevationResponse> getCommonElevation(MBBaseRequest request) {
        return digiBankApi.getCommonElevation(RequestParamUtils.toParamMap(request));
    }

    /**
     * The headers map goes to the call as the caller built it.
     */
    public Flowable<VerifyPinResponse> evaluatePartyRegistration(MBBaseRequest request, Map<String, String> headers) {
        return digiBankApi.evaluatePartyRegistration(RequestParamUtils.toParamMap(request), headers);
    }

    public Flowable<LoginResponse> reloadDashboardComposite(MBBaseRequest request) {
        return digiBankApi.reloadDashboardComposite(RequestParamUtils.toParamMap(request));
    }

    public Flowable<RetrieveDepositAccountDetailsResponse> retrieveDepositAccountDetails(MBBaseRequest request) {
        return digiBankApi.retrieveDepositAccountDetails(RequestParamUtils.toParamMap(request));
    }

    public Flowable<ReferenceNumberResponse> confirmOrderWithPayeeId(MBBaseRequest request) {
        return digiBankApi.confirmOrderWithPayeeId(RequestParamUtils.toParamMap(request));
    }

    public Flowable<TransactionRefResponse> confirmOrderWithoutPayeeId(MBBaseRequest request) {
        return digiBankApi.confirmOrderWithoutPayeeId(RequestParamUtils.toParamMap(request));
    }

    public Flowable<ForexRateResponse> fetchBoardRates(MBBaseRequest request) {
        return digiBankApi.fetchBoardRates(RequestParamUtils.toParamMap(request));
    }

    public Flowable<PaymentStatusResponse> executeRemittanceTransaction(MBBaseRequest request) {
        return digiBankApi.executeRemittanceTransaction(RequestParamUtils.toParamMap(request));
    }

    public Flowable<RemittanceTransactionTzResponse> executeRemittanceTransactionForTz(MBBaseRequest request) {
        return digiBankApi.executeRemittanceTransactionForTz(RequestParamUtils.toParamMap(request));
    }

    public Observable2<ForexRateResponse> getForexRates(ForexRateRequest request) {
        return this.delegate.getForexRates(request);
    }

    public Observable2<FundTransferResponse> fundTransferMca(FundTransferMcaRequest request) {
        return this.delegate.fundTransferMca(request);
    }

    public Observable2<BaseResponse> submitOrderConfirmation(OrderConfirmationRequest request) {
        return this.delegate.submitOrderConfirmation(request);
    }

    public Observable2<ReadPartyRequestCardResponse> readPartyRequestCard(ReadPartyRequestCardRequest request) {
        return this.delegate.readPartyRequestCard(request);
    }
}
