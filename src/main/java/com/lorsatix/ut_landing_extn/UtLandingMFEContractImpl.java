/*
 * Adapts the landing screens' contract to the host app: each method asks UtLandingExtnProvider's
 * library instance for the base app's API contract or its UI contract, then forwards the call.
 * Getters, flags and navigation calls pass straight through. Most data calls wrap the contract's
 * LiveData in a new MediatorLiveData that relays each emission, sometimes after Gson turns it into
 * a model. Redeem and switch checks pair the caller's data with models read from the API contract,
 * run them through EvaluateUTRedeemValidation and return the result's name as a string. No state
 * is kept between calls, and the provider is asked again each time.
 */
package com.lorsatix.ut_landing_extn;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.oblalio.dbsunittrustlanding.mfehelper.UTLandingMFEContract;
import com.oblalio.dbsunittrustlanding.ui.filters.fundhouse.model.SearchFundHouseModel;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.FundDetailsModelResponse;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.FundRiskVolatilityModel;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.allocations.model.FundAllocationModel;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.allocations.model.FundHoldingModel;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.graph.model.FundNAVModel;
import com.oblalio.dbsunittrustlanding.ui.fundslist.FundListModelResponse;
import com.oblalio.dbsunittrustlanding.ui.fundslist.model.FilterSortData;
import com.oblalio.dbsunittrustlanding.ui.history.UTTransactionModel;
import com.oblalio.dbsunittrustlanding.ui.history.investmentlist.InvestmentAccountModel;
import com.oblalio.dbsunittrustlanding.ui.holdingdetail.model.RSPModel;
import com.oblalio.dbsunittrustlanding.ui.holdingdetail.model.TransactionAllowanceModel;
import com.oblalio.dbsunittrustlanding.ui.portfolio.model.AccountModel;
import com.oblalio.dbsunittrustlanding.ui.portfolio.model.GetMFPortfolioDetailsModel;
import com.oblalio.dbsunittrustlanding.ui.search.SearchFundModel;
import com.lorsatix.ut_landing_extn.providers.UtLandingExtnProvider;
import com.lorsatix.ut_landing_extn.util.EvaluateUTRedeemValidation;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds no fields, so instances carry no state and each method resolves its contract through the
 * provider when it is called.
 */
public class UtLandingMFEContractImpl implements UTLandingMFEContract {

    @Override
    public boolean ableToSwitchFund() {
        // Nothing is cached, so each call returns whatever the API contract from the provider
        // reports at that moment.
        return UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingBaseAppAPIContract().ableToSwitchFund();
    }

    @Override
    public void checkForToolTip(View view) {
        // The view is handed as is to the host's UI contract; this class does no view work itself.
        UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingBaseAppUIContract().checkForToolTip(view);
    }

    @Override
    public LiveData<List<AccountModel>> getAccountList(String productId) {
        // A new mediator is made on each call, so two callers asking for the same product each get
        // their own stream.
        MediatorLiveData<List<AccountModel>> liveData = new MediatorLiveData<>();
        UtLandingBaseAppAPIContract contract =
                UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingBaseAppAPIContract();
        // With no API contract, the mediator is returned without a source, so observers never
        // receive a value instead of failing.
        if (contract != null) {
            // The anonymous TypeToken subclass keeps the element type that erasure would drop, so
            // Gson builds AccountModel items; a raw List.class would give Gson's own map objects
            // as elements.
            Type typeToken = new TypeToken<List<AccountModel>>() {
            }.getType();
            // Each emission from the debit account source is parsed and posted. postValue delivers
            // on the main thread, and if several posts arrive before it runs, only the latest
            // reaches observers. A MediatorLiveData observes its sources only while it has active
            // observers, so nothing is relayed until the caller observes the returned LiveData.
            liveData.addSource(contract.getDebitAccountList(productId),
                    data -> liveData.postValue(new Gson().fromJson(data, typeToken)));
        }
        return liveData;
    }

    @Override
    public String getAccountType() {
        return UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingBaseAppAPIContract().getAccountType();
    }

    @Override
    public String getBaseAppPreferences(String key) {
        return UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingBaseAppAPIContract().getBaseAppPreferences(key);
    }

