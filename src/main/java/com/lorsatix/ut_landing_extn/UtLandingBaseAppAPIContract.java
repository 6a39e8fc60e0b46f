/*
 * Lists the data and settings the landing module asks of its host app. Fund lists, details,
 * allocation, holdings, NAV history, transactions, accounts and RSP holdings come back as
 * LiveData, so callers observe the value the implementation posts rather than receiving it on
 * return. Several of these fetches yield raw Strings that callers must parse, while others give
 * typed models. The remaining methods are synchronous reads of preferences, feature flags, URLs,
 * the locale and account details.
 */
package com.lorsatix.ut_landing_extn;

import androidx.lifecycle.LiveData;

import com.oblalio.dbsunittrustlanding.ui.fundinformation.FundRiskVolatilityModel;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.allocations.model.FundAllocationModel;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.allocations.model.FundHoldingModel;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.graph.model.FundNAVModel;
import com.oblalio.dbsunittrustlanding.ui.fundslist.model.FilterSortData;
import com.oblalio.dbsunittrustlanding.ui.history.UTTransactionModel;
import com.oblalio.dbsunittrustlanding.ui.history.investmentlist.InvestmentAccountModel;
import com.oblalio.dbsunittrustlanding.ui.holdingdetail.model.RSPModel;
import com.lorsatix.ut_landing_extn.model.UTRedeemSIDDetailsModel;
import com.lorsatix.ut_landing_extn.model.UTRedeemValidationDataModel;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public interface UtLandingBaseAppAPIContract {
    LiveData<String> getFundList(FilterSortData filterSortData,  String authorization);
    LiveData<FundAllocationModel> getFundAllocation(String fundCode, String accountId);
    LiveData<List<FundHoldingModel>> getFundHoldings(String fundCode, String accountId);
    LiveData<String> getFundDetail(String fundCode, String userId, String accountId);
    LiveData<List<FundNAVModel>> getNAVHistory(String fundCode, String historyPeriod, String accountID);
    LiveData<List<UTTransactionModel>> getUTTransactionHistory(String historyPeriod, String transactionType, boolean isPurchased, String accountId);
    LiveData<FundRiskVolatilityModel> getFundRiskAndVolatility(String fundCode, String period);
    LiveData<String> getTransactionAllowances(String fundCode, String customerId, String accountId);
    LiveData<String> searchFundHouse(String filterText, String searchString);
    /**
     * Unlike searchFundHouse, this method also takes start and rows, so callers can ask for one
     * window of fund-name results at a time.
     */
    LiveData<String> searchFundName(String filterText, int start, int rows, String searchString);
    LiveData<List<InvestmentAccountModel>> getInvestmentAccounts(boolean purchasedOnly, String authorization);
    LiveData<String> getMFPortfolioDetailsModelDetails(String key, String accountId);
    LiveData<String> getDebitAccountList(String key);
    LiveData<List<RSPModel>> getRSPHolding(String authorization, String accountId);
    /**
     * The host owns the storage, and the module writes and reads string values by key through this
     * pair and getBaseAppPreferences.
     */
    void setBaseAppPreferences(String key, String value);
    String getBaseAppPreferences(String key);
    boolean isMutualFundRSPEnabled();
    Locale getLocale();
    boolean ableToSwitchFund();
    /**
     * Unlike the other feature checks, this one answers through LiveData, so the Boolean arrives
     * only after the host has fetched bonds data for the key.
     */
    LiveData<Boolean> fetchBondsDataAndReturn(String key);
    boolean isKYCFNAFeatureEnabled();
    UTRedeemSIDDetailsModel getUTPurchaseSIDDetailsModel();
    boolean isInfovestEnabled();
    String getInfovestaPWebURL();
    boolean isInvestBetterEnabled();
    String getInvestBetterURL();
    /**
     * The request parameters for Invest Better come back as a string map, next to its URL and its
     * on/off flag above.
     */
    Map<String, String> getInvestBetterRequestParam();
    UTRedeemValidationDataModel getUTRedeemValidationDataModel();
    String getAccountType();
    String getSInvestmentIDValue();
}
