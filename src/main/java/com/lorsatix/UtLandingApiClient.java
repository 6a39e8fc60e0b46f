/*
 * Bridges the unit-trust landing module's API contract to the host banking app, for a host
 * activity passed in at construction. Simple accessors read feature flags, preferences and the
 * locale from the activity and app utilities. Each network method builds a request, subscribes to
 * the matching ApiClient call, registers the subscription with the activity's presenter, and
 * returns a LiveData right away that is filled later through postValue. Some results are cached in
 * the activity's eventBus under string keys, so later calls and other methods here can reuse them
 * without a new request.
 */
package com.lorsatix;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.oblalio.dbsunittrustlanding.ui.fundinformation.FundRiskVolatilityModel;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.allocations.model.FundAllocationModel;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.allocations.model.FundHoldingModel;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.graph.model.FundNAVModel;
import com.oblalio.dbsunittrustlanding.ui.fundslist.model.FilterSortData;
import com.oblalio.dbsunittrustlanding.ui.history.UTTransactionModel;
import com.oblalio.dbsunittrustlanding.ui.history.investmentlist.InvestmentAccountModel;
import com.oblalio.dbsunittrustlanding.ui.holdingdetail.model.RSPModel;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.mfeextn.AbstractResponseHandler;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_landing.apirequest.RetrieveRSPRequest;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_landing.apiresponse.FundAllocationResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_landing.apiresponse.FundDetailResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_landing.apiresponse.FundHoldingResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_landing.apiresponse.FundHouseNameSearchResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_landing.apiresponse.FundListDataResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_landing.apiresponse.FundNAVHistoryResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_landing.apiresponse.FundNameSearchResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_landing.apiresponse.FundRiskVolatilityResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_landing.apiresponse.GetMFPortfolioDetailsResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_landing.apiresponse.RSPHoldingResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_landing.apiresponse.UTTransactionslResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.UTBAUUtility;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apirequest.TransactionAllowanceRequest;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse.InvestmentAccountResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse.TransactionAllowanceResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.livebetter.LiveBetterWebViewFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.model.RetrieveBondsCompositeResponse;
import com.lorsatix.ut_landing_extn.UtLandingBaseAppAPIContract;
import com.lorsatix.ut_landing_extn.model.UTRedeemSIDDetailsModel;
import com.lorsatix.ut_landing_extn.model.UTRedeemValidationDataModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static java.util.Objects.nonNull;

public class UtLandingApiClient implements UtLandingBaseAppAPIContract {
    /**
     * Obtained once from ServiceLocator in the constructor and shared by every network method.
     */
    private final ApiClient apiService;
    /**
     * The host activity supplies the presenter, the eventBus cache, progress control and the login
     * and app-init responses used throughout.
     */
    private final AppBaseActivity<BasePresenter> activity;
    /**
     * Captured once in the constructor and not re-read, so later changes to the app-init response
     * do not affect isMutualFundRSPEnabled.
     */
    private final boolean rspEnabled;
    /**
     * Captured once in the constructor; besides isInfovestEnabled, it decides whether getFundList
     * sends a version header.
     */
    private final boolean infovestaEnabled;

    /**
     * A missing app-init response makes both cached flags false instead of throwing.
     * ableToSwitchFund, by contrast, re-reads the response on every call.
     */
    public UtLandingApiClient(AppBaseActivity _activity){
        this.activity = _activity;
        this.apiService = ServiceLocator.INSTANCE.getApiClient();
        this.infovestaEnabled = activity.getAppInitResponse() != null && activity.getAppInitResponse().getIsInfovestaEnabled();
        this.rspEnabled = activity.getAppInitResponse() != null && activity.getAppInitResponse().getIsMutualFundRSPEnabled();
    }

    /**
     * True only for a non-empty code that is in AuthConstants.successCodes.
     */
    private boolean isKnownErrorCode(String statusCode) {
        return !StringUtils4.isEmptyOrNull(statusCode) && AuthConstants.successCodes.contains(statusCode);
    }

    /**
     * True only for a non-empty code that is in AuthConstants.lockedCodes.
     */
    private boolean isKnownWarningCode(String statusCode) {
        return !StringUtils4.isEmptyOrNull(statusCode) && AuthConstants.lockedCodes.contains(statusCode);
    }