    @Override
    public LiveData<Boolean> getBondsCompositeData(String productId) {
        // Returned directly rather than wrapped, so observers attach to the contract's own
        // LiveData and see exactly what it emits.
        return UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingBaseAppAPIContract().fetchBondsDataAndReturn(productId);
    }

    @Override
    public LiveData<FundAllocationModel> getFundAllocation(String productId, String fundId) {
        MediatorLiveData<FundAllocationModel> liveData = new MediatorLiveData<>();
        UtLandingBaseAppAPIContract contract =
                UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingBaseAppAPIContract();
        if (contract != null) {
            // The source already emits FundAllocationModel values, so they are posted as is with
            // no Gson step.
            liveData.addSource(contract.getFundAllocation(productId, fundId), liveData::postValue);
        }
        return liveData;
    }

    @Override
    public LiveData<FundDetailsModelResponse> getFundDetails(String productId, String param, String fundCode) {
        MediatorLiveData<FundDetailsModelResponse> liveData = new MediatorLiveData<>();
        UtLandingBaseAppAPIContract contract =
                UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingBaseAppAPIContract();
        if (contract != null) {
            // Each payload is parsed into FundDetailsModelResponse before it is posted, and a new
            // Gson instance is built for every emission.
            liveData.addSource(contract.getFundDetail("fund-code", param, fundCode),
                    data -> liveData.postValue(new Gson().fromJson(data, FundDetailsModelResponse.class)));
        }
        return liveData;
    }

    @Override
    public LiveData<List<FundHoldingModel>> getFundHoldings(String productId, String fundCode) {
        MediatorLiveData<List<FundHoldingModel>> liveData = new MediatorLiveData<>();
        UtLandingBaseAppAPIContract contract =
                UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingBaseAppAPIContract();
        if (contract != null) {
            // Holdings arrive already typed and are relayed unchanged.
            liveData.addSource(contract.getFundHoldings(productId, fundCode), liveData::postValue);
        }
        return liveData;
    }

    @Override
    public LiveData<SearchFundHouseModel> getFundHouses(String fundId, String query, String productId) {
        MediatorLiveData<SearchFundHouseModel> liveData = new MediatorLiveData<>();
        UtLandingBaseAppAPIContract contract =
                UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingBaseAppAPIContract();
        if (contract != null) {
            // Each search result payload is parsed into SearchFundHouseModel before it is posted.
            liveData.addSource(contract.searchFundHouse(query, productId),
                    data -> liveData.postValue(new Gson().fromJson(data, SearchFundHouseModel.class)));
        }
        return liveData;
    }

    @Override
    public LiveData<FundRiskVolatilityModel> getFundRiskAndVolatility(String isin, String orgCode) {
        MediatorLiveData<FundRiskVolatilityModel> liveData = new MediatorLiveData<>();
        UtLandingBaseAppAPIContract contract =
                UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingBaseAppAPIContract();
        if (contract != null) {
            // Risk and volatility data is looked up by ISIN and org code and relayed with no
            // conversion.
            liveData.addSource(contract.getFundRiskAndVolatility(isin, orgCode), liveData::postValue);
        }
        return liveData;
    }

    @Override
    public LiveData<FundListModelResponse> getFundsList(FilterSortData fundsRequester, String productId) {
        MediatorLiveData<FundListModelResponse> liveData = new MediatorLiveData<>();
        UtLandingBaseAppAPIContract contract =
                UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingBaseAppAPIContract();
        if (contract != null) {
            // Serializing with excludeFieldsWithoutExposeAnnotation drops every field not marked
            // @Expose, so the JSON holds only the exposed request fields.
            String json = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(fundsRequester);
            // Reading that JSON back with a plain Gson gives a new FilterSortData that carries
            // only the exposed fields, and the caller's object is not changed. For example, a
            // requester with an exposed sort key and an unexposed flag yields a copy that holds
            // just the sort key; the flag keeps whatever value Gson's instance creation gives it.
            FilterSortData parsedFilterSortData = new Gson().fromJson(json, FilterSortData.class);
            // The trimmed copy, not the caller's object, goes to the base app, and each list
            // response is parsed into FundListModelResponse.
            liveData.addSource(contract.getFundList(parsedFilterSortData, productId),
                    data -> liveData.postValue(new Gson().fromJson(data, FundListModelResponse.class)));
        }
        return liveData;
    }

