/*
 * Hosts the unit-trust landing screens in one activity and implements both UTLandingMFEContract
 * and UTLandingMFEAnalyticsContract for them. onCreate hands the fragment manager, the
 * content_frame container and this activity, as both contracts, to the provider's library
 * instance. It then picks a start page from the FLOW intent extra. Data requests are answered
 * synchronously: most parse a JSON file from the app's assets with Gson, and the rest build fixed
 * values in code. Each result is set on a LiveData before that LiveData is returned, and public
 * flags and setters change what later requests return.
 */
package com.oblalio.dbsunittrustlanding;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.appdynamics.eumagent.runtime.b;
import com.oblalio.dbsunittrustlanding.base.helper.AppLogger;
import com.oblalio.dbsunittrustlanding.mfehelper.UTLandingMFEAnalyticsContract;
import com.oblalio.dbsunittrustlanding.mfehelper.UTLandingMFEContract;
import com.oblalio.dbsunittrustlanding.mfehelper.UTLandingMFEProvider;
import com.oblalio.dbsunittrustlanding.ui.FundsFragment;
import com.oblalio.dbsunittrustlanding.ui.filters.fundhouse.model.FundHouses;
import com.oblalio.dbsunittrustlanding.ui.filters.fundhouse.model.SearchFundHouseModel;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.FundDetailsModelResponse;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.FundRiskVolatilityModel;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.allocations.model.FundAllocationModel;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.allocations.model.FundAllocationModel.AssetAllocation;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.allocations.model.FundHoldingModel;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.graph.model.FundNAVModel;
import com.oblalio.dbsunittrustlanding.ui.fundslist.FundListModelResponse;
import com.oblalio.dbsunittrustlanding.ui.fundslist.investbetter.InvestBetterWebViewFragment;
import com.oblalio.dbsunittrustlanding.ui.fundslist.model.FilterSortData;
import com.oblalio.dbsunittrustlanding.ui.history.UTTransactionModel;
import com.oblalio.dbsunittrustlanding.ui.history.investmentlist.InvestmentAccountModel;
import com.oblalio.dbsunittrustlanding.ui.holdingdetail.model.RSPModel;
import com.oblalio.dbsunittrustlanding.ui.holdingdetail.model.RedeemValidation;
import com.oblalio.dbsunittrustlanding.ui.holdingdetail.model.SwitchValidation;
import com.oblalio.dbsunittrustlanding.ui.holdingdetail.model.TransactionAllowanceModel;
import com.oblalio.dbsunittrustlanding.ui.portfolio.model.AccountModel;
import com.oblalio.dbsunittrustlanding.ui.portfolio.model.GetMFPortfolioDetailsModel;
import com.oblalio.dbsunittrustlanding.ui.search.SearchFundModel;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TestActivity extends AppCompatActivity implements UTLandingMFEContract, UTLandingMFEAnalyticsContract {

    private static final String TAG = TestActivity.class.getCanonicalName();
    /**
     * These three LiveData objects are created once and reused by getInvestmentAccountList,
     * getTransactionHistory and getAccountList. Every call therefore returns the same instance,
     * and observers already attached receive each new value. The other data methods build a fresh
     * LiveData on every call.
     */
    private MutableLiveData<List<InvestmentAccountModel>> investmentAccountLiveData = new MutableLiveData<>();
    private MutableLiveData<List<UTTransactionModel>> transactionLiveData = new MutableLiveData<>();
    private MutableLiveData<List<AccountModel>> accountListLiveData = new MutableLiveData<>();
    /**
     * Both results are returned by enum name from the SID validation methods. They start at the
     * READY values until setSwitchValidationResult or setRedemeValidation replaces them.
     */
    private SwitchValidation.SwitchSIDValidationResult switchValidationResult = SwitchValidation.SwitchSIDValidationResult.READY_TO_SWITCH;
    private RedeemValidation.SIDValidationResult redemeValidation = RedeemValidation.SIDValidationResult.READY_TO_REDEEM;

    /**
     * All four flags start false, so switch, RSP, full RSP and focus-fund behaviour stay off until
     * setSwitchEnable, setRspEnable, setIsRspFullEnable or setFocusFund is called.
     */
    private boolean isSwitchEnable;
    private boolean isRspEnable;
    private boolean isRspFullEnable;
    private boolean isFocusFund;
    /**
     * Read on every setFundDetails call. When it is false, fund detail requests publish null
     * without opening the asset.
     */
    public boolean isFundDetailRequired = true;
    /**
     * Returned by isInfovestEnabled, so Infovesta is reported as enabled unless
     * setInfovestaEnable(false) runs first.
     */
    public boolean isInfovestaEnable = true;
    /**
     * Assigned only by the home-page flow. It stays null when the activity opens on the
     * InvestBetter or FundDetail flow.
     */
    private Fragment currentFragment;


    @Override
    public void hideProgress() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        b.g(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.utlanding_activity_test);
        // Runs before any load method, because every page is opened through this same library
        // instance with the container and contracts given here.
        UTLandingMFEProvider.getMutualFundMFELibInstance().init(getSupportFragmentManager(), R.id.content_frame, this, this);

        // A missing extra yields null, and equalsIgnoreCase(null) returns false, so null and any
        // unrecognised value fall through to the home page. Matching ignores case: "investbetter"
        // also opens the InvestBetter page.
        final String deepLinkFlow = getIntent().getStringExtra("FLOW");

        if ("InvestBetter".equalsIgnoreCase(deepLinkFlow)) {
            loadInvestBetterPage();
        } else if ("FundDetail".equalsIgnoreCase(deepLinkFlow)) {
            loadFundDetailPage();
        } else {
            loadUtLandingHomePage();
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        b.f(this, newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        b.h(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        b.j(this);
        super.onPause();
    }

    @Override
    protected void onRestart() {
        b.l(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        b.m(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        b.o(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        b.r(this);
        super.onStop();
    }

    private void loadFundDetailPage() {
        // Forwards the whole launch extras bundle, FLOW key included, so any fund data the detail
        // screen reads must already be in the intent.
        UTLandingMFEProvider.getMutualFundMFELibInstance().launchFundDetailScreen(getIntent().getExtras());
    }

    private void loadInvestBetterPage() {
        // The category id and ISIN are fixed strings, so this flow always opens the same
        // InvestBetter page whatever the intent carries.
        Bundle bundle = new Bundle();
        bundle.putString("CATEGORY_ID", "LIVE_BETTER_01");
        bundle.putString("FUND_ISIN_EXTRA_KEY", "12345");

        InvestBetterWebViewFragment investBetterWebViewFragment = InvestBetterWebViewFragment.newInstance();
        investBetterWebViewFragment.setArguments(bundle);
        UTLandingMFEProvider.getMutualFundMFELibInstance().replaceFragment(investBetterWebViewFragment);
    }

    private void loadUtLandingHomePage() {
        // The portfolio LiveData already holds its value when observe is called. LiveData delivers
        // it only once this activity reaches STARTED, so the fragment swap happens after onStart
        // rather than inside onCreate.
        getMFPortfolioDetailsModelDetails("IN000001104", "utPurchase").observe(this, getMFPortfolioDetailsModel -> {
            Bundle bundle = new Bundle();
            bundle.putString("EXTRA_SELECTED_INVESTMENT_ACCOUNT_ID", "IN000001104");
            // Only the first holding is passed on. This requires the parsed portfolio to contain
            // at least one unit trust holding.
            bundle.putParcelable("unitTrustHoldings", getMFPortfolioDetailsModel.getUnitTrustHoldings().get(0));
            currentFragment = FundsFragment.newInstance(bundle);
            UTLandingMFEProvider.getMutualFundMFELibInstance().replaceFragment(currentFragment);
        });

    }

    @Override
    public void startPurchaseFund(Bundle arguments) {
        // Only shows a short toast; the arguments bundle is not read. setupRecurringSavingPlan and
        // startManageRSP below behave the same way with their own messages.
        Toast.makeText(this, "Start Purchase Flow", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setBaseAppPreferences(String key, String value) {

    }

    @Override
    public String getBaseAppPreferences(String key) {
        // Returns an empty string for every key, and setBaseAppPreferences stores nothing, so a
        // value that is set is never read back.
        return "";
    }

    @Override
    public void navigateToLiveBetterBrowser(String fundIsin) {

    }

    @Override
    public String getInfovestaPWebURL() {
        return "https://go.bank.example/id-logoinfov";
    }

    @Override
    public void navigateToDashboard(boolean isTransaction, boolean isInvestFlow) {

    }

    @Override
    public void navigateToDeeplinkActivity(String s) {

    }

    @Override
    public void navigateToRedeemScreen(String fundDetails, String selectedInvestmentAccountID, String selectedFundCode, String fundName) {

    }

    @Override
    public void navigateToSwitchScreen(final String fundDetails, final String selectedInvestmentAccountID, final String fundCode) {

    }

    @Override
    public void setupRecurringSavingPlan(@NonNull FundDetailsModelResponse fundDetailsModelResponse, @NonNull String selectedInvestmentAccountID) {
        Toast.makeText(this, "Start RSP Flow", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void startManageRSP(@NonNull FundDetailsModelResponse fundDetailsModelResponse, @NonNull String selectedInvestmentAccountID, @NonNull RSPModel rspModel) {
        Toast.makeText(this, "Start Manage RSP Flow", Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean shouldShowRmBtn() {
        return true;
    }

    @Override
    public void launchDigiRM() {

    }

    @Override
    public void navigateToRiskProfileUpdateFlow(String fundDetails) {

    }

    @Override
    public LiveData<List<UTTransactionModel>> getTransactionHistory(String utName, String fundCode, boolean isRSP, String languageCode) {
        List<UTTransactionModel> utTransactionModels;
        try {
            // The list type goes through a TypeToken because a generic List type is erased at
            // runtime and Gson would otherwise not know the element class. All four arguments are
            // ignored.
            JsonObject jsonObject = new Gson().fromJson(getAssetJSONFile("HistoryTrans.json", this), JsonObject.class);
            JsonArray fundsListArray = jsonObject.getAsJsonArray("unitTrust");
            Type fundsListType = new TypeToken<List<UTTransactionModel>>() {
            }.getType();
            Gson gson = new Gson();
            utTransactionModels = gson.fromJson(fundsListArray, fundsListType);
        } catch (IOException e) {
            AppLogger.e("getTransactionHistory", e.getLocalizedMessage());
            // On IOException the shared transactionLiveData is set to null, replacing any list an
            // earlier call published.
            utTransactionModels = null;
        }

        transactionLiveData.setValue(utTransactionModels);
        return transactionLiveData;
    }

    @Override
    public void navigateToFundListInSwitchFlow(final Bundle bundle) {

    }

    @Override
    public LiveData<List<FundNAVModel>> getNAVHistory(String fundCode, String fundYtdReturn, String range) {
        // Builds five fixed NAV points in date order and publishes them on a new LiveData.
        // fundCode, fundYtdReturn and range do not affect the result.
        MutableLiveData<List<FundNAVModel>> navList = new MutableLiveData<>();
        List<FundNAVModel> fundNavModelList = new ArrayList<>();
        FundNAVModel fundNav = new FundNAVModel("119515.33", "2020-09-26");
        fundNavModelList.add(fundNav);
        fundNav = new FundNAVModel("11955.33", "2020-09-27");
        fundNavModelList.add(fundNav);
        fundNav = new FundNAVModel("11955.33", "2020-09-28");
        fundNavModelList.add(fundNav);
        fundNav = new FundNAVModel("11955.33", "2020-09-29");
        fundNavModelList.add(fundNav);
        fundNav = new FundNAVModel("11955.33", "2020-09-30");
        fundNavModelList.add(fundNav);
        navList.setValue(fundNavModelList);
        return navList;
    }

    @Override
    public LiveData<List<AccountModel>> getAccountList(String accountType) {
        try {
            // Reads the "AcctDetl" array of otherAccountsWithMCA.json into AccountModel objects.
            // accountType is ignored.
            JsonObject jsonObject = new Gson().fromJson(getAssetJSONFile("otherAccountsWithMCA.json", this), JsonObject.class);
            JsonArray assetsListArray = jsonObject.getAsJsonArray("AcctDetl");
            Type assetsListType = new TypeToken<List<AccountModel>>() {
            }.getType();
            Gson gson = new Gson();
            List<AccountModel> assetsListModels = gson.fromJson(assetsListArray, assetsListType);
            accountListLiveData.setValue(assetsListModels);
        } catch (IOException e) {
            // Unlike the other asset readers, a failure here sets nothing. The caller then gets
            // whatever an earlier call stored, or a LiveData with no value on the first call.
            AppLogger.e("otherAccountsWithMCA", e.getLocalizedMessage());
        }
        return accountListLiveData;
    }

    @Override
    public LiveData<GetMFPortfolioDetailsModel> getMFPortfolioDetailsModelDetails(String utName, String customerType) {
        // A new LiveData is built on every call and both arguments are ignored. If the asset
        // cannot be read, observers receive null.
        MutableLiveData<GetMFPortfolioDetailsModel> holdingDetails = new MutableLiveData<>();
        GetMFPortfolioDetailsModel getMFPortfolioDetailsModel;
        try {
            getMFPortfolioDetailsModel = new Gson().fromJson(getAssetJSONFile("UnitTrustHolding.json", this),
                    GetMFPortfolioDetailsModel.class);
        } catch (IOException e) {
            AppLogger.e("UnitTrustHolding", e.getLocalizedMessage());
            getMFPortfolioDetailsModel = null;
        }
        holdingDetails.setValue(getMFPortfolioDetailsModel);
        return holdingDetails;
    }

    @Override
    public LiveData<FundDetailsModelResponse> getFundDetails(String utName, String fundCode, String languageCode) {
        return setFundDetails();
    }

    /**
     * Public, so it can publish fund details without going through getFundDetails. After parsing,
     * rspIndicator and focus fund are overwritten from the activity flags, so the asset's own
     * values never show. For example, setIsRspFullEnable(true) followed by getFundDetails yields
     * details whose RSP indicator is true.
     */
    public LiveData<FundDetailsModelResponse> setFundDetails() {
        MutableLiveData<FundDetailsModelResponse> navList = new MutableLiveData<>();
        FundDetailsModelResponse fundDetailsModel = null;
        if (isFundDetailRequired) {
            try {
                fundDetailsModel = new Gson().fromJson(getAssetJSONFile("UTFundDetail.json", this),
                        FundDetailsModelResponse.class);
                fundDetailsModel.getDetails().setRspIndicator(isRspFullEnable);
                fundDetailsModel.getDetails().setFocusFund(isFocusFund);
            } catch (IOException e) {
                AppLogger.e("getFundDetails", e.getLocalizedMessage());
            }
        }

        navList.setValue(fundDetailsModel);
        return navList;
    }

    @Override
    public Locale getLocale() {
        // The language code "in" is the form Java's Locale has long used for Indonesian, paired
        // here with country ID.
        return new Locale("in", "ID");
    }

    @Override
    public boolean ableToSwitchFund() {
        // Reflects setSwitchEnable and is false until that setter is called.
        return isSwitchEnable;
    }

    @Override
    public LiveData<TransactionAllowanceModel> getTransactionAllowanceData(String utName, String fundCode, String transactionType) {
        // Every utName, fundCode and transactionType gets the same parsed
        // TransactionAllowance.json, or null if reading fails.
        MutableLiveData<TransactionAllowanceModel> transactionAllowance = new MutableLiveData<>();
        TransactionAllowanceModel transactionAllowanceModel;
        try {
            transactionAllowanceModel = new Gson().fromJson(getAssetJSONFile("TransactionAllowance.json", this),
                    TransactionAllowanceModel.class);
        } catch (IOException e) {
            AppLogger.e("TransactionAllowance", e.getLocalizedMessage());
            transactionAllowanceModel = null;
        }
        transactionAllowance.setValue(transactionAllowanceModel);
        return transactionAllowance;
    }

    @Override
    public LiveData<FundListModelResponse> getFundsList(FilterSortData filterSortData, String languageCode) {
        // The filter and sort data and the language code are ignored, so every request gets the
        // full parsed UTFundList.json.
        MutableLiveData<FundListModelResponse> fundsList = new MutableLiveData<>();
        FundListModelResponse fundListModelResponse;
        try {
            fundListModelResponse = new Gson().fromJson(getAssetJSONFile("UTFundList.json", this),
                    FundListModelResponse.class);
        } catch (IOException e) {
            AppLogger.e("getFundsList", e.getLocalizedMessage());
            fundListModelResponse = null;
        }
        fundsList.setValue(fundListModelResponse);
        return fundsList;
    }

    @Override
    public LiveData<SearchFundModel> getSearchFundModelList(String searchText, int pageNumber, int pageSize, String languageCode) {
        // The search text and paging arguments are ignored. Any query, for example page 3 of
        // "equity", returns the same parsed SearchFundName.json.
        MutableLiveData<SearchFundModel> searchFunds = new MutableLiveData<>();
        SearchFundModel searchFundModel;
        try {
            searchFundModel = new Gson().fromJson(getAssetJSONFile("SearchFundName.json", this),
                    SearchFundModel.class);
        } catch (IOException e) {
            AppLogger.e("getSearchFundModelList", e.getLocalizedMessage());
            searchFundModel = null;
        }
        searchFunds.setValue(searchFundModel);
        return searchFunds;
    }

    @Override
    public String getAccountType() {
        // A fixed account type string, the same on every call.
        return "CASAWithoutCC";
    }

    @Override
    public boolean isInvestBetterEnabled() {
        // Always true, so the InvestBetter entry is reported as available regardless of any flag.
        return true;
    }

    @Override
    public boolean isInfovestEnabled() {
        return isInfovestaEnable;
    }

    @Override
    public void showRiskScoreZeroPopUp(final int numberOfDays) {

    }

    /**
     * This and every track method below do nothing, so analytics calls from the screens have no
     * effect here.
     */
    @Override
    public void trackFirebaseEvent(String s) {

    }

    @Override
    public void trackCustomerInfo(String key, String value) {

    }

    @Override
    public void trackEvents(String category, String action) {

    }

    @Override
    public void trackEvents(String category, String action, String label) {

    }

    @Override
    public void trackEvents(String context, String actionName, String subActionName, String action) {

    }

    @Override
    public void trackAdobeAnalytic(String key) {

    }

    @Override
    public void trackAdobeAnalyticSpecific(String key, String value) {

    }

    @Override
    public void trackAdobeEvent(String key) {

    }

    @Override
    public void trackAdobeSpecificAction(String action, String key, String value) {

    }

    @Override
    public void trackTimedActionStart(String key) {

    }

    @Override
    public void trackTimedActionUpdate(String key) {

    }

    @Override
    public void trackTimedActionEnd(String key) {

    }

    @Override
    public LiveData<List<FundHoldingModel>> getFundHoldings(String fundHoldings, String languageCode) {
        // Publishes three fixed holdings as name and percentage strings on a new LiveData. Both
        // arguments are ignored.
        MutableLiveData<List<FundHoldingModel>> navList = new MutableLiveData<>();
        List<FundHoldingModel> fundHoldingModelList = new ArrayList<>();
        FundHoldingModel fundNav = new FundHoldingModel("Bonds", "31.22");
        fundHoldingModelList.add(fundNav);
        fundNav = new FundHoldingModel("Stock", "3.22");
        fundHoldingModelList.add(fundNav);
        fundNav = new FundHoldingModel("Property", "11.22");
        fundHoldingModelList.add(fundNav);
        navList.setValue(fundHoldingModelList);
        return navList;
    }


    @Override
    public LiveData<Boolean> getBondsCompositeData(String s) {
        // Publishes true for any input string.
        MutableLiveData<Boolean> livedata = new MutableLiveData<>();
        livedata.setValue(true);
        return livedata;
    }

    @Override
    public LiveData<FundAllocationModel> getFundAllocation(String fundHoldings, String languageCode) {
        final MutableLiveData<FundAllocationModel> fundHoldingsMutableLiveData = new MutableLiveData<>();
        FundAllocationModel fundAllocationModel = new FundAllocationModel();
        List<AssetAllocation> assetAllocations = new ArrayList<>();
        final AssetAllocation asset = new AssetAllocation("Cash", "20.00");
        assetAllocations.add(asset);
        final AssetAllocation assetBond = new AssetAllocation("Bonds", "40.00");
        assetAllocations.add(assetBond);
        final AssetAllocation assetstock = new AssetAllocation("Stock", "10.00");
        assetAllocations.add(assetstock);
        final AssetAllocation assetProp = new AssetAllocation("Prop", "30.00");
        assetAllocations.add(assetProp);
        fundAllocationModel.setAssetAllocations(assetAllocations);
        fundAllocationModel.setAsOnDate("2020-09-30");
        fundHoldingsMutableLiveData.setValue(fundAllocationModel);
        return fundHoldingsMutableLiveData;
    }

    @Override
    public LiveData<FundRiskVolatilityModel> getFundRiskAndVolatility(String fundHoldings, String languageCode) {
        final MutableLiveData<FundRiskVolatilityModel> fundDetail = new MutableLiveData<>();
        final FundRiskVolatilityModel fundRiskVolatilityModel = new FundRiskVolatilityModel();
        fundRiskVolatilityModel.setAlpha("10.2");
        fundRiskVolatilityModel.setBeta("10.2");
        fundRiskVolatilityModel.setSharpeRatio("10.2");
        fundRiskVolatilityModel.setStDev("10.2");
        fundRiskVolatilityModel.setUpdateDate("2017-08-01");
        // The model built above is not published; observers receive null
        fundDetail.setValue(null);
        return fundDetail;
    }

    @Override
    public LiveData<List<InvestmentAccountModel>> getInvestmentAccountList(boolean mf, String locale) {
        // Parses the "investmentAccounts" array of InvestmentAccountList.json. mf and locale are
        // ignored, and on IOException the shared LiveData is set to null.
        List<InvestmentAccountModel> investmentAccountList;
        try {
            JsonObject jsonObject = new Gson().fromJson(getAssetJSONFile("InvestmentAccountList.json", this), JsonObject.class);
            JsonArray topPickListArray = jsonObject.getAsJsonArray("investmentAccounts");
            Type topPickListType = new TypeToken<List<InvestmentAccountModel>>() {
            }.getType();
            Gson gson = new Gson();
            investmentAccountList = gson.fromJson(topPickListArray, topPickListType);
        } catch (IOException e) {
            AppLogger.e("InvestmentAccountList", e.getLocalizedMessage());
            investmentAccountList = null;
        }
        investmentAccountLiveData.setValue(investmentAccountList);
        return investmentAccountLiveData;
    }

    @Override
    public String getSwitchSIDValidationResult(String selectedInvestmentAccountID, InvestmentAccountModel selectedInvestmentAccount, List<AccountModel> selectedInvestmentAccountModelList) {
        // Ignores all three arguments and returns the current field's enum name. For example,
        // after setSwitchValidationResult(X) this returns "X". getRedeemSIDValidationResult works
        // the same way with redemeValidation.
        return switchValidationResult.name();
    }

    @Override
    public String getSwitchOtherValidationResult(TransactionAllowanceModel transactionAllowance) {
        // Always the READY constant's name. Unlike the SID checks, no setter changes this result
        // or getRedeemOtherValidationResult.
        return SwitchValidation.SwitchOtherValidationResult.READY_TO_SWITCH.name();
    }

    @Override
    public String getRedeemSIDValidationResult(String selectedInvestmentAccountID, InvestmentAccountModel selectedInvestmentAccount, List<AccountModel> selectedInvestmentAccountModelList) {
        return redemeValidation.name();
    }

    @Override
    public String getRedeemOtherValidationResult(String selectedInvestmentAccountID, TransactionAllowanceModel transactionAllowance) {
        return RedeemValidation.UTRedeemValidationResult.READY_TO_REDEEM.name();
    }

    @Override
    public String getSInvestmentIDValue() {
        // Returns null on every call.
        return null;
    }

    @Override
    public LiveData<SearchFundHouseModel> getFundHouses(String id, String locale, String category) {

        // Builds twelve fund houses with codes "1" to "12" in insertion order. id, locale and
        // category do not affect the result.
        final MutableLiveData<SearchFundHouseModel> response = new MutableLiveData<>();
        List<FundHouses> fundHousesList = new ArrayList<>();
        FundHouses fundHouses = new FundHouses();
        fundHouses.setFundHouseName("Aberdeen Asset Management");
        fundHouses.setFundHouseCode("1");
        fundHousesList.add(fundHouses);
        fundHouses = new FundHouses();
        fundHouses.setFundHouseName("AllianceBerstein");
        fundHouses.setFundHouseCode("2");
        fundHousesList.add(fundHouses);
        fundHouses = new FundHouses();
        fundHouses.setFundHouseName("Allianz Global Investors");
        fundHouses.setFundHouseCode("3");
        fundHousesList.add(fundHouses);
        fundHouses = new FundHouses();
        fundHouses.setFundHouseName("ALLIANZ GLOBAL INVEST LUX");
        fundHouses.setFundHouseCode("4");
        fundHousesList.add(fundHouses);
        fundHouses = new FundHouses();
        fundHouses.setFundHouseName("Amundi Asset Management");
        fundHouses.setFundHouseCode("5");
        fundHousesList.add(fundHouses);
        fundHouses = new FundHouses();
        fundHouses.setFundHouseName("BlackRock");
        fundHouses.setFundHouseCode("6");
        fundHousesList.add(fundHouses);
        fundHouses = new FundHouses();
        fundHouses.setFundHouseName("BlackRock Luxembourg SA");
        fundHouses.setFundHouseCode("7");
        fundHousesList.add(fundHouses);
        fundHouses = new FundHouses();
        fundHouses.setFundHouseName("BNP PARIBAS AM LUX");
        fundHouses.setFundHouseCode("8");
        fundHousesList.add(fundHouses);
        fundHouses = new FundHouses();
        fundHouses.setFundHouseName("BNY Mellon Global Funds, plc");
        fundHouses.setFundHouseCode("9");
        fundHousesList.add(fundHouses);
        fundHouses = new FundHouses();
        fundHouses.setFundHouseName("Deutsche Asset Manangement");
        fundHouses.setFundHouseCode("10");
        fundHousesList.add(fundHouses);
        fundHouses = new FundHouses();
        fundHouses.setFundHouseName("Fidelity Investment");
        fundHouses.setFundHouseCode("11");
        fundHousesList.add(fundHouses);
        fundHouses = new FundHouses();
        fundHouses.setFundHouseName("First State");
        fundHouses.setFundHouseCode("12");
        fundHousesList.add(fundHouses);
        SearchFundHouseModel searchFundHouseModel = new SearchFundHouseModel();
        searchFundHouseModel.setFundHouses(fundHousesList);
        response.setValue(searchFundHouseModel);

        return response;
    }

    @Override
    public Map<String, String> getInvestBetterRequestParam() {
        // Returns a new empty map on each call, so no extra request parameters are supplied.
        return new HashMap<>();
    }

    @Override
    public String getInvestBetterURL() {
        // Points the InvestBetter web view at index.html bundled in the app's assets rather than
        // at a remote page.
        return "file:///android_asset/index.html";
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        b.a(this, ev);
        // Returns the superclass result, so whether the event is consumed is still decided by the
        // normal view dispatch.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns the fragment saved by the home-page flow, not whatever the fragment manager
     * currently shows; getRecentFragment answers that question.
     */
    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    /**
     * These setters change only what later calls return. A LiveData already published keeps its
     * value until the matching method is called again.
     */
    public void setInfovestaEnable(boolean enable) {
        this.isInfovestaEnable = enable;
    }

    public void setFocusFund(boolean isFocusFund) {
        this.isFocusFund = isFocusFund;
    }

    public void setIsRspFullEnable(boolean isRspEnable) {
        this.isRspFullEnable = isRspEnable;
    }

    public void setSwitchEnable(boolean switchEnable) {
        this.isSwitchEnable = switchEnable;
    }

    public void setRspEnable(boolean rspEnable) {
        this.isRspEnable = rspEnable;
    }

    public void setSwitchValidationResult(SwitchValidation.SwitchSIDValidationResult switchValidationResult) {
        this.switchValidationResult = switchValidationResult;
    }

    public void setRedemeValidation(RedeemValidation.SIDValidationResult redemeValidation) {
        this.redemeValidation = redemeValidation;
    }

    @Override
    public boolean isMutualFundRSPEnabled() {
        // Reflects setRspEnable, which is a separate flag from the full-RSP flag that
        // setFundDetails copies into fund details.
        return isRspEnable;
    }

    @Override
    public void checkForToolTip(View indicatorHeaderView) {

    }

    @Override
    public LiveData<List<RSPModel>> getRSPHolding(String _id, String accountIndicator) {
        // Any exception is caught, including a null result from Gson that would fail in addAll. In
        // that case observers receive an empty list, never null, unlike the other asset readers.
        final MutableLiveData<List<RSPModel>> rspModels = new MutableLiveData<>();

        List<RSPModel> rspList = new ArrayList<>();

        try {
            Gson gson = new Gson();
            Type lisType = new TypeToken<List<RSPModel>>() {
            }.getType();
            rspList.addAll(gson.fromJson(getAssetJSONFile("RSPModel.json", this), lisType));
        } catch (Exception e) {

        }
        rspModels.setValue(rspList);

        return rspModels;
    }

    public Fragment getRecentFragment() {
        Fragment recentFragment = null;

        // Takes the last entry of the support fragment manager's list and returns null when no
        // fragment is attached.
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();

        if (fragmentList != null && !fragmentList.isEmpty()) {
            recentFragment = fragmentList.get(fragmentList.size() - 1);
        }

        return recentFragment;
    }

    /**
     * Static and needs only a Context, so any component can read assets with it. AssetManager.open
     * throws an IOException when the named asset does not exist, and the callers catch it.
     */
    public static String getAssetJSONFile(String fileName, Context context) throws IOException {
        AssetManager manager = context.getAssets();
        InputStream file = manager.open(fileName);
        // The buffer is sized from available() on the freshly opened asset stream, and a single
        // read fills it.
        byte[] formArray = new byte[file.available()];
        file.read(formArray);
        file.close();
        // The bytes are decoded with the platform default charset, which on Android is UTF-8.
        return new String(formArray);
    }

}