    // True when the status code belongs to one of the sets the response handler processes itself
    private boolean hasFailedStatus(BaseResponse response) {
        // A null response yields false, so callers send it down the same path as a response whose
        // code is in neither set.
        return response != null && (
                this.isKnownWarningCode(response.getStatusCode()) ||
                        this.isKnownErrorCode(response.getStatusCode())
        );
    }

    /**
     * Packs the caller-supplied title under the key "title" so that handleResponseError receives
     * it with the failed response.
     */
    private Bundle createTitleBundle(String title){
        final Bundle bundle = new Bundle();
        bundle.putString("title", title);
        return bundle;
    }

    @Override
    public String getBaseAppPreferences(String key) {
        // The comparison ignores case, so "live_better_story_cache" is also redirected to the
        // "_STORY_CACHE" preference key. The setter applies the same mapping so that reads and
        // writes use the same key.
        if("LIVE_BETTER_STORY_CACHE".equalsIgnoreCase(key)){
            key = "_STORY_CACHE";
        }
        // A key that has never been stored yields an empty string rather than null.
        return PreferenceUtils.getString(this.activity, key, "");
    }

    @Override
    public void setBaseAppPreferences(String key, String value) {
        // Must stay in step with the mapping in getBaseAppPreferences, or stored values would be
        // written under one key and read from another.
        if("LIVE_BETTER_STORY_CACHE".equalsIgnoreCase(key)){
            key = "_STORY_CACHE";
        }
        PreferenceUtils.putString(this.activity, key, value);
    }

    @Override
    public Map<String, String> getInvestBetterRequestParam() {
        // Builds authorized headers from fixed arguments and a new correlation ID on every call,
        // then adds the isStoryVisible flag to the returned map.
        Map<String, String> treeParams = ApiHeaders.authorizedHeaders("DGB","Dummy", "2.6.0", CorrelationIdGenerator.generateCorrelationId());
        treeParams.put("isStoryVisible","true");
        return treeParams;
    }

    @Override
    public boolean isKYCFNAFeatureEnabled() {
        return DigibankUtils.isKycFnaEnabled();
    }

    @Override
    public String getInvestBetterURL(){
        // The URL comes from LiveBetterWebViewFragment and is passed through getSecureUrlFor
        // before it is returned.
        return DigibankUtils.getSecureUrlFor(LiveBetterWebViewFragment.getInvestBetterUrl(this.activity));
    }

    @Override
    public boolean isMutualFundRSPEnabled() {
        return this.rspEnabled;
    }

    @Override
    public boolean ableToSwitchFund() {
        // Reads the app-init response live on every call and returns false when it is absent.
        return this.activity.getAppInitResponse() != null && this.activity.getAppInitResponse().isSwitchForUTEnabled();
    }

    @Override
    public String getAccountType() {
        return this.activity.getAccountType();
    }

    @Override
    public boolean isInfovestEnabled() {
        return this.infovestaEnabled;
    }

    @Override
    public boolean isInvestBetterEnabled() {
        return DigibankUtils.isInvestBetterEnabled();
    }

    @Override
    public String getInfovestaPWebURL() {
        // Reads straight from the app-init response, with none of the null guard that the flag
        // accessors use.
        return this.activity.getAppInitResponse().getInfovestaPwebUrl();
    }

    @Override
    public LiveData<String> getDebitAccountList(String airlineName) {
        // The LiveData is returned before the request completes. It receives a value only if
        // process runs; the error paths below post nothing.
        final MutableLiveData<String> _mutableLiveData = new MutableLiveData<>();
        if(nonNull(this.activity)){

            // This anonymous request supplies only its service ID, "viewOtherAccounts", to the
            // base request type.
            MBBaseRequest mbBaseRequest = new MBBaseRequest() {
                @Override
                public String setServiceID() {
                    return "viewOtherAccounts";
                }
            };
            // The subscription is handed to the presenter's addDisposable so that it is tracked
            // with the presenter's other subscriptions, not held here.
            this.activity.presenter.addDisposable(
                    this.apiService.getOtherAccounts(mbBaseRequest)
                            .subscribe(new ApiResponseHandler<OtherAccountsResponse>(true,mbBaseRequest,OtherAccountsResponse.class, this.activity){
                                @Override
                                public void accept(OtherAccountsResponse accountsResponse) {
                                    // This is the pattern shared by the accept overrides in this
                                    // class. A response whose status code is in neither
                                    // AuthConstants set is routed to the presenter's error
                                    // handling, titled with the given string. Only codes in
                                    // successCodes or lockedCodes reach the base handler.
                                    if(!hasFailedStatus(accountsResponse)){
                                        UtLandingApiClient.this.activity.hideProgress();
                                        // Progress is hidden here because this branch bypasses the
                                        // base handler's own handling of the response.
                                        UtLandingApiClient.this.activity.presenter.handleResponseError(accountsResponse, createTitleBundle(airlineName));
                                    }else{
                                        // Hands the response to the base handler's own processing,
                                        // which this class extends by overriding process.
                                        super.accept(accountsResponse);
                                    }
                                }
                                @Override
                                public void process(@NonNull OtherAccountsResponse response) {
                                    // Only the account details are serialized to JSON, not the
                                    // whole response.
                                    _mutableLiveData.postValue(new Gson().toJson(response.getAcctDetl()));
                                }
                            }, activity.presenter.errorConsumer)
            );
        }
        return _mutableLiveData;
    }