    @Override
    public String getInfovestaPWebURL() {
        return UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingBaseAppAPIContract().getInfovestaPWebURL();
    }

    @Override
    public Map<String, String> getInvestBetterRequestParam() {
        // The parameter map comes straight from the API contract; this class neither alters it nor
        // copies it.
        return UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingBaseAppAPIContract().getInvestBetterRequestParam();
    }

    @Override
    public String getInvestBetterURL() {
        return UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingBaseAppAPIContract().getInvestBetterURL();
    }

    @Override
    public LiveData<List<InvestmentAccountModel>> getInvestmentAccountList(boolean isRefresh, String productId) {
        MediatorLiveData<List<InvestmentAccountModel>> liveData = new MediatorLiveData<>();
        UtLandingBaseAppAPIContract contract =
                UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingBaseAppAPIContract();
        if (contract != null) {
            // isRefresh is forwarded untouched; what a refresh means is up to the API contract.
            liveData.addSource(contract.getInvestmentAccounts(isRefresh, productId), liveData::postValue);
        }
        return liveData;
    }

    @Override
    public Locale getLocale() {
        // The locale is whatever the API contract reports, and no fallback is applied here.
        return UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingBaseAppAPIContract().getLocale();
    }

    @Override
    public LiveData<GetMFPortfolioDetailsModel> getMFPortfolioDetailsModelDetails(String productId, String fundId) {
        MediatorLiveData<GetMFPortfolioDetailsModel> liveData = new MediatorLiveData<>();
        UtLandingBaseAppAPIContract contract =
                UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingBaseAppAPIContract();
        if (contract != null) {
            // Portfolio details are parsed into GetMFPortfolioDetailsModel on each emission.
            liveData.addSource(contract.getMFPortfolioDetailsModelDetails(productId, fundId),
                    data -> liveData.postValue(new Gson().fromJson(data, GetMFPortfolioDetailsModel.class)));
        }
        return liveData;
    }

    @Override
    public LiveData<List<FundNAVModel>> getNAVHistory(String productId, String fundId, String period) {
        MediatorLiveData<List<FundNAVModel>> liveData = new MediatorLiveData<>();
        UtLandingBaseAppAPIContract contract =
                UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingBaseAppAPIContract();
        if (contract != null) {
            // The period string is forwarded as given, and NAV points arrive already typed, so
            // they are relayed unchanged.
            liveData.addSource(contract.getNAVHistory(productId, fundId, period), liveData::postValue);
        }
        return liveData;
    }

    @Override
    public LiveData<List<RSPModel>> getRSPHolding(String productId, String param) {
        MediatorLiveData<List<RSPModel>> liveData = new MediatorLiveData<>();
        UtLandingBaseAppAPIContract contract =
                UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingBaseAppAPIContract();
        if (contract != null) {
            // RSP holdings are relayed as received.
            liveData.addSource(contract.getRSPHolding(productId, param), liveData::postValue);
        }
        return liveData;
    }

    @Override
    public String getRedeemOtherValidationResult(String fundCode, TransactionAllowanceModel transactionAllowance) {
        UtLandingBaseAppAPIContract contract =
                UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingBaseAppAPIContract();
        // A new validator is made on each call and given the allowance plus the base app's redeem
        // validation data model. The caller receives the result's name(), so callers compare names
        // rather than the result object.
        return new EvaluateUTRedeemValidation().getRedeemValidationResult(transactionAllowance,
                contract.getUTRedeemValidationDataModel()).name();
    }

    @Override
    public String getRedeemSIDValidationResult(String fundCode, InvestmentAccountModel selectedInvestmentAccount,
                                               List<AccountModel> accounts) {
        UtLandingBaseAppAPIContract contract =
                UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingBaseAppAPIContract();
        // Checks the selected investment account and the accounts against the base app's purchase
        // SID details for this fund code. Unlike the switch variant, it passes no KYC/FNA feature
        // flag.
        return new EvaluateUTRedeemValidation().getRedeemSIDValidationResult(fundCode, contract.getUTPurchaseSIDDetailsModel(),
                selectedInvestmentAccount, accounts).name();
    }

