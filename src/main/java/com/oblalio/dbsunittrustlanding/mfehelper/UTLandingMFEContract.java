/*
 * Declares the services the host app must provide to the unit trust landing module: data lookups,
 * screen navigation, feature flags, preferences, progress display and transaction validation.
 * UTLandingMFEProvider.init stores one implementation, and getMutualFundMFEContract returns it to
 * the module's screens. The provider's flag, URL, account type, request parameter and locale
 * getters forward straight to it. Every data lookup returns LiveData, so results reach callers
 * through observers rather than as direct return values.
 */
package com.oblalio.dbsunittrustlanding.mfehelper;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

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

import java.util.List;
import java.util.Locale;
import java.util.Map;

public interface UTLandingMFEContract {

    LiveData<List<AccountModel>> getAccountList(String accountType);

    LiveData<GetMFPortfolioDetailsModel> getMFPortfolioDetailsModelDetails(String portfolioType, String transactionType);

    LiveData<List<InvestmentAccountModel>> getInvestmentAccountList(boolean createTransactionFlag, String transactionType);

    /**
     * The lower limit arrives as a String, the sort direction as a boolean and the sort key
     * separately as sortBy; how they combine into a query is left to the implementation.
     */
    LiveData<List<UTTransactionModel>> getTransactionHistory(String transactionType, String transactionHistoryLowerLimit, boolean isTransactionHistoryASCOrder, String sortBy);

    LiveData<List<RSPModel>> getRSPHolding(String fundCode, String investmentID);

    /**
     * The transaction allowance model returned here is also the input expected by
     * getRedeemOtherValidationResult and getSwitchOtherValidationResult below.
     */
    LiveData<TransactionAllowanceModel> getTransactionAllowanceData(String transactionType, String transactionLowerLimit, String fundHouseCode);

    void navigateToDeeplinkActivity(String deeplink);

    void navigateToFundListInSwitchFlow(Bundle arguments);

    void navigateToSwitchScreen(String selectedRedeemInvestmentID, String selectedRedeemAccountNumber, String selectedRedeemFundCode);

    void navigateToRedeemScreen(String selectedRedeemFundCode, String selectedRedeemInvestmentID, String selectedRedeemFundCurrency, String selectedRedeemFundType);

    /**
     * Page number and page size are Strings here, while getSearchFundModelList takes them as ints,
     * so callers convert paging values differently for the two searches.
     */
    LiveData<SearchFundHouseModel> getFundHouses(String fundHouseListPageNumber, String fundHouseListPageSize, String fundListSearchKeyword);

    LiveData<SearchFundModel> getSearchFundModelList(String fundListSearchKeyword, int fundListPageNumber, int fundListPageSize, String sortBy);

    boolean shouldShowRmBtn();

    boolean ableToSwitchFund();

    void navigateToDashboard(boolean activityToNotResume, boolean finishCurrent);

    LiveData<FundListModelResponse> getFundsList(FilterSortData filterSortData, String fundListSearchKeyword);

    void navigateToLiveBetterBrowser(String investBetterURL);

    LiveData<FundDetailsModelResponse> getFundDetails(String fundId, String investmentId, String fundType);

    void setupRecurringSavingPlan(@NonNull FundDetailsModelResponse it, @NonNull String fundSelectedInvestmentNumber);

    void checkForToolTip(View viewById);

    LiveData<FundRiskVolatilityModel> getFundRiskAndVolatility(String fundId, String showPercentileData);

    LiveData<List<FundNAVModel>> getNAVHistory(String fundId, String period, String currency);

    LiveData<List<FundHoldingModel>> getFundHoldings(String fundCode, String currency);

    LiveData<FundAllocationModel> getFundAllocation(String fundCode, String productCurrency);

    LiveData<Boolean> getBondsCompositeData(String productCurrency);

    void navigateToRiskProfileUpdateFlow(String readableFundResearchScreen);

    /**
     * Like setupRecurringSavingPlan, but it also needs the RSP holding, which callers can obtain
     * from getRSPHolding above; none of the three arguments may be null.
     */
    void startManageRSP(@NonNull FundDetailsModelResponse it, @NonNull String fundSelectedInvestmentNumber, @NonNull RSPModel rspHoldingModel);

    void startPurchaseFund(Bundle bundle);

    /**
     * UTLandingMFEProvider.isInfovestaEnabled forwards to this method despite the differing
     * spelling, so a rename on either side must keep the two linked.
     */
    boolean isInfovestEnabled();

    boolean isInvestBetterEnabled();

    boolean isMutualFundRSPEnabled();

    void showRiskScoreZeroPopUp(int riskScore);

    /**
     * Paired with setBaseAppPreferences below; both address a stored value by the same prefKey
     * string.
     */
    String getBaseAppPreferences(String prefKey);

    void setBaseAppPreferences(String prefKey, String value);

    String getInvestBetterURL();

    String getInfovestaPWebURL();

    String getAccountType();

    String getSInvestmentIDValue();

    /**
     * hideProgress and showProgress are separate calls, so a caller that shows progress must also
     * hide it on every path, including failures.
     */
    void hideProgress();

    void showProgress();

    Locale getLocale();

    void launchDigiRM();

    Map<String, String> getInvestBetterRequestParam();

    /**
     * Each validation method returns a String computed by the implementation; redeem and switch
     * each have an SID check taking the selected investment and the account list, and an other
     * check taking the transaction allowance.
     */
    String getRedeemOtherValidationResult(String pendingTransactionCheckResponse, TransactionAllowanceModel transactionAllowanceResponse);

    String getRedeemSIDValidationResult(String selectedTransactionInvestmentID, InvestmentAccountModel selectedInvestmentAccountModel, List<AccountModel> accountList);

    String getSwitchOtherValidationResult(TransactionAllowanceModel transactionAllowanceResponse);

    String getSwitchSIDValidationResult(String selectedTransactionInvestmentID, InvestmentAccountModel selectedInvestmentAccountModel, List<AccountModel> accountList);
}