    @Override
    public Locale getLocale() {
        // Always returns the fixed Indonesian locale, whatever the device settings.
        return Constants3.INDONESIAN_LOCALE;
    }

    @Override
    public LiveData<String> getFundList(FilterSortData filterSortData, String title) {
        final MutableLiveData<String> _mutableLiveData = new MutableLiveData<>();
        if(this.activity != null) {
            // Copies the caller's filter and sort choices field by field into the fund-list
            // request.
            FundListRequest2 mbBaseRequest = new FundListRequest2();
            mbBaseRequest.setSort(filterSortData.getSort());
            mbBaseRequest.setFundHouse(filterSortData.getFundHouse());
            // focusFund is set only when it is true, so false leaves the request's own default
            // value unchanged.
            if(filterSortData.getFocusFund()) {
                mbBaseRequest.setFocusFund(filterSortData.getFocusFund());
            }
            mbBaseRequest.setSearchCode(filterSortData.getSearchCode());
            mbBaseRequest.setFundCurrency(filterSortData.getFundCurrency());
            mbBaseRequest.setFundRiskRating(filterSortData.getFundRiskRating());
            mbBaseRequest.setCountPerPage(filterSortData.getCountPerPage());
            mbBaseRequest.setCursorID(filterSortData.getCursorID());
            // Vendor name and rating are sent together, and only when the rating is non-empty; a
            // vendor name with an empty rating is not sent.
            if(StringUtils4.isNotEmpty(filterSortData.getVendorRating())) {
                mbBaseRequest.setVendorName(filterSortData.getVendorName());
                mbBaseRequest.setVendorRating(filterSortData.getVendorRating());
            }
            Map<String, String> headerMap = new HashMap<>();
            // When the Infovesta flag is false, the header map stays empty and no X-Version header
            // is sent.
            if(this.infovestaEnabled) headerMap.put("X-Version", "2.0.0");

            this.activity.presenter.addDisposable(
                this.apiService.getFundListData(mbBaseRequest, headerMap)
                        .subscribe(new ApiResponseHandler<FundListDataResponse>(true, mbBaseRequest, FundListDataResponse.class, this.activity) {
                            @Override
                            public void accept(FundListDataResponse accountsResponse) {
                                if (!hasFailedStatus(accountsResponse)) {
                                    UtLandingApiClient.this.activity.hideProgress();
                                    UtLandingApiClient.this.activity.presenter.handleResponseError(accountsResponse, createTitleBundle(title));
                                } else {
                                    super.accept(accountsResponse);
                                }
                            }

                            @Override
                            public void process(@NonNull FundListDataResponse response) {
                                // The whole response is serialized with a default Gson, so the
                                // caller parses the JSON itself.
                                _mutableLiveData.postValue(new Gson().toJson(response));
                            }
                        }, activity.presenter.errorConsumer)
            );
        }
        return _mutableLiveData;
    }

    @Override
    public LiveData<String> getFundDetail(String idType, String id, String title) {
        final MutableLiveData<String> mutableData = new MutableLiveData<>();

        if (this.activity != null) {
            FundDetailRequest request = new FundDetailRequest();
            request.setIdType(idType);
            request.setId(id);

            // Unlike the ApiResponseHandler methods, the AbstractResponseHandler methods override
            // no accept and pass their own error consumer instead of the presenter's
            // errorConsumer.
            this.activity.presenter.addDisposable(
                    this.apiService.getFundDetail(request)
                            .subscribe(new AbstractResponseHandler<FundDetailResponse>(true, request, FundDetailResponse.class, this.activity) {
                                @Override
                                public void process(@NonNull FundDetailResponse response) {
                                    mutableData.postValue(new Gson().toJson(response));
                                }
                            }, error -> onFundDetailError(mutableData, error))
            );
        }
        return mutableData;
    }