    @Override
    public String getSInvestmentIDValue() {
        return UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingBaseAppAPIContract().getSInvestmentIDValue();
    }

    @Override
    public LiveData<SearchFundModel> getSearchFundModelList(String query, int count, int pageNumber, String productId) {
        MediatorLiveData<SearchFundModel> liveData = new MediatorLiveData<>();
        UtLandingBaseAppAPIContract contract =
                UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingBaseAppAPIContract();
        if (contract != null) {
            // count and pageNumber are forwarded unchanged for paging, and each page's payload is
            // parsed into SearchFundModel.
            liveData.addSource(contract.searchFundName(query, count, pageNumber, productId),
                    data -> liveData.postValue(new Gson().fromJson(data, SearchFundModel.class)));
        }
        return liveData;
    }

    @Override
    public String getSwitchOtherValidationResult(TransactionAllowanceModel transactionAllowance) {
        UtLandingBaseAppAPIContract contract =
                UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingBaseAppAPIContract();
        // Switch checks reuse the same redeem validation data model as the redeem check but go
        // through the validator's switch method.
        return new EvaluateUTRedeemValidation().getSwitchOtherValidationResult(transactionAllowance,
                contract.getUTRedeemValidationDataModel()).name();
    }

    @Override
    public String getSwitchSIDValidationResult(String fundCode, InvestmentAccountModel selectedInvestmentAccount,
                                               List<AccountModel> accounts) {
        UtLandingBaseAppAPIContract contract =
                UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingBaseAppAPIContract();
        // The KYC/FNA feature flag is read from the API contract on every call and passed first,
        // so this switch SID check can depend on that feature while the redeem SID check never
        // sees it.
        return new EvaluateUTRedeemValidation().getSwitchSIDValidationResult(contract.isKYCFNAFeatureEnabled(), fundCode,
                contract.getUTPurchaseSIDDetailsModel(), selectedInvestmentAccount, accounts).name();
    }

    @Override
    public LiveData<TransactionAllowanceModel> getTransactionAllowanceData(String productId, String transactionId, String fundId) {
        MediatorLiveData<TransactionAllowanceModel> liveData = new MediatorLiveData<>();
        UtLandingBaseAppAPIContract contract =
                UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingBaseAppAPIContract();
        if (contract != null) {
            // TransactionAllowanceModel is not generic, so this token gives Gson the same type
            // that TransactionAllowanceModel.class would.
            Type typeToken = new TypeToken<TransactionAllowanceModel>() {
            }.getType();
            // Allowances are requested by product, transaction and fund, and each payload is
            // parsed before it is posted.
            liveData.addSource(contract.getTransactionAllowances(productId, transactionId, fundId),
                    data -> liveData.postValue(new Gson().fromJson(data, typeToken)));
        }
        return liveData;
    }

    @Override
    public LiveData<List<UTTransactionModel>> getTransactionHistory(String productId, String param, boolean isRefresh, String accountId) {
        MediatorLiveData<List<UTTransactionModel>> liveData = new MediatorLiveData<>();
        UtLandingBaseAppAPIContract contract =
                UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingBaseAppAPIContract();
        if (contract != null) {
            // The refresh flag and the account id are forwarded unchanged, and history items
            // arrive typed, so they are relayed as is.
            liveData.addSource(contract.getUTTransactionHistory(productId, param, isRefresh, accountId),
                    liveData::postValue);
        }
        return liveData;
    }


    @Override
    public void hideProgress() {
        // With no UI contract, the call is dropped without error, so hiding progress never fails
        // here.
        UtLandingBaseAppUIContract contract =
                UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingBaseAppUIContract();
        if (contract != null) {
            contract.hideProgress();
        }
    }

    @Override
    public boolean isInfovestEnabled() {
        return UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingBaseAppAPIContract().isInfovestEnabled();
    }

    @Override
    public boolean isInvestBetterEnabled() {
        return UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingBaseAppAPIContract().isInvestBetterEnabled();
    }

    @Override
    public boolean isMutualFundRSPEnabled() {
        return UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingBaseAppAPIContract().isMutualFundRSPEnabled();
    }

