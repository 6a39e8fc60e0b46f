/*
 * Serves the unit-trust purchase, redeem, switch and RSP screens with data from the host app and
 * its backend. Most methods build a request, subscribe to an Rx call through the ApiClient or the
 * presenter's apiService, register the disposable with the activity's presenter, and return a
 * LiveData that the handler's process callback later fills, usually with the response serialised
 * to JSON by Gson. Responses are first screened in overridden accept methods against the success
 * and locked status-code sets; failures go to the presenter's error handling and post nothing. The
 * activity's eventBus is shared state: it caches the bonds master and investment accounts and
 * receives flow flags such as IS_SETUP_RSP_FLOW, REDEEM_TYPE and SWITCH_TYPE. App background and
 * foreground events are forwarded to the purchase provider.
 */
package com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorsatix.AuthConstants;
import com.lorsatix.ApiHeaders;
import com.lorsatix.AppLifecycleListener;
import com.lorsatix.BondUtils;
import com.lorsatix.Constants3;
import com.lorsatix.BasePresenter;
import com.lorsatix.ApiClient;
import com.lorsatix.DigibankUtils;
import com.lorsatix.FnaFlagHelper;
import com.lorsatix.FundListRequest2;
import com.lorsatix.InAppTimeCalculationRequest;
import com.lorsatix.MFPortfolioRequest;
import com.lorsatix.MfTransactionHistoryRequest;
import com.lorsatix.MfeCoordinator;
import com.lorsatix.PortfolioMapper;
import com.lorsatix.RetrieveBondsMasterRequest;
import com.lorsatix.ServiceLocator;
import com.lorsatix.StringUtils4;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.mfeextn.AbstractResponseHandler;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_landing.apiresponse.FundListDataResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_landing.apiresponse.GetMFPortfolioDetailsResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_landing.apiresponse.UTTransactionslResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_landing.apiresponse.UpdateRSPResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apirequest.FundPurchaseRequest;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apirequest.FundRedeemRequest;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apirequest.FundSwitchRequest;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apirequest.ManageRSPRequest;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apirequest.TradeDateRequest;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apirequest.TransactionAllowanceRequest;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apirequest.TransactionChargesRequest;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse.FundPurchaseResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse.FundRedeemResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse.FundSwitchResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse.InvestmentAccountResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse.TradeDateResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse.TransactionAllowanceResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse.TransactionChargesResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fivestarfeedback.AppTimeCalculationResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fivestarfeedback.FeedbackActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.model.RetrieveBondsCompositeResponse;
import com.lorsatix.utmf.purchase.model.Charge;
import com.lorsatix.utmf.purchase.model.PortfolioDetailsModel;
import com.lorsatix.utmf.purchase.model.RSPModel;
import com.lorsatix.utmf.purchase.ui.landing.PurchaseValidation;
import com.lorsatix.utmf.purchase.utils.StringUtility;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;

import dbs.android.ut_purchase_extn.UtPurchaseBaseAppAPIContract;
import dbs.android.ut_purchase_extn.model.UTPurchaseSIDDetailsModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Implements the purchase contract and, as the activity's lifecycle listener, relays app
 * background and foreground events; the constructor registers it as that listener.
 */