    /**
     * Posting null on any error lets observers tell a failure apart from a pending request. The
     * throwable is ignored, and the throws clause matches the consumer lambda.
     */
    private static void onFundDetailError(MutableLiveData<String> mutableData, Throwable throwable) throws Exception {
        mutableData.postValue(null);
    }

    @Override
    public LiveData<FundRiskVolatilityModel> getFundRiskAndVolatility(@NonNull String id, @NonNull String isin){
        final MutableLiveData<FundRiskVolatilityModel> mutableLiveData = new MutableLiveData<>();

        if (this.activity != null) {
            FundRiskRequest request = new FundRiskRequest();
            request.setId(id);
            request.setIsin(isin);

            this.activity.presenter.addDisposable(
                this.apiService.getFundRiskVolatility(request)
                        .subscribe(new AbstractResponseHandler<FundRiskVolatilityResponse>(false, request, FundRiskVolatilityResponse.class, this.activity) {
                            @Override
                            public void process(@NonNull FundRiskVolatilityResponse item) {
                                // The response converts itself into the module's model before
                                // posting, so observers never see the raw response.
                                FundRiskVolatilityModel fundRisk = item.convertToFundRiskModelForMFE();
                                mutableLiveData.postValue(fundRisk);
                            }
                        }, error -> onRiskError(mutableLiveData, error))
            );
        }
        return mutableLiveData;
    }

    private static void onRiskError(MutableLiveData<FundRiskVolatilityModel> mutableData, Throwable throwable) throws Exception {
        mutableData.postValue(null);
    }

    @Override
    public LiveData<List<FundNAVModel>> getNAVHistory(String id, String idType, String timePeriod){
        final MutableLiveData<List<FundNAVModel>> mutableLiveData = new MutableLiveData<>();

        if (this.activity != null) {
            // idType is sent as the request's isin.
            FundNavHistoryRequest navHistoryRequest = new FundNavHistoryRequest();
            navHistoryRequest.setId(id);
            navHistoryRequest.setIsin(idType);
            // timePeriod is upper-cased, so "1y" is sent as "1Y". A null timePeriod throws before
            // any request is built.
            navHistoryRequest.setTimePeriod(timePeriod.toUpperCase());

            this.activity.presenter.addDisposable(this.apiService.getFundNavHistory(navHistoryRequest)
                    .subscribe(new AbstractResponseHandler<FundNAVHistoryResponse>(false, navHistoryRequest, FundNAVHistoryResponse.class, this.activity) {
                        @Override
                        public void process(@NonNull FundNAVHistoryResponse response) {
                            mutableLiveData.postValue(response.getNavModels());
                        }
                    }, error -> onNavHistoryError(mutableLiveData, error)));
        }
        return mutableLiveData;
    }

    private static void onNavHistoryError(MutableLiveData<List<FundNAVModel>> mutableData, Throwable throwable) throws Exception {
        mutableData.postValue(null);
    }

    @Override
    public LiveData<List<RSPModel>> getRSPHolding(String id, String isin) {
        final MutableLiveData<List<RSPModel>> mutableData = new MutableLiveData<>();

        if (this.activity != null) {
            // id and isin go straight into the RetrieveRSPRequest constructor instead of through
            // setters.
            RetrieveRSPRequest request = new RetrieveRSPRequest(id,isin);

            this.activity.presenter.addDisposable(this.apiService.getRspHolding(request)
                    .subscribe(new AbstractResponseHandler<RSPHoldingResponse>(true, request, RSPHoldingResponse.class, this.activity) {
                        @Override
                        public void process(@NonNull RSPHoldingResponse response) {
                            mutableData.postValue(response.getRspModels());
                        }
                    }, error -> onRspError(mutableData, error)));
        }

        return mutableData;
    }

    private static void onRspError(MutableLiveData<List<RSPModel>> mutableData, Throwable throwable) throws Exception {
        mutableData.postValue(null);
    }

