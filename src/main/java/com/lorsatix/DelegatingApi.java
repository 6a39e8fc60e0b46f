package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse.InvestmentAccountResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.model.RewardsRedemptionResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.ReadPartyRequestCardResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.BiFastPaymentInitResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.PayeesListResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.SmartPricingPaymentOrderResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.ProfileDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.futurefundtransfer.retrieveaccountdetails.RetrieveDepositAccountDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.transactiondetails.TransactionDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.viewotheraccount.ViewOtherSAResponse;
import com.lorsatix.id.dbsdigibank.ui.multimaxipocket.model.LienInquiryResponse;
import com.lorsatix.id.dbsdigibank.ui.registration.VerifyPinResponse;
import com.lorsatix.id.dbsdigibank.ui.smartpricing.paymentorder.PaymentOrderRequest;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.updateDeviceDetails.UpdateDeviceDetailsResponse;

import java.util.Map;

import io.reactivex.Completable;

/**
 * The api client the presenters are given under the names "api", "google", "offers",
 * "cconboarding" and "cmsOffers". It is an ApiClient: the request-object calls of ApiService pass
 * through to the delegate unchanged. On top of that it carries the calls the presenters make that
 * the ApiClient layer does not forward:
 * - endpoints of DigiBankApi that have no request-object form in ApiService. The request's fields
 *   become the form fields of the call (RequestParamUtils.toParamMap), and DigiBankApi's result is
 *   returned as is;
 * - names the presenters call that ApiClient does not have. Each goes to the ApiService method
 *   with the same request and response types (for example fundTransferH to fundTransfer), or,
 *   where DigiBankApi has the endpoint by name, to that endpoint as above. Headers maps are
 *   passed on as the caller built them.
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

    public Observable2<BaseResponse> checkTwoFactor(RechargeFlowRequest request) {
        return this.delegate.submitRechargeFlow(request);
    }

    public Observable2<BaseResponse> submitRechargeFlowRequest(RechargeFlowRequest request) {
        return this.delegate.submitRechargeFlow(request);
    }

    public Observable2<RewardsRedemptionResponse> redeemRewards(RewardsRedemptionRequest request, Map<String, String> headers) {
        return this.delegate.getRewardsRedemption(request, headers);
    }

    public Observable2<BaseResponse> sendDebitCardRequest(DebitCardRequest request) {
        return this.delegate.submitDebitCard(request);
    }

    public Observable2<BaseResponse> submitDebitCardRequest(DebitCardRequest request) {
        return this.delegate.submitDebitCard(request);
    }

    public Observable2<BaseResponse> submitAccountsRequest(AccountsResponse request) {
        return this.delegate.submitAccounts(request);
    }

    public Observable2<BaseResponse> submitConsentUpdate(ConsentUpdateRequest request) {
        return this.delegate.updateConsent(request);
    }

    public Observable2<BaseResponse> submitFdQuoteAudit(FdQuoteAuditRequest request) {
        return this.delegate.auditFdQuote(request);
    }

    public Observable2<BaseResponse> submitFtPreconfirmAudit(FtPreconfirmAuditRequest request) {
        return this.delegate.auditFtPreconfirm(request);
    }

    public Observable2<VerifyPinResponse> submitVerifyPin(VerifyPinRequest request) {
        return this.delegate.verifyUserPin(request);
    }

    public Observable2<BaseResponse> updateSubscribePreference(SubscribePreferenceRequest request) {
        return this.delegate.subscribePreference(request);
    }

    public Observable2<AcquirerResponse> fetchAcquirerName(AcquirerRequest request, Map<String, String> headers) {
        return this.delegate.getAcquirer(request, headers);
    }

    public Observable2<TransferHistoryResponse> fetchOrderStatus(OrderStatusRequest request, Map<String, String> headers) {
        return this.delegate.getTransferHistory(request, headers);
    }

    public Observable2<LimitDetailsResponse> fetchPaymentLimit(PaymentLimitRequest request, Map<String, String> headers) {
        return this.delegate.getPaymentLimit(request, headers);
    }

    public Observable2<LienInquiryResponse> getLienDetails(LienInquiryRequest request, Map<String, String> headers) {
        return this.delegate.getLienInquiry(request, headers);
    }

    public Observable2<EventData> getBondPriceHistory(BondGraphRequest request) {
        return this.delegate.getBondGraph(request);
    }

    public Observable2<FundTransferResponse> fundTransferH(FundTransferRequest request) {
        return this.delegate.fundTransfer(request);
    }

    public Observable2<BiFastPaymentInitResponse> initBiFastPaymentB(PayeeInterbankLcyRequest request, Map<String, String> headers) {
        return this.delegate.initBiFastPaymentForPayee(request, headers);
    }

    public Observable2<BiFastPaymentInitResponse> initBiFastPaymentP(PayeeBiFastRequest request, Map<String, String> headers) {
        return this.delegate.initBiFastPaymentExistingPayee(request, headers);
    }

    public Observable2<SmartPricingPaymentOrderResponse> createSmartPricingPaymentOrderI(PaymentOrderRequest request, Map<String, String> headers) {
        return this.delegate.createSmartPricingPaymentOrder(request, headers);
    }

    public Observable2<BaseResponse> submitMbBaseRequestV(MBBaseRequest request) {
        return this.delegate.submitMbBaseRequest(request);
    }

    public Observable2<UpdateDeviceDetailsResponse> updateDeviceDetailsV(Map<String, String> deviceParams, UpdateDeviceDetailsRequest request) {
        return this.delegate.updateDeviceDetails(deviceParams, request);
    }

    public Observable2<InvestmentAccountResponse> getInvestmentAccountK(MBBaseRequest request) {
        return this.delegate.getInvestmentAccountDetails(request);
    }

    public Single2<BaseResponse> reactivateDormantAccount(DepositAccountsRequest request) {
        return this.delegate.submitDepositAccounts(request);
    }

    public Completable submitOrderConfirmation(BondOrderConfirmRequest request) {
        return this.delegate.submitBondOrderConfirm(request);
    }

    public Observable2<QrisPaymentResponse> submitMerchantPayment(MerchantQrisPaymentRequest request, Map<String, String> headers) {
        return this.delegate.payMerchantQris(request, headers);
    }

    public Observable2<ForexRateResponse> getForexRates(ForexRateRequest request) {
        return this.delegate.getForexRates(request);
    }

    public Observable2<FundTransferResponse> fundTransferMca(FundTransferMcaRequest request) {
        return this.delegate.fundTransferMca(request);
    }

    public Flowable<BaseResponse> validateAadharOtpEmail(MBBaseRequest request) {
        return digiBankApi.validateAadharAndSendEmailOtp(RequestParamUtils.toParamMap(request));
    }

    public Flowable<BaseResponse> validateEmailOtp(MBBaseRequest request) {
        return digiBankApi.validateEmailOtpPostElevation(RequestParamUtils.toParamMap(request));
    }

    public Flowable<BaseResponse> verifyPreLoginEmailAndMobile(MBBaseRequest request, Map<String, String> headers) {
        return digiBankApi.verifyPreLoginEmailAndMobileNo(RequestParamUtils.toParamMap(request), headers);
    }

    public Flowable<BaseResponse> checkDuplicateEmail(MBBaseRequest request) {
        return digiBankApi.checkDuplicateEmailAndMobileNo(RequestParamUtils.toParamMap(request));
    }

    public Flowable<ViewOtherSAResponse> getTransactionHistory(MBBaseRequest request) {
        return digiBankApi.retrieveTransactionHistory(RequestParamUtils.toParamMap(request));
    }

    public Flowable<FundTransferResponse> executeFundDisbursement(MBBaseRequest request) {
        return digiBankApi.initiateFundDisbursement(RequestParamUtils.toParamMap(request));
    }

    public Flowable<PayeesListResponse> getRemittancePayeesList(MBBaseRequest request) {
        return digiBankApi.retrieveAllPayees(RequestParamUtils.toParamMap(request));
    }

    public Flowable<ProfileDetailsResponse> getProfileDetailsS(MBBaseRequest request) {
        return digiBankApi.viewProfileWithRemittanceLimits(RequestParamUtils.toParamMap(request));
    }

    public Flowable<ProfileDetailsResponse> getProfileDetailsWithLimits(MBBaseRequest request) {
        return digiBankApi.viewProfileWithRemittanceLimits(RequestParamUtils.toParamMap(request));
    }

    public Flowable<ProfileDetailsResponse> loadProfileDetails(MBBaseRequest request) {
        return digiBankApi.viewProfileWithRemittanceLimits(RequestParamUtils.toParamMap(request));
    }

    public Flowable<ReadPartyRequestCardResponse> readPartyRequestCard(MBBaseRequest request) {
        return digiBankApi.readPartyForRequestCard(RequestParamUtils.toParamMap(request));
    }

    public Flowable<PartnerBindingsResponse> fetchPartnerBindings(Map<String, String> headers) {
        return digiBankApi.retrievePartnerBindings(headers);
    }

    public Flowable<FingerBioAppointmentResponse> getFingerBioAppointment(String applicationType, FingerBioAppointmentRequest request, Map<String, String> headers) {
        return digiBankApi.submitOnboardingApplication(applicationType, request, headers);
    }
}