    @Override
    public void launchDigiRM() {
        UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingBaseAppUIContract().launchDigiRM();
    }

    @Override
    public void navigateToDashboard(boolean b, boolean flag) {
        UtLandingBaseAppUIContract contract =
                UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingBaseAppUIContract();
        // Both booleans are passed on in order with no interpretation, and navigation is skipped
        // when there is no UI contract.
        if (contract != null) {
            contract.navigateToDashboard(b, flag);
        }
    }

    @Override
    public void navigateToDeeplinkActivity(String s) {
        UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingBaseAppUIContract().navigateToDeeplinkActivity(s);
    }

    @Override
    public void navigateToFundListInSwitchFlow(Bundle bundle) {
        // The bundle is handed over as is; its keys are agreed between the caller and the UI
        // contract.
        UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingBaseAppUIContract().navigateToFundListInSwitchFlow(bundle);
    }

    @Override
    public void navigateToLiveBetterBrowser(String url) {
        UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingBaseAppUIContract().navigateToLiveBetterBrowser(url);
    }

    @Override
    public void navigateToRedeemScreen(String fundCode, String fundName, String fundProductId, String remainingUnits) {
        UtLandingBaseAppUIContract contract =
                UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingBaseAppUIContract();
        // Navigation to redeem happens only when a UI contract exists; remainingUnits stays a
        // string and is not parsed here.
        if (contract != null) {
            contract.navigateToRedeemScreen(fundCode, fundName, fundProductId, remainingUnits);
        }
    }

    @Override
    public void navigateToRiskProfileUpdateFlow(String fundCode) {
        UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingBaseAppUIContract().navigateToRiskProfileUpdateFlow(fundCode);
    }

    @Override
    public void navigateToSwitchScreen(String fundCode, String fundProductId, String orgCode) {
        UtLandingBaseAppUIContract contract =
                UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingBaseAppUIContract();
        // Like the redeem navigation, this is skipped quietly when no UI contract is available.
        if (contract != null) {
            contract.navigateToSwitchScreen(fundCode, fundProductId, orgCode);
        }
    }

    @Override
    public void setBaseAppPreferences(String type, String value) {
        // The pair is stored through the API contract, and this class keeps no copy.
        UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingBaseAppAPIContract().setBaseAppPreferences(type, value);
    }

    @Override
    public void setupRecurringSavingPlan(@NonNull FundDetailsModelResponse fundDetailsModelResponse, @NonNull String s) {
        // Maps this contract's setup call onto the UI contract's startRecurringSavingPlan, passing
        // both non-null arguments unchanged.
        UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingBaseAppUIContract().startRecurringSavingPlan(fundDetailsModelResponse,
                s);
    }

    @Override
    public boolean shouldShowRmBtn() {
        return UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingBaseAppUIContract().shouldShowRmBtn();
    }

    @Override
    public void showProgress() {
        UtLandingBaseAppUIContract contract =
                UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingBaseAppUIContract();
        // Skipped quietly with no UI contract, just as hideProgress is, so showing and hiding
        // behave the same when the host has no UI contract.
        if (contract != null) {
            contract.showProgress();
        }
    }

    @Override
    public void showRiskScoreZeroPopUp(int shimmerId) {
        // The id goes to showRiskScoreZeroPopup, the UI contract's method whose name is cased
        // differently from this one.
        UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingBaseAppUIContract().showRiskScoreZeroPopup(shimmerId);
    }

    @Override
    public void startManageRSP(@NonNull FundDetailsModelResponse fundDetailsModelResponse, @NonNull String s,
                               @NonNull RSPModel selectedRspModel) {
        // All three non-null arguments, including the chosen RSP, go to the UI contract unchanged.
        UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingBaseAppUIContract().startManageRSP(fundDetailsModelResponse, s,
                selectedRspModel);
    }

    @Override
    public void startPurchaseFund(Bundle bundle) {
        UtLandingBaseAppUIContract contract =
                UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingBaseAppUIContract();
        // A purchase starts only when a UI contract exists; otherwise the call does nothing.
        if (contract != null) {
            contract.startPurchaseFund(bundle);
        }
    }
}