    @Override
    public LiveData<FundAllocationModel> getFundAllocation(String id, String isin) {
        final MutableLiveData<FundAllocationModel> mutableData = new MutableLiveData<>();

        if (this.activity != null) {
            FundAllocationRequest request = new FundAllocationRequest();
            request.setId(id);
            request.setIsin(isin);

            this.activity.presenter.addDisposable(
                    this.apiService.getFundAllocation(request)
                            .subscribe(new AbstractResponseHandler<FundAllocationResponse>(true, request, FundAllocationResponse.class, this.activity) {
                                @Override
                                public void process(@NonNull FundAllocationResponse response) {
                                    // The response supplies its own conversion to the module's
                                    // FundAllocationModel.
                                    mutableData.postValue(response.getFundAllocationModelForMFE());
                                }
                            }, error -> onAllocationError(mutableData, error)));
        }
        return mutableData;
    }

    private static void onAllocationError(MutableLiveData<FundAllocationModel> mutableData, Throwable throwable) throws Exception {
        mutableData.postValue(null);
    }

    @Override
    public LiveData<List<FundHoldingModel>> getFundHoldings(String id, String isin){
        final MutableLiveData<List<FundHoldingModel>> mutableData = new MutableLiveData<>();

        if (this.activity != null) {
            FundHoldingRequest request = new FundHoldingRequest();
            request.setId(id);
            request.setIsin(isin);

            this.activity.presenter.addDisposable(
                    this.apiService.getFundHolding(request)
                            .subscribe(new AbstractResponseHandler<FundHoldingResponse>(false, request, FundHoldingResponse.class, this.activity) {
                                @Override
                                public void process(@NonNull FundHoldingResponse response) {
                                    // Only the holdings that pass the response's
                                    // filterValidHoldingModels are posted; the rest are dropped
                                    // here.
                                    mutableData.postValue(response.filterValidHoldingModels());
                                }
                            }, error -> onHoldingsError(mutableData, error)));
        }
        return mutableData;
    }

    private static void onHoldingsError(MutableLiveData<List<FundHoldingModel>> mutableData, Throwable throwable) throws Exception {
        // Failure posts null, while a successful response with no valid holdings posts whatever
        // filterValidHoldingModels returns.
        mutableData.postValue(null);
    }

    @Override
    public LiveData<String> searchFundHouse(String searchQuery, String title) {
        final MutableLiveData<String> mutableData = new MutableLiveData<>();

        if (this.activity != null) {
            FundHouseSearchRequest request = new FundHouseSearchRequest();
            // The free-text query is sent unchanged as the fund house name.
            request.setFundhouseName(searchQuery);

            this.activity.presenter.addDisposable(
                    this.apiService.getFundHouseNameSearch(request)
                            .subscribe(new ApiResponseHandler<FundHouseNameSearchResponse>(true, request, FundHouseNameSearchResponse.class, this.activity){
                                @Override
                                public void accept(FundHouseNameSearchResponse responseData) {
                                    if(!hasFailedStatus(responseData)){
                                        UtLandingApiClient.this.activity.hideProgress();
                                        UtLandingApiClient.this.activity.presenter.handleResponseError(responseData, createTitleBundle(title));
                                    }else{
                                        super.accept(responseData);
                                    }
                                }

                                @Override
                                public void process(@NonNull FundHouseNameSearchResponse response) {
                                    mutableData.postValue(new Gson().toJson(response));
                                }
                            }, activity.presenter.errorConsumer)
            );

        }
        return mutableData;
    }

    @Override
    public LiveData<String> searchFundName(String SearchQuery, int cursorId, int countPerPage, String title) {
        final MutableLiveData<String> mutableData = new MutableLiveData<>();

        if (this.activity != null) {
            FundNameSearchRequest request = new FundNameSearchRequest();
            request.setFundName(SearchQuery);
            // countPerPage and cursorId page through the results; the caller supplies the cursor
            // of the next page.
            request.setCountPerPage(countPerPage);
            request.setCursorID(cursorId);

            this.activity.presenter.addDisposable(
                    this.apiService.getFundNameSearch(request)
                            .subscribe(new ApiResponseHandler<FundNameSearchResponse>(false, request, FundNameSearchResponse.class, this.activity){
                                @Override
                                public void accept(FundNameSearchResponse responseData) {
                                    if(!hasFailedStatus(responseData)){
                                        UtLandingApiClient.this.activity.hideProgress();
                                        UtLandingApiClient.this.activity.presenter.handleResponseError(responseData, createTitleBundle(title));
                                    }else{
                                        super.accept(responseData);
                                    }
                                }

                                @Override
                                public void process(@NonNull FundNameSearchResponse response) {
                                    mutableData.postValue(new Gson().toJson(response));
                                }
                            }, activity.presenter.errorConsumer)
            );
        }
        return mutableData;
    }