public class UtPurchaseBaseAppAPIContractImpl implements UtPurchaseBaseAppAPIContract,
        AppLifecycleListener {

    /**
     * Host activity that supplies the presenter (disposable tracking, errorHandler, apiService),
     * the eventBus cache, progress and dialog UI, and the app-init and login responses.
     */
    private final AppBaseActivity<BasePresenter> appBaseActivity;
    /**
     * Taken from ServiceLocator once at construction; every backend call except the two
     * getOtherAccounts calls goes through it.
     */
    private final ApiClient baseRepository;
    /**
     * Snapshot of the app-init flag taken at construction; false when the activity had no app-init
     * response then. It decides whether getFundList sends the X-Version 2.0.0 header.
     */
    private final boolean isInfovestaEnable;
    /**
     * Constructor snapshot returned as-is by isMutualFundRSPEnabled, with the same false default
     * when app-init data is absent.
     */
    private final boolean isMutualFundRSPEnabled;
    /**
     * Gives access to the UT purchase provider (lifecycle forwarding, UI contract for navigation)
     * and to the UT landing library used by getFundDetail.
     */
    private final MfeCoordinator mfeExtnManager;

    /**
     * Order matters: appBaseActivity must be assigned before setLifecycleListener runs, since that
     * call dereferences it; the two feature flags are read once here and not refreshed later.
     */
    public UtPurchaseBaseAppAPIContractImpl(AppBaseActivity baseActivity,
                                            MfeCoordinator mfeCoordinator) {
        appBaseActivity = baseActivity;
        mfeExtnManager = mfeCoordinator;
        baseRepository = ServiceLocator.INSTANCE.getApiClient();
        setLifecycleListener();
        // The null check keeps a missing app-init response from throwing; in that case the flag is
        // simply false.
        isInfovestaEnable = appBaseActivity.getAppInitResponse() != null && appBaseActivity.getAppInitResponse().getIsInfovestaEnabled();
        isMutualFundRSPEnabled = baseActivity.getAppInitResponse() != null && baseActivity.getAppInitResponse().getIsMutualFundRSPEnabled();
    }

    /**
     * Builds the extras bundle handed to presenter.handleResponseError, carrying the caller's
     * portfolio or type name under the "title" key so the error UI can label itself.
     */
    private Bundle getBundle(String title){
        Bundle bundle = new Bundle();
        bundle.putString("title",title);
        return bundle;
    }

    /**
     * True only for a non-empty status code found in AuthConstants.lockedCodes; null or "" yields
     * false without touching the set.
     */
    private boolean isElevation(String statusCode) {
        return !StringUtils4.isEmptyOrNull(statusCode) && AuthConstants.lockedCodes.contains(statusCode);
    }

    /**
     * Same shape as isElevation, but tested against AuthConstants.successCodes.
     */
    private boolean isValid(String statusCode) {
        return !StringUtils4.isEmptyOrNull(statusCode) && AuthConstants.successCodes.contains(statusCode);
    }

    /**
     * Lets both success and locked codes through, so a locked response still reaches super.accept
     * and the base handler's own treatment instead of the generic error path. A null response, or
     * one with a null or empty code, returns false.
     */
    private boolean isValidErrorCode(BaseResponse baseResponse) {
        return baseResponse != null && (isValid(baseResponse.getStatusCode()) || isElevation(baseResponse.getStatusCode()));
    }

    /**
     * Called from the constructor and again in the success path of purchase, redeem and switch, so
     * this object is the activity's listener again once a transaction has gone through.
     */
    private void setLifecycleListener() {
        appBaseActivity.setLifecycleListener(this);
    }

    /**
     * Pure delegation; no state is kept here.
     */
    @Override
    public void appInBackground() {
        mfeExtnManager.getUtPurchaseProvider().appInBackground();
    }

    @Override
    public void appInForeground() {
        mfeExtnManager.getUtPurchaseProvider().appInForeground();
    }

    @Override
    public LiveData<Boolean> eligiblityCheckForFullSwitch(String investmentId, String fundCode, String filter) {
        final MutableLiveData mutableLiveData = new MutableLiveData<>();
        if (appBaseActivity != null) {
            Map<String, String> headerMap = new HashMap<>();
            // The transaction-history endpoint is called with X-Version 1.1.
            headerMap.put("X-Version", "1.1");
            final MfTransactionHistoryRequest mfTransactionHistoryRequest = new MfTransactionHistoryRequest();
            mfTransactionHistoryRequest.setInvestmentId(investmentId);
            mfTransactionHistoryRequest.setFundCode(fundCode);
            mfTransactionHistoryRequest.setFilter(filter);
            appBaseActivity.presenter.addDisposable(
                    baseRepository.getUtTransactions(headerMap, mfTransactionHistoryRequest)
                            .subscribe(new ApiResponseHandler<UTTransactionslResponse>(
                                    true, mfTransactionHistoryRequest, UTTransactionslResponse.class, appBaseActivity) {
                                @Override
                                public void process(@NonNull UTTransactionslResponse uTTransactionslResponse) {
                                    // Starts from an empty list so a missing transaction list or
                                    // missing models both end up as false instead of throwing.
                                    List transactionModelList = new ArrayList<>();

                                    if (uTTransactionslResponse.getUtTransactionList() != null && uTTransactionslResponse.getUtTransactionList().getTransactionModels() != null) {
                                        transactionModelList = uTTransactionslResponse.getUtTransactionList().getTransactionModels();
                                    }

                                    // postValue is used because the callback may run off the main
                                    // thread. Example: a response with two transaction models
                                    // posts true; one whose getUtTransactionList() is null posts
                                    // false.
                                    mutableLiveData.postValue(!CollectionUtils.isEmpty(transactionModelList));

                                }

                                @Override
                                public void accept(UTTransactionslResponse uTTransactionslResponse) {
                                    // Unlike the other calls, a bad status here shows a fixed
                                    // generic error dialog (request code 21) instead of going
                                    // through handleResponseError.
                                    if (!isValidErrorCode(uTTransactionslResponse)) {
                                        appBaseActivity.hideProgress();
                                        appBaseActivity.showDialog(appBaseActivity.getString(R.string.generic_error_title), appBaseActivity.getString(R.string.msg_message_unknown_error), appBaseActivity.getString(R.string.label_ok), 21);
                                        return;
                                    }
                                    super.accept(uTTransactionslResponse);
                                }

                            }, appBaseActivity.presenter.errorHandler));
        }
        return mutableLiveData;
    }


    @Override
    public LiveData<Boolean> fetchBondsDataAndReturn(String portfolioName) {
        final MutableLiveData mutableLiveData = new MutableLiveData<>();
        if (appBaseActivity != null) {
            // With the risk-profile feature on, the bonds fetch is skipped entirely and true is
            // posted straight away.
            if (DigibankUtils.isRiskProfileEnabled()) {
                mutableLiveData.postValue(true);
                return mutableLiveData;
            }
            // Reuse the cached bonds master data when it was loaded successfully before
            RetrieveBondsCompositeResponse retrieveBondsCompositeResponse = (RetrieveBondsCompositeResponse)
                    appBaseActivity.eventBus.getData("retrieveListofBondsMaster");
            // A cached response counts as usable only when its bonds-master status is "0"; a
            // missing cache or any other status, for example "1", triggers a fresh fetch.
            if (retrieveBondsCompositeResponse == null || !"0".equals(retrieveBondsCompositeResponse.getmStatusCodeRetrieveListofBondsMaster())) {
                final RetrieveBondsMasterRequest requestBodyB = new RetrieveBondsMasterRequest();
                appBaseActivity.presenter.addDisposable(
                        baseRepository.getBondsComposite(requestBodyB, BondUtils.getAppVersion())
                                .subscribe(new ApiResponseHandler<RetrieveBondsCompositeResponse>(true, requestBodyB,
                                        RetrieveBondsCompositeResponse.class, appBaseActivity) {
                                    @Override
                                    public void accept(RetrieveBondsCompositeResponse retrieveBondsCompositeResponse) {
                                        if (!isValidErrorCode(retrieveBondsCompositeResponse)) {
                                            appBaseActivity.hideProgress();
                                            appBaseActivity.presenter.handleResponseError(retrieveBondsCompositeResponse, getBundle(portfolioName));
                                            return;
                                        }
                                        super.accept(retrieveBondsCompositeResponse);
                                    }

                                    @Override
                                    public void process(@NonNull RetrieveBondsCompositeResponse response) {
                                        // The response is cached for the next call's check above,
                                        // along with exchange rates and their as-of date for other
                                        // screens.
                                        appBaseActivity.eventBus.putData("retrieveListofBondsMaster", response);
                                        appBaseActivity.eventBus.putData("EXCHANGE_RATES", response.getExchgRates());
                                        appBaseActivity.eventBus.putData("EXCHANGE_RATE_DATE", response.getExchgRtAsofDate());
                                        // The customer risk score from the response is saved
                                        // through FnaFlagHelper into the eventBus, with null as
                                        // the second argument.
                                        FnaFlagHelper.INSTANCE.saveRiskScore(appBaseActivity.eventBus, null, response.getCustRiskScore());
                                        appBaseActivity.hideProgress();
                                        mutableLiveData.postValue(true);
                                    }

                                }, appBaseActivity.presenter.errorHandler));
            } else {
                // Cache hit: no request is made and true is posted immediately.
                mutableLiveData.postValue(true);
            }
        }
        return mutableLiveData;
    }


    @Override
    public LiveData<String> getDebitAccountList(String portfolioName) {
        final MutableLiveData mutableLiveData = new MutableLiveData<>();
        if (appBaseActivity != null) {
            // The anonymous request only supplies the service ID that the base request uses to
            // identify the call.
            final MBBaseRequest mbBaseRequest = new MBBaseRequest() {
                @Override
                public String setServiceID() {
                    return "viewOtherAccounts";
                }
            };

            // Goes through presenter.apiService rather than baseRepository, like
            // getSIDValidationResult.
            appBaseActivity.presenter.addDisposable(appBaseActivity.presenter
                    .apiService
                    .getOtherAccounts(mbBaseRequest)
                    .subscribe(new ApiResponseHandler<OtherAccountsResponse>(true, mbBaseRequest, OtherAccountsResponse.class, appBaseActivity) {

                        @Override
                        public void accept(OtherAccountsResponse otherAccountsResponse) {
                            if (!isValidErrorCode(otherAccountsResponse)) {
                                appBaseActivity.hideProgress();
                                appBaseActivity.presenter.handleResponseError(otherAccountsResponse,
                                        getBundle(portfolioName));
                                return;
                            }

                            super.accept(otherAccountsResponse);
                        }

                        @Override
                        public void process(@NonNull OtherAccountsResponse otherAccountsResponse) {
                            // Only getAcctDetl() is serialised, not the whole response; if it is
                            // null, Gson produces the string "null".
                            mutableLiveData.postValue(new Gson().toJson(otherAccountsResponse.getAcctDetl()));
                        }
                    }, appBaseActivity.presenter.errorHandler));
        }
        return mutableLiveData;
    }

    @Override
    public LiveData<String> getFundDetail(String str, String str2, String str3) {
        return mfeExtnManager.getUtLandingLib().getUtLandingBaseAppAPIContract().getFundDetail(str, str2, "");
    }

    @Override
    public LiveData<String> getFundList(String jsonRequestModel, String portfolioName) {
        final MutableLiveData mutableLiveData = new MutableLiveData<>();
        if (appBaseActivity != null) {
            final FundListRequest2 fundListRequest = new Gson().fromJson(jsonRequestModel, FundListRequest2.class);
            Map headersMapData = new HashMap<>();
            // With the flag on, the X-Version 2.0.0 header is sent; otherwise the header map stays
            // empty.
            if (isInfovestaEnable) {
                headersMapData.put("X-Version", "2.0.0");
            }
            appBaseActivity.presenter.addDisposable(
                    baseRepository.getFundListData(fundListRequest, headersMapData)
                            .subscribe(new ApiResponseHandler<FundListDataResponse>(true, fundListRequest, FundListDataResponse.class, appBaseActivity) {
                                @Override
                                public void accept(FundListDataResponse fundListDataResponse) {
                                    if (!isValidErrorCode(fundListDataResponse)) {
                                        appBaseActivity.hideProgress();
                                        appBaseActivity.presenter.handleResponseError(fundListDataResponse,
                                                getBundle(portfolioName));
                                        return;
                                    }
                                    super.accept(fundListDataResponse);
                                }

                                @Override
                                public void process(@NonNull FundListDataResponse fundListDataResponse) {
                                    mutableLiveData.postValue(new Gson().toJson(fundListDataResponse));
                                }
                            }, appBaseActivity.presenter.errorHandler));
        }
        return mutableLiveData;
    }

    @Override
    public LiveData<String> getInvestmentAccount(String portfolioName) {
        final MutableLiveData mutableLiveData = new MutableLiveData<>();
        if (appBaseActivity != null) {
            InvestmentAccountResponse investmentAcctRetrieveResPB = (InvestmentAccountResponse) appBaseActivity.eventBus.getData("RetrieveInvestmentAccounts");

            if (investmentAcctRetrieveResPB != null) {
                mutableLiveData.postValue(new Gson().toJson(investmentAcctRetrieveResPB.convertToUTPurchaseInvesmentAccount()));
            } else {

                // The flag chooses the endpoint: a versioned-header call with no request body, or
                // a service-ID request through getInvestmentAccountK. Both paths normalise the
                // response and cache it the same way.
                if(DigibankUtils.isPartnerInvIdFilterationEnabled())
                {
                    appBaseActivity.presenter.addDisposable(baseRepository.getInvestmentAccount(ApiHeaders.versionHeaders())
                            .subscribe(new AbstractResponseHandler<InvestmentAccountResponse>(true, null, InvestmentAccountResponse.class, appBaseActivity) {

                                @Override
                                public void process(@NonNull InvestmentAccountResponse investmentAcctRetrieveRes) {

                                    // Caching here means later calls in the session take the
                                    // cache-hit branch above.
                                    appBaseActivity.eventBus.putData("RetrieveInvestmentAccounts", investmentAcctRetrieveRes);

                                    mutableLiveData.postValue(new Gson().toJson(investmentAcctRetrieveRes.convertToUTPurchaseInvesmentAccount()));
                                }

                                @Override
                                public void accept(InvestmentAccountResponse investmentAcctRetrieveRes) throws Exception {
                                    // The response passes through
                                    // PortfolioMapper.normalizeAccountResponse before the base
                                    // handler sees it; this path has no isValidErrorCode check of
                                    // its own.
                                    super.accept(PortfolioMapper.normalizeAccountResponse(investmentAcctRetrieveRes));
                                }
                            }, appBaseActivity.presenter.errorHandler));

                }
                else
                {
                    final MBBaseRequest mbBaseRequest = new MBBaseRequest() {
                        @Override
                        public String setServiceID() {
                            return "RetrieveInvestmentAccounts";
                        }
                    };

                    appBaseActivity.presenter.addDisposable(
                            baseRepository.getInvestmentAccountK(mbBaseRequest)
                                    .subscribe(new ApiResponseHandler<InvestmentAccountResponse>(true, mbBaseRequest, InvestmentAccountResponse.class, appBaseActivity) {
                                        @Override
                                        public void process(@NonNull InvestmentAccountResponse investmentAcctRetrieveRes) {

                                            appBaseActivity.eventBus.putData("RetrieveInvestmentAccounts", investmentAcctRetrieveRes);
                                            mutableLiveData.postValue(new Gson().toJson(investmentAcctRetrieveRes.convertToUTPurchaseInvesmentAccount()));
                                        }

                                        @Override
                                        public void accept(InvestmentAccountResponse response) {
                                            // Same normalisation as the other branch, applied
                                            // before the base ApiResponseHandler processing.
                                            super.accept(PortfolioMapper.normalizeAccountResponse(response));
                                        }
                                    }, appBaseActivity.presenter.errorHandler));

                }

            }
        }
        return mutableLiveData;

    }

    @Override
    public Locale getLocale() {
        return Constants3.currentLocale;
    }

    @Override
    public LiveData<PortfolioDetailsModel> getPortfolioDetails(String investmentId) {
        final MutableLiveData mutableLiveData = new MutableLiveData<>();
        if (appBaseActivity != null) {
            final MFPortfolioRequest mfPortfolioRequest = new MFPortfolioRequest();
            mfPortfolioRequest.setInvestmentId(investmentId);
            appBaseActivity.presenter.addDisposable(
                    baseRepository.getMfPortfolioDetails(mfPortfolioRequest)
                            .subscribe(new AbstractResponseHandler<GetMFPortfolioDetailsResponse>(true, mfPortfolioRequest, GetMFPortfolioDetailsResponse.class, appBaseActivity) {
                                @Override
                                public void process(@NonNull GetMFPortfolioDetailsResponse DBS_MF_Extn_GetUTPortfolioDetailsRes) {
                                    PortfolioDetailsModel portfolioDetailsModel = DBS_MF_Extn_GetUTPortfolioDetailsRes.convertToUTPurchasePortfolio();
                                    // A null conversion result posts nothing, so the observer sees
                                    // no value.
                                    if (portfolioDetailsModel != null) {
                                        mutableLiveData.postValue(portfolioDetailsModel);
                                    }
                                }
                            }, throwable -> mfeExtnManager.getUtPurchaseProvider().getUtPurchaseBaseAppUIContract().navigateToMyFundTab()));
        }
        return mutableLiveData;
    }

    @Override
    public double getRiskProfileScore() {
        if (appBaseActivity != null) {
            return Double.parseDouble(appBaseActivity.eventBus.getString("customer risk score", "0.0"));
        }
        return 0.0d;
    }

    @Override
    public LiveData<PurchaseValidation.SIDValidationResult> getSIDValidationResult(String str) {
        final MutableLiveData mutableLiveData = new MutableLiveData<>();
        if (appBaseActivity != null) {
            MBBaseRequest mbBaseRequest = new MBBaseRequest() {
                @Override
                public String setServiceID() {
                    return "viewOtherAccounts";
                }
            };
            appBaseActivity.presenter.addDisposable(appBaseActivity.presenter
                    .apiService
                    .getOtherAccounts(mbBaseRequest)
                    .subscribe(new ApiResponseHandler<OtherAccountsResponse>(true, mbBaseRequest, OtherAccountsResponse.class, appBaseActivity) {

                        @Override
                        public void process(@NonNull OtherAccountsResponse otherAccountsResponse) {
                            // The shared utility is re-initialised with the current login,
                            // eventBus and app-init data before every use so it works from this
                            // session's state.
                            UTBAUUtility instance = UTBAUUtility.getInstance();
                            instance.init(appBaseActivity.getLoginResponse(), appBaseActivity.eventBus, appBaseActivity.getAppInitResponse());
                            mutableLiveData.postValue(instance.getUTPurchaseSIDValidationResult(otherAccountsResponse, str));
                        }

                        @Override
                        public void accept(OtherAccountsResponse otherAccountsResponse) {
                            // An error response is still evaluated for the SID validation result
                            if (!isValidErrorCode(otherAccountsResponse)) {
                                appBaseActivity.hideProgress();
                                // A response with a failing status is still evaluated through
                                // process, so the caller gets a validation result built from it
                                // instead of an error dialog.
                                process(otherAccountsResponse);
                                return;
                            }
                            super.accept(otherAccountsResponse);
                        }
                    }, appBaseActivity.presenter.errorHandler));
        }
        return mutableLiveData;
    }

    @Override
    public String getServerDate() {
        return appBaseActivity.getAppInitResponse().getReKycServerDate();
    }

    @Override
    public LiveData<String> getTradeDate(String pfName, String typeName) {
        final MutableLiveData mutableLiveData = new MutableLiveData<>();
        if (appBaseActivity != null) {
            final TradeDateRequest tradeDateRequest = new TradeDateRequest();
            tradeDateRequest.setFundCode(pfName);
            HashMap hashMap = new HashMap<>();
            hashMap.put("X-Version", "1.1");
            appBaseActivity.presenter.addDisposable(
                    baseRepository.getTradeDate(hashMap, tradeDateRequest)
                            .subscribe(new ApiResponseHandler<TradeDateResponse>(true, tradeDateRequest, TradeDateResponse.class, appBaseActivity) {
                                @Override
                                public void accept(TradeDateResponse tradeDateResponse) {
                                    if (!isValidErrorCode(tradeDateResponse)) {
                                        appBaseActivity.hideProgress();
                                        appBaseActivity.presenter.handleResponseError(tradeDateResponse,
                                                getBundle(typeName));
                                        return;
                                    }
                                    super.accept(tradeDateResponse);
                                }

                                @Override
                                public void process(@NonNull TradeDateResponse tradeDateResponse) {
                                    mutableLiveData.postValue(new Gson().toJson(tradeDateResponse));
                                }
                            }, appBaseActivity.presenter.errorHandler));
        }
        return mutableLiveData;
    }

    @Override
    public LiveData<String> getTransactionAllowances(String seg, String pId, String pN) {
        final MutableLiveData mutableLiveData = new MutableLiveData<>();
        if (appBaseActivity != null) {
            final TransactionAllowanceRequest allowanceRequest = new TransactionAllowanceRequest();
            allowanceRequest.setIdType(seg);
            allowanceRequest.setId(pId);
            appBaseActivity.presenter.addDisposable(
                    baseRepository.getTransactionAllowance(allowanceRequest)
                            .subscribe(new ApiResponseHandler<TransactionAllowanceResponse>(true, allowanceRequest, TransactionAllowanceResponse.class, appBaseActivity) {
                                @Override
                                public void accept(TransactionAllowanceResponse transactionAllowanceResponse) {
                                    if (!isValidErrorCode(transactionAllowanceResponse)) {
                                        appBaseActivity.hideProgress();
                                        appBaseActivity.presenter.handleResponseError(transactionAllowanceResponse,
                                                getBundle(pN));
                                        return;
                                    }
                                    super.accept(transactionAllowanceResponse);
                                }

                                @Override
                                public void process(@NonNull TransactionAllowanceResponse transactionAllowanceResponse) {
                                    mutableLiveData.postValue(new Gson().toJson(transactionAllowanceResponse));
                                }
                            }, appBaseActivity.presenter.errorHandler));
        }
        return mutableLiveData;
    }

    @Override
    public LiveData<String> getTransactionCharges(String purchaseRequestBody, String portfolioName) {
        final MutableLiveData mutableLiveData = new MutableLiveData<>();
        if (appBaseActivity != null) {
            final TransactionChargesRequest transactionChargesRequest = new Gson().fromJson(purchaseRequestBody, TransactionChargesRequest.class);
            appBaseActivity.presenter.addDisposable(
                    baseRepository.getTransactionCharges(transactionChargesRequest)
                            .subscribe(new ApiResponseHandler<TransactionChargesResponse>(true, transactionChargesRequest, TransactionChargesResponse.class, appBaseActivity) {
                                @Override
                                public void accept(TransactionChargesResponse transactionChargesResponse) {
                                    if (!isValidErrorCode(transactionChargesResponse)) {
                                        appBaseActivity.hideProgress();
                                        appBaseActivity.presenter.handleResponseError(transactionChargesResponse,
                                                getBundle(portfolioName));
                                        return;
                                    }
                                    super.accept(transactionChargesResponse);
                                }

                                @Override
                                public void process(@NonNull TransactionChargesResponse transactionChargesResponse) {
                                    mutableLiveData.postValue(new Gson().toJson(transactionChargesResponse));
                                }
                            }, appBaseActivity.presenter.errorHandler));
        }
        return mutableLiveData;
    }

    @Override
    public UTPurchaseSIDDetailsModel getUTPurchaseSIDdataModel() {
        if (appBaseActivity != null) {
            UTBAUUtility instance = UTBAUUtility.getInstance();
            instance.init(appBaseActivity.getLoginResponse(), appBaseActivity.eventBus, appBaseActivity.getAppInitResponse());
            return instance.createUTModelFromInvestmentBonds();
        }
        return null;
    }

    @Override
    public String getaAASerializationID() {
        return appBaseActivity.eventBus.getString("aaserialId", "");
    }

    @Override
    public boolean isInfovestaEnabled() {
        return appBaseActivity.getAppInitResponse().getIsInfovestaEnabled();
    }

    @Override
    public boolean isMutualFundRSPEnabled() {
        return isMutualFundRSPEnabled;
    }

    @Override
    public boolean isRedeemAndSwitchFullEnable() {
        return DigibankUtils.isUtRedeemSwitchEnabled();
    }

    @Override
    public void logout(String str) {
        if (appBaseActivity != null) {
            final InAppTimeCalculationRequest inAppTimeCalculationRequest = new InAppTimeCalculationRequest();
            appBaseActivity.presenter.addDisposable(
                    baseRepository.getAppTimeCalculation(inAppTimeCalculationRequest)
                            .subscribe(new ApiResponseHandler<AppTimeCalculationResponse>(true, inAppTimeCalculationRequest, AppTimeCalculationResponse.class, appBaseActivity) {
                                @Override
                                public void process(@NonNull AppTimeCalculationResponse appTimeCalculationResponse) {
                                    Intent feedBackIntent = new Intent(appBaseActivity, FeedbackActivity.class);
                                    feedBackIntent.putExtra("appTimeCalculationResponse", appTimeCalculationResponse);
                                    appBaseActivity.startActivity(feedBackIntent);
                                }
                            }, appBaseActivity.presenter.errorHandler));
        }
    }

    @Override
    public LiveData<String> purchaseFund(String jsonRequestModel, String portfolioName) {
        final MutableLiveData mutableLiveData = new MutableLiveData<>();
        if (appBaseActivity != null) {
            final FundPurchaseRequest fundPurchaseRequest = new Gson().fromJson(jsonRequestModel, FundPurchaseRequest.class);
            // Records whether this purchase sets up an RSP: a purchase type of "RSP" in any letter
            // case gives true, any other type gives false. getPurchaseType must not be null here,
            // or the call throws before the request is sent.
            appBaseActivity.eventBus.putData("IS_SETUP_RSP_FLOW", fundPurchaseRequest.getPurchaseType().equalsIgnoreCase("RSP"));
            appBaseActivity.presenter.addDisposable(
                    baseRepository.purchaseFund(fundPurchaseRequest)
                            .subscribe(new ApiResponseHandler<FundPurchaseResponse>(true, fundPurchaseRequest, FundPurchaseResponse.class, appBaseActivity) {
                                @Override
                                public void accept(FundPurchaseResponse fundPurchaseResponse) {
                                    if (!isValidErrorCode(fundPurchaseResponse)) {
                                        appBaseActivity.hideProgress();
                                        appBaseActivity.presenter.handleResponseError(fundPurchaseResponse,
                                                getBundle(portfolioName));
                                        return;
                                    }
                                    super.accept(fundPurchaseResponse);
                                }

                                @Override
                                public void process(@NonNull FundPurchaseResponse fundPurchaseResponse) {
                                    // The listener is re-registered before posting so later
                                    // lifecycle events reach the purchase provider again.
                                    setLifecycleListener();
                                    mutableLiveData.postValue(new Gson().toJson(fundPurchaseResponse));
                                }
                            }, appBaseActivity.presenter.errorHandler));
        }
        return mutableLiveData;
    }

    @Override
    public LiveData<String> redeemFund(String jsonRequestModel, String portfolioName) {
        final MutableLiveData mutableLiveData = new MutableLiveData<>();
        if (appBaseActivity != null) {
            final FundRedeemRequest fundRedeemRequest = new Gson().fromJson(jsonRequestModel, FundRedeemRequest.class);
            appBaseActivity.eventBus.putData("REDEEM_TYPE", fundRedeemRequest.getPartial());
            appBaseActivity.presenter.addDisposable(
                    baseRepository.redeemFund(fundRedeemRequest)
                            .subscribe(new ApiResponseHandler<FundRedeemResponse>(true, fundRedeemRequest, FundRedeemResponse.class, appBaseActivity) {
                                @Override
                                public void accept(FundRedeemResponse fundRedeemResponse) {
                                    if (!isValidErrorCode(fundRedeemResponse)) {
                                        appBaseActivity.hideProgress();
                                        appBaseActivity.presenter.handleResponseError(fundRedeemResponse,
                                                getBundle(portfolioName));
                                        return;
                                    }
                                    super.accept(fundRedeemResponse);
                                }

                                @Override
                                public void process(@NonNull FundRedeemResponse fundRedeemResponse) {
                                    // Same re-registration as after a purchase, done before the
                                    // observer is notified.
                                    setLifecycleListener();
                                    mutableLiveData.postValue(new Gson().toJson(fundRedeemResponse));
                                }
                            }, appBaseActivity.presenter.errorHandler));
        }
        return mutableLiveData;
    }

    @Override
    public void sendAppsFlyerTagging(String eventName) {
        appBaseActivity.sendAppsFlyerTagging(eventName);
    }

    @Override
    public LiveData<String> switchFund(String jsonRequestModel, String portfolioName) {
        final MutableLiveData mutableLiveData = new MutableLiveData<>();
        if (appBaseActivity != null) {
            final FundSwitchRequest fundSwitchRequest = new Gson().fromJson(jsonRequestModel, FundSwitchRequest.class);
            appBaseActivity.eventBus.putData("SWITCH_TYPE", fundSwitchRequest.getPartial());
            appBaseActivity.presenter.addDisposable(baseRepository.switchFund(fundSwitchRequest)
                    .subscribe(new ApiResponseHandler<FundSwitchResponse>(true, fundSwitchRequest, FundSwitchResponse.class, appBaseActivity) {
                        @Override
                        public void accept(FundSwitchResponse FundSwitchResponse) {
                            if (!isValidErrorCode(FundSwitchResponse)) {
                                appBaseActivity.hideProgress();
                                appBaseActivity.presenter.handleResponseError(FundSwitchResponse,
                                        getBundle(portfolioName));
                                return;
                            }
                            super.accept(FundSwitchResponse);
                        }

                        @Override
                        public void process(@NonNull FundSwitchResponse fundSwitchResponse) {
                            // Re-registers the listener on success, as purchase and redeem do.
                            setLifecycleListener();
                            mutableLiveData.postValue(new Gson().toJson(fundSwitchResponse));
                        }
                    }, appBaseActivity.presenter.errorHandler));
        }
        return mutableLiveData;
    }

    @Override
    public LiveData<RSPModel> updateRSPPlan(RSPModel model, List<Charge> charges) {
        final MutableLiveData mutableLiveData = new MutableLiveData<>();
        if (appBaseActivity != null) {
            final ManageRSPRequest manageRSPRequest = new ManageRSPRequest(model, charges);
            // An empty instruction type defaults to "RESUME"; a non-empty one is kept as given.
            manageRSPRequest.getRetrieveRSPRequestBody().setRspInstructionType(StringUtility.isEmpty(model.getRspInstructionType()) ? "RESUME" : model.getRspInstructionType());
            // The frequency type is always set to "M", whatever the model holds.
            manageRSPRequest.getRetrieveRSPRequestBody().setFrequencyType("M");
            // IS_RSP_MANAGE_FLOW is true only for a RESUME instruction. Example: an empty type
            // becomes RESUME and the flag is true; any other non-empty type gives false.
            appBaseActivity.eventBus.putData("IS_RSP_MANAGE_FLOW", manageRSPRequest.getRetrieveRSPRequestBody().getRspInstructionType().equalsIgnoreCase("RESUME"));
            appBaseActivity.presenter.addDisposable(baseRepository.updateRsp(manageRSPRequest)
                    .subscribe(new ApiResponseHandler<UpdateRSPResponse>(true, manageRSPRequest, UpdateRSPResponse.class, appBaseActivity) {
                        @Override
                        public void process(@NonNull UpdateRSPResponse updateRSPResponse) {
                            RSPModel rspModel = updateRSPResponse.getRSPModel();
                            // A response without an RSPModel posts nothing.
                            if (rspModel != null) {
                                mutableLiveData.postValue(rspModel);
                            }
                        }

                        @Override
                        public void accept(UpdateRSPResponse updateRSPResponse) {
                            if (!isValidErrorCode(updateRSPResponse)) {
                                appBaseActivity.hideProgress();
                                // The error bundle here is empty, so no title is passed to the
                                // error handling.
                                appBaseActivity.presenter.handleResponseError(updateRSPResponse,
                                        new Bundle());
                                return;
                            }
                            super.accept(updateRSPResponse);
                        }
                    }, appBaseActivity.presenter.errorHandler));
        }
        return mutableLiveData;
    }
}