    @Override
    public LiveData<String> getTransactionAllowances(String idType, String fundCode, String title) {
        final MutableLiveData<String> mutableData = new MutableLiveData<>();
        if(nonNull(this.activity)){
            TransactionAllowanceRequest transactionAllowanceRequest = new TransactionAllowanceRequest();
            transactionAllowanceRequest.setIdType(idType);
            // fundCode is sent as the request's id and idType names its kind, just as
            // getFundDetail sends its id.
            transactionAllowanceRequest.setId(fundCode);
            this.activity.presenter.addDisposable(
                    this.apiService.getTransactionAllowance(transactionAllowanceRequest)
                            .subscribe(new ApiResponseHandler<TransactionAllowanceResponse>(true, transactionAllowanceRequest, TransactionAllowanceResponse.class, this.activity) {
                                @Override
                                public void accept(TransactionAllowanceResponse allocationTransactions) {
                                    if(!hasFailedStatus(allocationTransactions)){
                                        UtLandingApiClient.this.activity.hideProgress();
                                        UtLandingApiClient.this.activity.presenter.handleResponseError(allocationTransactions, createTitleBundle(title));
                                    }else{
                                        super.accept(allocationTransactions);
                                    }
                                }

                                @Override
                                public void process(@NonNull TransactionAllowanceResponse response) {
                                    mutableData.postValue(new Gson().toJson(response));
                                }
                            }, this.activity.presenter.errorConsumer));
        }
        return mutableData;
    }

    @Override
    public LiveData<List<InvestmentAccountModel>> getInvestmentAccounts(boolean showProgress, String title) {
        final MutableLiveData<List<InvestmentAccountModel>> mutableData = new MutableLiveData<>();

        if(nonNull(this.activity)) {
            // This request is used only by the non-partner branch below; the partner branch sends
            // no request body.
            MBBaseRequest request = new MBBaseRequest() {
                @Override
                public String setServiceID() {
                    return "RetrieveInvestmentAccounts";
                }
            };
            // The eventBus entry under "RetrieveInvestmentAccounts" acts as a cache. Both network
            // branches write to it, so after one successful fetch the later calls return the
            // cached accounts without a request. getSInvestmentIDValue reads the same entry.
            InvestmentAccountResponse response = (InvestmentAccountResponse) this.activity.eventBus.getData("RetrieveInvestmentAccounts");
            if(response!=null){
                // On a cache hit, no request is made and showProgress has no effect.
                mutableData.postValue(response.convertToUTLandingInvestmentAccount());
            } else {
                // The partner-filtering flag picks the endpoint: a header-only call handled by
                // AbstractResponseHandler, or the call that sends the service-ID request through
                // ApiResponseHandler.
                if(DigibankUtils.isPartnerInvIdFilterationEnabled()){
                    this.activity.presenter.addDisposable(this.apiService.getInvestmentAccount(ApiHeaders.versionHeaders())
                            .subscribe(new AbstractResponseHandler<InvestmentAccountResponse>(showProgress, null, InvestmentAccountResponse.class, this.activity){
                                @Override
                                public void accept(InvestmentAccountResponse response) throws Exception {
                                    // Normalization happens before the base handler sees the
                                    // response, so process and the cache both receive the
                                    // normalized form.
                                    final InvestmentAccountResponse normalizedResponse = PortfolioMapper.normalizeAccountResponse(response);
                                    super.accept(normalizedResponse);
                                }

                                @Override
                                public void process(@NonNull InvestmentAccountResponse response) {
                                    // Caches the normalized response before posting, so that cache
                                    // hits and fresh fetches post the same converted list.
                                    UtLandingApiClient.this.activity.eventBus.putData("RetrieveInvestmentAccounts",response);
                                    mutableData.postValue(response.convertToUTLandingInvestmentAccount());
                                }
                            }, this.activity.presenter.errorConsumer));
                }else{
                    this.activity.presenter.addDisposable(this.apiService.getInvestmentAccountK(request)
                            .subscribe(new ApiResponseHandler<InvestmentAccountResponse>(showProgress, request, InvestmentAccountResponse.class, this.activity){
                                @Override
                                public void accept(InvestmentAccountResponse response) {
                                    // Same normalization as the partner branch, so both endpoints
                                    // feed process and the cache with the same shape.
                                    final InvestmentAccountResponse normalizedResponse = PortfolioMapper.normalizeAccountResponse(response);
                                    super.accept(normalizedResponse);
                                }

                                @Override
                                public void process(@NonNull InvestmentAccountResponse response) {
                                    UtLandingApiClient.this.activity.eventBus.putData("RetrieveInvestmentAccounts",response);
                                    mutableData.postValue(response.convertToUTLandingInvestmentAccount());
                                }
                            }, this.activity.presenter.errorConsumer));
                }
            }
        }
        return mutableData;
    }

    @Override
    public LiveData<String> getMFPortfolioDetailsModelDetails(String investmentId, String title) {
        final MutableLiveData<String> mutableData = new MutableLiveData<>();

        if(nonNull(this.activity)) {
            MFPortfolioRequest _request = new MFPortfolioRequest();
            _request.setInvestmentId(investmentId);
            this.activity.presenter.addDisposable(this.apiService.getMfPortfolioDetails(_request)
                    .subscribe(new ApiResponseHandler<GetMFPortfolioDetailsResponse>(true, _request, GetMFPortfolioDetailsResponse.class, this.activity) {
                        @Override
                        public void accept(GetMFPortfolioDetailsResponse response) {
                            if (!hasFailedStatus(response)) {
                                UtLandingApiClient.this.activity.hideProgress();
                                UtLandingApiClient.this.activity.presenter.handleResponseError(response, createTitleBundle(title));
                            } else {
                                super.accept(response);
                            }
                        }

                        @Override
                        public void process(@NonNull GetMFPortfolioDetailsResponse response) {
                            // Unlike the other JSON methods, this one serializes only the fields
                            // marked with Gson's Expose annotation.
                            Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
                            mutableData.postValue(gson.toJson(response));
                        }
                    }, this.activity.presenter.errorConsumer));
        }
        return mutableData;
    }

    @Override
    public LiveData<List<UTTransactionModel>> getUTTransactionHistory(String fundName, String fundCode, boolean showProgress, String title) {
        final MutableLiveData<List<UTTransactionModel>> mutableData = new MutableLiveData<>();
        if(nonNull(this.activity)) {
            Map<String, String> headerMap = new HashMap<>();
            // X-Version 1.0 is added only when UT redeem/switch is enabled; otherwise the header
            // map is sent empty.
            if (DigibankUtils.isUtRedeemSwitchEnabled())
                headerMap.put("X-Version", "1.0");
            MfTransactionHistoryRequest _request = new MfTransactionHistoryRequest();
            // The parameter fundName is sent as the request's investment ID.
            _request.setInvestmentId(fundName);
            _request.setFundCode(fundCode);
            this.activity.presenter.addDisposable(this.apiService.getUtTransactions(headerMap, _request)
                    .subscribe(new ApiResponseHandler<UTTransactionslResponse>(showProgress, _request, UTTransactionslResponse.class, this.activity) {
                        @Override
                        public void accept(UTTransactionslResponse utTransactionslResponse) {
                            if (!hasFailedStatus(utTransactionslResponse)) {
                                UtLandingApiClient.this.activity.hideProgress();
                                UtLandingApiClient.this.activity.presenter.handleResponseError(utTransactionslResponse, createTitleBundle(title));
                            } else {
                                super.accept(utTransactionslResponse);
                            }
                        }

                        @Override
                        public void process(@NonNull UTTransactionslResponse response) {
                            List<UTTransactionModel> transactions = new ArrayList<>();
                            // A missing transaction list or missing models both post a new empty
                            // list, so a successful response never posts null.
                            mutableData.postValue(response.getUtTransactionList() != null && response.getUtTransactionList().getTransactionModels() != null ? response.getUtTransactionList().getTransactionModels() : transactions);
                        }
                    }, this.activity.presenter.errorConsumer));
        }
        return mutableData;
    }

    @Override
    public UTRedeemSIDDetailsModel getUTPurchaseSIDDetailsModel() {
        if(nonNull(this.activity)){
            // The shared UTBAUUtility instance is re-initialized with the current login response,
            // eventBus and app-init response before every build. The model therefore reflects the
            // session at call time.
            UTBAUUtility utBAUUtility = UTBAUUtility.getInstance();
            utBAUUtility.init(this.activity.getLoginResponse(),this.activity.eventBus,this.activity.getAppInitResponse());
            // Builds its result with createUTRedeemSIDValidationDataModel.
            return utBAUUtility.createUTRedeemSIDValidationDataModel();
        }
        // Null is returned only when there is no activity.
        return null;
    }

    @Override
    public UTRedeemValidationDataModel getUTRedeemValidationDataModel() {
        if(nonNull(this.activity)){
            UTBAUUtility utBAUUtility = UTBAUUtility.getInstance();
            // Same re-initialization as the SID method, so calling the two methods in either order
            // gives models built from the same current state.
            utBAUUtility.init(this.activity.getLoginResponse(),this.activity.eventBus,this.activity.getAppInitResponse());
            return utBAUUtility.createUTRedeemValidationDataModel();
        }
        return null;
    }

    @Override
    public String getSInvestmentIDValue() {
        // Reads the cache that getInvestmentAccounts fills, and returns an empty string if the
        // accounts have not been fetched yet.
        InvestmentAccountResponse _detailResponse = (InvestmentAccountResponse) this.activity.eventBus.getData("RetrieveInvestmentAccounts");
        return _detailResponse != null? _detailResponse.getSInvestIdValue():"";
    }

    @Override
    public LiveData<Boolean> fetchBondsDataAndReturn(String title) {

        // Only Boolean.TRUE is ever posted. On the error paths nothing is posted, so observers
        // learn that loading is done but not whether it succeeded.
        final MutableLiveData<Boolean> retrieveListofBondsMasterError = new MutableLiveData<>();

        if(nonNull(this.activity)) {
            // With risk profiling enabled, no bonds request is made and TRUE is posted at once.
            if(DigibankUtils.isRiskProfileEnabled()){
                retrieveListofBondsMasterError.postValue(Boolean.TRUE);
                return retrieveListofBondsMasterError;
            }
            // A cached bonds response whose master status code is "0" ends the call without a
            // request. Any other cached code, or no cache, leads to a fresh request.
            RetrieveBondsCompositeResponse response = (RetrieveBondsCompositeResponse) this.activity.eventBus.getData("retrieveListofBondsMaster");
            String statusCode = null;
            if(response!=null){
                statusCode = response.getmStatusCodeRetrieveListofBondsMaster();
                if("0".equals(statusCode)){
                    retrieveListofBondsMasterError.postValue(Boolean.TRUE);
                    return retrieveListofBondsMasterError;
                }
            }
            RetrieveBondsMasterRequest request = new RetrieveBondsMasterRequest();
            // The app version from BondUtils is passed alongside the request to the composite
            // call.
            this.activity.presenter.addDisposable(this.apiService.getBondsComposite(request,BondUtils.getAppVersion())
                    .subscribe(new ApiResponseHandler<RetrieveBondsCompositeResponse>(true, request, RetrieveBondsCompositeResponse.class, this.activity) {

                        @Override
                        public void accept(RetrieveBondsCompositeResponse response) {
                            if(!hasFailedStatus(response)){
                                UtLandingApiClient.this.activity.hideProgress();
                                UtLandingApiClient.this.activity.presenter.handleResponseError(response, createTitleBundle(title));
                            }else{
                                super.accept(response);
                            }
                        }

                        @Override
                        public void process(@NonNull RetrieveBondsCompositeResponse response) {
                            // Caching the response here is what lets the status-code check above
                            // skip the request on later calls.
                            UtLandingApiClient.this.activity.eventBus.putData("retrieveListofBondsMaster", response);
                            // Exchange rates and their as-of date are stored under their own
                            // eventBus keys, so other screens can read them without the bonds
                            // response.
                            UtLandingApiClient.this.activity.eventBus.putData("EXCHANGE_RATES", response.getExchgRates());
                            UtLandingApiClient.this.activity.eventBus.putData("EXCHANGE_RATE_DATE", response.getExchgRtAsofDate());
                            //set risk score to event bus
                            FnaFlagHelper.INSTANCE.saveRiskScore(UtLandingApiClient.this.activity.eventBus,null,response.getCustRiskScore());

                            // Progress is hidden explicitly here before TRUE is posted.
                            UtLandingApiClient.this.activity.hideProgress();
                            retrieveListofBondsMasterError.postValue(Boolean.TRUE);
                        }
                    }, activity.presenter.errorConsumer));
        }
        return retrieveListofBondsMasterError;
    }


}
